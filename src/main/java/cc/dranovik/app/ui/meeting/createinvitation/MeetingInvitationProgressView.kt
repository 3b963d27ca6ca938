/*
 * Shows the meeting invitation progress layout and binds it to a
 * MeetingInvitationProgressViewModel. Callers build the view, then hand it the model through
 * setViewModel.
 */
package cc.dranovik.app.ui.meeting.createinvitation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cc.dranovik.app.R
import cc.dranovik.app.databinding.MeetingInvitationProgressViewBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class MeetingInvitationProgressView : BaseConstraintView {
    override fun contentId(): Int = R.layout.meeting_invitation_progress_view

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun beforeViews() {
        super.beforeViews()
        // Makes the view fill the parent width and wrap its content height.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setViewModel(meetingInvitationProgressViewModel: MeetingInvitationProgressViewModel) {
        viewDataBinding.viewModel = meetingInvitationProgressViewModel
        // Applies the new model at once rather than on the next frame, so the step icons and texts
        // are current as soon as this returns.
        viewDataBinding.executePendingBindings()
    }

    /**
     * Narrows the base binding to the generated type so that viewModel can be assigned.
     */
    override fun getViewDataBinding() =
        super.getViewDataBinding() as MeetingInvitationProgressViewBinding
}
