/*
 * Custom view that inflates the participant layout, sizes itself to wrap its content and binds a
 * MeetingParticipantViewModel. setViewModel runs the pending bindings at once, so the model's
 * getters are read straight away rather than on the next frame.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ViewMeetingParticipatBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class MeetingParticipantView : BaseConstraintView {
    constructor(context: Context) : this(context, null)
    /**
     * Both shorter constructors chain to the three-argument one with a null attribute set and a
     * zero default style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun beforeViews() {
        super.beforeViews()
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    fun setViewModel(viewModel: MeetingParticipantViewModel?){
        viewDataBinding.viewModel = viewModel
        viewDataBinding.executePendingBindings()
    }

    /**
     * Narrows the base binding to the generated type for the layout returned by contentId.
     */
    override fun getViewDataBinding(): ViewMeetingParticipatBinding {
        return super.getViewDataBinding() as ViewMeetingParticipatBinding
    }

    override fun contentId(): Int {
        return R.layout.view_meeting_participat
    }
}
