/*
 * Builds the row views for a list of live questions. getItemViewType reads each item's message
 * type, and createViewItem turns that type into an incoming or outgoing row view, handing it
 * onMessageClickListener.
 */
package cc.dranovik.app.ui.activities.liveqa

import android.content.Context
import android.view.View

import cc.dranovik.chat.conversation.MessageRowViewModel
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter

import javax.inject.Inject

class LiveQuestionAdapter @Inject constructor() :
    BaseRecycleAdapter<LiveQuestionRowViewModel>() {

    /**
     * Each row receives this listener once, when it is created, so assign it before the list
     * builds rows; rows made earlier keep the old listener.
     */
    var onMessageClickListener = View.OnClickListener { }

    override fun createViewItem(context: Context, viewType: Int): BaseItemView<LiveQuestionRowViewModel> {
        // Only IN_MESSAGE and OUT_MESSAGE have a row view; any other type throws.
        return when (viewType) {
            MessageRowViewModel.IN_MESSAGE -> LiveQuestionInRowView(context).apply {
                setOnClickListener(onMessageClickListener)
            }
            MessageRowViewModel.OUT_MESSAGE -> LiveQuestionOutRowView(context).apply {
                setOnClickListener(onMessageClickListener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item, or an item without a messageRowViewModel, throws instead of falling back
        // to a default type.
        return getItem(position)?.messageRowViewModel?.getType() ?: throw IllegalArgumentException()
    }
}
