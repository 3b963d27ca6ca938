/*
 * Places two indicator views under a rating bar by setting their start margins from the bar's
 * first and last value positions. onLayout keeps those positions and the worst indicator's
 * measured width from the last pass. When nothing has moved and setup is done, it returns at once.
 * Otherwise it waits until all three values are nonzero, then sets both margins.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ViewRatingBarWithIndicatorsLayoutBinding
import cc.dranovik.common.views.linear.BaseLinearView

class RatingBarWithIndicatorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseLinearView(context, attrs, defStyleAttr) {

    private var centerStart5: Float = 0f
    /**
     * Holds the negated dimension, so adding it moves the best indicator's margin left by that
     * many pixels.
     */
    private val fixOffsetWorstAnswer: Float = -context.resources.getDimension(R.dimen.fix_offset_worst_answer)
    /**
     * Set only after a pass where changed is false and all three cached values are nonzero, so a
     * real change in bounds always gets a second positioning pass.
     */
    private var setUp: Boolean = false
    override fun getViewDataBinding(): ViewRatingBarWithIndicatorsLayoutBinding? {
        return super.getViewDataBinding() as? ViewRatingBarWithIndicatorsLayoutBinding
    }

    override fun contentId(): Int {
        return R.layout.view_rating_bar_with_indicators_layout
    }

    private var measuredWorstIndicator: Int = 0
    private var centerStart1: Float = 0f
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        getViewDataBinding()?.also { dataBinding ->


            if (setUp
                && changed.not()
                && measuredWorstIndicator == dataBinding.worstIndicator.measuredWidth
                && centerStart1 == dataBinding.rateBar.firstValPos
                && centerStart5 == dataBinding.rateBar.lastValPos
            ) {
                return
            }

            centerStart1 = dataBinding.rateBar.firstValPos
            centerStart5 = dataBinding.rateBar.lastValPos
            measuredWorstIndicator = dataBinding.worstIndicator.measuredWidth

            // A zero here means the bar or indicator is not measured yet. The values are still
            // cached, but setUp stays false, so the next pass retries.
            if (centerStart1 == 0f
                || centerStart5 == 0f
                || measuredWorstIndicator == 0
            ) return


            dataBinding.worstIndicator.setViewMarginStart(centerStart1)
            // Example: lastValPos 600, indicator width 80 and a dimension of 8px give a margin of
            // 600 - 80 - 8 = 512.
            dataBinding.betIndicator.setViewMarginStart(centerStart5 - measuredWorstIndicator + fixOffsetWorstAnswer)


            if (changed.not()) {
                setUp = true
            }


        }
    }

    private fun View.setViewMarginStart(centerStart1: Float) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        params?.marginStart = centerStart1.toInt()
        // Reassigning layoutParams makes the view request a new layout with the changed margin.
        layoutParams = params
    }

    fun setViewModel(viewModel: RatingBarWithIndicator) {
        getViewDataBinding()?.viewModel = viewModel
    }
}
