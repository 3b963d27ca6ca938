/*
 * A list row that binds one ParticipantRowViewModel into the layout that contentId returns. Each
 * constructor applies full-width layout params, medium padding and a white background. setData
 * stores the model in the view's tag and the participant's phone in the phone button's tag, and
 * MeetingInvitationViewModel's click listeners read both back. Listeners are remembered, so each
 * bind reattaches them, or marks the row or button not clickable when none was given.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ParticipantRowViewBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.constraint.BaseConstraintView

/**
 * Row view showing a single meeting participant
 */
class ParticipantRowView : BaseConstraintView, BaseItemView<ParticipantRowViewModel> {
    private var mOnClickListener: OnClickListener? = null

    private var mPhoneButtonOnClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    override fun contentId(): Int {
        return R.layout.participant_row_view
    }

    override fun beforeViews() {
        super.beforeViews()
    }

    private fun initView() {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setLayoutParams(layoutParams)

        val padding = resources.getDimensionPixelSize(R.dimen.spacing_medium)
        setPadding(padding, padding, padding, padding)

        setBackgroundResource(R.drawable.white_button_rect_bg)
    }

    override fun getViewDataBinding(): ParticipantRowViewBinding {
        return super.getViewDataBinding() as ParticipantRowViewBinding
    }

    override fun setData(position: Int, participantRowViewModel: ParticipantRowViewModel?) {
        tag = participantRowViewModel
        viewDataBinding.viewModel = participantRowViewModel
        viewDataBinding.executePendingBindings()

        viewDataBinding.phoneButton.tag = participantRowViewModel?.getParticipant()?.phone

        // Setting a click listener also makes a view clickable, so reattaching the remembered
        // listener restores clickability.
        if (mOnClickListener == null) {
            isClickable = false
        } else {
            setOnClickListener(mOnClickListener)
        }

        if (mPhoneButtonOnClickListener == null) {
            viewDataBinding.phoneButton.isClickable = false
        } else {
            setPhoneButtonOnClickListener(mPhoneButtonOnClickListener!!)
        }
    }

    /**
     * Remembered so that later binds can reattach it.
     */
    fun setPhoneButtonOnClickListener(phoneButtonOnClickListener: OnClickListener) {
        mPhoneButtonOnClickListener = phoneButtonOnClickListener

        viewDataBinding.phoneButton.setOnClickListener(phoneButtonOnClickListener)
    }

    /**
     * Remembers the listener for later binds before returning.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        mOnClickListener = l
    }
}
