/*
 * Shows one meeting row: it inflates meeting_place_list_row, gives itself full-width, wrap-content
 * layout params and a white background, and binds a MeetingListRowViewModel through data binding.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dranovik.app.R
import cc.dranovik.app.databinding.MeetingPlaceListRowBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.constraint.BaseConstraintView

class MeetingListRowView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintView(
    context,
    attrs,
    defStyleAttr
), BaseItemView<MeetingListRowViewModel> {

    // The super call runs before the layout params and background are set here.
    override fun beforeViews() {
        super.beforeViews()

        layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        setBackgroundResource(R.drawable.white_button_rect_bg)
    }

    override fun contentId() = R.layout.meeting_place_list_row

    // The model is also stored in tag so code holding only the view can recover it.
    // executePendingBindings applies the values at once instead of on the next frame, so a reused
    // row does not show the previous meeting's data.
    override fun setData(position: Int, meetingListRowViewModel: MeetingListRowViewModel) {
        tag = meetingListRowViewModel
        viewDataBinding.viewModel = meetingListRowViewModel
        viewDataBinding.executePendingBindings()
    }

    // The cast throws ClassCastException if contentId returns a layout whose binding class
    // differs.
    override fun getViewDataBinding(): MeetingPlaceListRowBinding = super.getViewDataBinding() as MeetingPlaceListRowBinding
}
