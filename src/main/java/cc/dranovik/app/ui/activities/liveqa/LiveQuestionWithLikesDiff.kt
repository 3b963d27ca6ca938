/*
 * Tells RecyclerView's DiffUtil how two lists of live question rows differ. Rows count as the same
 * item when their question ids match. Their content is unchanged when the question model and likes
 * are equal, and for pending questions the pending count must also match.
 */
package cc.dranovik.app.ui.activities.liveqa

import androidx.recyclerview.widget.DiffUtil

import cc.dranovik.app.model.LiveQuestionStatus

class LiveQuestionWithLikesDiff(
    private val oldLiveQuestionWithLikes: List<LiveQuestionRowViewModel>,
    private val newLiveQuestionWithLikes: List<LiveQuestionRowViewModel>
) : DiffUtil.Callback() {
    /**
     * Rows whose model is null both have a null id, so they count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldLiveQuestionWithLikes[oldItemPosition].liveQuestionWithLikes.liveQuestionModel?.id ==
                newLiveQuestionWithLikes[newItemPosition].liveQuestionWithLikes.liveQuestionModel?.id
    }

    override fun getOldListSize(): Int {
        return oldLiveQuestionWithLikes.size
    }

    override fun getNewListSize(): Int {
        return newLiveQuestionWithLikes.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldLiveQuestionWithLikes[oldItemPosition]
        val new = newLiveQuestionWithLikes[newItemPosition]

        // Pending rows show the count in their status text. A pending row with count 2 in the old
        // list and 3 in the new one is reported as changed, even when its model and likes are
        // equal.
        return (old.liveQuestionWithLikes.liveQuestionModel == new.liveQuestionWithLikes.liveQuestionModel &&
                old.liveQuestionWithLikes.likes == new.liveQuestionWithLikes.likes)
                && (old.liveQuestionWithLikes.liveQuestionModel?.status != LiveQuestionStatus.PENDING
                || old.pendingQuestionCount == new.pendingQuestionCount)
    }
}
