/*
 * Shows meetings in a recycler list made of header rows and meeting rows, and gives the
 * sticky-header decoration each header's position and text. createSection turns one group of
 * meetings into that flat row list. getItemViewType and isHeader both read each row's isHeader
 * flag, so every row must be one of the two kinds. getHeaderPositionForItem lets the decoration
 * pin the header that belongs to whatever row is at the top.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.content.Context
import android.view.View
import android.widget.TextView
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.Meeting
import cc.dranovik.common.lists.itemdecoration.StickyHeaderItemDecoration
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.utils.Utils

class MeetingListAdapter(private val onMeetingClickListener: View.OnClickListener) : BaseRecycleAdapter<MeetingListRowViewModel?>(), StickyHeaderItemDecoration.StickyHeaderInterface {
    var searching = false

    override fun getItemViewType(position: Int): Int {
        val viewModel = getItem(position)
        return if (viewModel!!.isHeader) HEADER else ITEM
    }

    override fun createViewItem(context: Context, viewType: Int): BaseItemView<MeetingListRowViewModel?> {
        return if (viewType == ITEM) {
            val view = MeetingListRowView(context)
            view.setOnClickListener(onMeetingClickListener)
            view
        } else {
            MeetingListHeaderView(context)
        } as BaseItemView<MeetingListRowViewModel?>
    }

    companion object {
        const val HEADER = 0
        const val ITEM = 1
        /**
         * If Utils.isEmpty reports the meetings as empty, the result is an empty list with no
         * header. With two meetings the result has three rows: a header built from meetings[0]
         * with the title, userId 0 and a null event, then one row per meeting with the real userId
         * and event and an empty header text.
         */
        fun createSection( userId: Long, event: Event, meetings: List<Meeting>, title: String, factory: MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel): List<MeetingListRowViewModel> {
            val viewModels: MutableList<MeetingListRowViewModel> = ArrayList()
            if (!Utils.isEmpty(meetings)) {
                viewModels.add(factory.create(meetings[0], 0, true, title, null,false))
                viewModels.addAll(meetings.map { factory.create(it,userId, false, "", event,false) }.toMutableList())
            }
            return viewModels
        }
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Scans backwards from itemPosition, including itemPosition itself. With headers at 0 and
        // 4, item 6 returns 4 and item 4 returns 4. If no header is found it falls back to 0.
        for (i in itemPosition downTo 0) {
            if (isHeader(i)) return i
        }
        return 0
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        (header as TextView).text = getItem(headerPosition)?.headerText
    }

    override fun isHeader(itemPosition: Int) = getItem(itemPosition)?.isHeader ?: false


    override fun getHeaderLayout(headerPosition: Int) = R.layout.meeting_list_header
}
