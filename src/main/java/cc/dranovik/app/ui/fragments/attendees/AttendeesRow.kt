/*
 * Shows one attendee as a horizontal, full-width row bound to an AttendeesRowViewModel through
 * data binding. setData stores the model as a view tag, hands it to the binding and runs the
 * pending bindings at once, so the row shows the new data straight away. onMeasure then grows the
 * row's height to fit its tallest visible child.
 */
package cc.dranovik.app.ui.fragments.attendees

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ViewAttendeeListRowBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.children
import cc.dranovik.common.views.hasChildren
import cc.dranovik.common.views.linear.BaseLinearView

class AttendeesRow(context: Context) : BaseLinearView(context), BaseItemView<AttendeesRowViewModel> {

    override fun beforeViews() {
        super.beforeViews()
        orientation = LinearLayout.HORIZONTAL
        // The width fills the parent and the height wraps the content, set as RecyclerView params
        // for use as a list item.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.white_button_rect_bg)
    }

    override fun contentId(): Int = R.layout.view_attendee_list_row

    override fun setData(position: Int, attendeesRowViewModel: AttendeesRowViewModel) {
        // Keyed by R.attr.itemModel so that code holding only the view can get its model back.
        setTag(R.attr.itemModel, attendeesRowViewModel)
        getViewDataBinding().viewModel = attendeesRowViewModel
        getViewDataBinding().executePendingBindings()
    }

    override fun getViewDataBinding(): ViewAttendeeListRowBinding {
        return super.getViewDataBinding() as ViewAttendeeListRowBinding
    }

    /**
     * After normal measuring, the height grows to the tallest visible child when that child is
     * taller. For example, a measured 48 with visible children of 40 and 56 becomes 56. Hidden
     * children are ignored, and the height never shrinks.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight
        var max = 0
        // With no children, max stays 0 and the measured size is left unchanged.
        if (hasChildren())
        this.children().forEach {
            if (it.visibility == View.VISIBLE) {
                max = Math.max(it.measuredHeight, max)
            }
        }
        if (max > height) {
            setMeasuredDimension(measuredWidth, max)
        }
    }

}
