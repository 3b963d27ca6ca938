/*
 * Shows a section header row in the meeting list: a frame view whose content comes from contentId,
 * whose binding is cast to MeetingListHeaderBinding, and which binds each MeetingListRowViewModel
 * handed to setData straight away.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import cc.dranovik.app.R
import cc.dranovik.app.databinding.MeetingListHeaderBinding
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.frame.BaseFrameView

class MeetingListHeaderView : BaseFrameView, BaseItemView<MeetingListRowViewModel> {
    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Initialize view width to MATCH_PARENT
     */
    private fun initView() {
        // Every constructor calls this, so the header always spans the parent's width and wraps
        // its height, whatever params were set before.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(position: Int, data: MeetingListRowViewModel?) {
        viewDataBinding.setViewModel(data)
        // Executing the bindings now applies the new row data in this pass, so a reused header
        // does not briefly show the previous row's values.
        viewDataBinding.executePendingBindings()
    }

    override fun getViewDataBinding(): MeetingListHeaderBinding {
        // This is a hard cast, so it throws if the layout from contentId produces any other
        // binding type.
        return super.getViewDataBinding() as MeetingListHeaderBinding
    }

    @LayoutRes
    override fun contentId(): Int {
        return R.layout.meeting_list_header
    }
}
