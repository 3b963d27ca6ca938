/*
 * Horizontal row for the recommend list, inflated from a check-row layout and bound through data
 * binding to a RecommendEventRowViewModel. onMeasure grows the row to fit its tallest visible
 * child. setData disables clicks on rows already recommended and stores the view model in the view
 * tag.
 */
package cc.dranovik.app.ui.fragments.recommendedevent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ViewUsersListCheckRowBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.children
import cc.dranovik.common.views.hasChildren
import cc.dranovik.common.views.linear.BaseLinearView

class RecommendEventRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearView(context, attrs, defStyleAttr),
    BaseItemView<RecommendEventRowViewModel> {

    override fun getViewDataBinding(): ViewUsersListCheckRowBinding =
        super.getViewDataBinding() as ViewUsersListCheckRowBinding

    override fun contentId() = R.layout.view_users_list_check_row_dranovik

    override fun beforeViews() {
        super.beforeViews()
        orientation = HORIZONTAL
        // RecyclerView.LayoutParams let the row be used directly as a recycler item, full width
        // with its height taken from the content.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun afterViews() {
        super.afterViews()
        setBackgroundResource(R.drawable.white_button_rect_bg)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Grow the row to the tallest visible child
        var height = measuredHeight
        if (hasChildren()) {
            for (v in children()) {
                if (v.visibility == View.VISIBLE) {
                    height = Math.max(v.measuredHeight, height)
                }
            }
        }
        // The row only ever grows. For example, a measured height of 48 with visible children of
        // 40 and 60 gives 60, while a hidden or gone child of 80 is ignored.
        if (height > measuredHeight) {
            setMeasuredDimension(measuredWidth, height)
        }
    }

    override fun setData(position: Int, vm: RecommendEventRowViewModel) {
        // Clickability is set again on every bind, so a recycled row follows the state of its new
        // view model.
        isClickable = !vm.wasRecommended()
        tag = vm;
        viewDataBinding.viewModel = vm;
        // Runs the bindings now, so the row shows this item's values at once instead of after the
        // next frame.
        viewDataBinding.executePendingBindings();
    }

}
