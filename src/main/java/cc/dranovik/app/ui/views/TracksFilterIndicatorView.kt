/*
 * Adds an optional subtitle line to FilterIndicatorView and exposes the included main indicator
 * binding to the base class. afterViews re-anchors the indicator list above the subtitle. Setting
 * subTitle reruns invalidateVisibility, which shows or hides the subtitle and the group of main
 * views. It also centers the close icon on the indicator list when both are shown, or on the
 * parent otherwise.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ViewMainFilterIndicatorBinding
import cc.dranovik.app.databinding.ViewTracksFilterIndicatorBinding

class TracksFilterIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FilterIndicatorView(context, attrs, defStyleAttr) {

    private val tracksDataBinding: ViewTracksFilterIndicatorBinding?
        get() = getViewDataBinding() as? ViewTracksFilterIndicatorBinding

    /**
     * The base class works on the included layout's binding rather than the outer tracks binding.
     */
    override val filterIndicatorDataBinding: ViewMainFilterIndicatorBinding?
        get() = tracksDataBinding?.included

    override fun contentId(): Int {
        return R.layout.view_tracks_filter_indicator
    }

    var subTitle: String? = null
        set(value) {
            field = value
            tracksDataBinding?.filterIndicator?.also { dataBinding ->
            }
            // Visibility and close-icon anchoring depend on the subtitle, so they must be
            // recomputed on every assignment.
            invalidateVisibility()
        }

    /**
     * Anchors the indicator list's bottom to the top of the subtitle and clears its
     * bottom-to-bottom constraint, so only the subtitle anchor applies.
     */
    override fun afterViews() {
        super.afterViews()
        (tracksDataBinding?.included?.recyclerViewIndicator?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToTop = R.id.subTitle
        (tracksDataBinding?.included?.recyclerViewIndicator?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom = ConstraintSet.UNSET
    }

    /**
     * The whole indicator counts as visible if the base class says so or a non-empty subtitle is
     * set.
     */
    override fun getFilterIndicatorVisible(): Boolean =
        super.getFilterIndicatorVisible() || subTitleVisible
    private val subTitleVisible: Boolean
        get() = subTitle.isNullOrEmpty().not()

    override fun invalidateVisibility() {
        super.invalidateVisibility()


        // The close icon is centered on the indicator list only when both the list and the
        // subtitle are showing. Otherwise it is centered in the parent.
        if (mainFilterVisible() && subTitleVisible) {
            (tracksDataBinding?.included?.closeIconImageView?.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop = R.id.recyclerViewIndicator
            (tracksDataBinding?.included?.closeIconImageView?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom = R.id.recyclerViewIndicator
        } else {
            (tracksDataBinding?.included?.closeIconImageView?.layoutParams as? ConstraintLayout.LayoutParams)?.topToTop = ConstraintSet.PARENT_ID
            (tracksDataBinding?.included?.closeIconImageView?.layoutParams as? ConstraintLayout.LayoutParams)?.bottomToBottom = ConstraintSet.PARENT_ID
        }

        tracksDataBinding?.subTitle?.visibility = if (subTitleVisible) View.VISIBLE else View.GONE
        setVisibilityMainViews(if (mainFilterVisible()) View.VISIBLE else View.GONE)
    }

    /**
     * True only when the included view model has an adapter that is not empty. A missing binding,
     * view model or adapter yields false.
     */
    private fun mainFilterVisible(): Boolean {
        return (tracksDataBinding?.included?.viewModel?.adapter?.isEmpty() == false)
    }

    private fun setVisibilityMainViews(visibility: Int) {
        tracksDataBinding?.group?.visibility = visibility
    }

}
