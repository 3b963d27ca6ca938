/*
 * Inserts a date divider above each message that starts a new day in a RecyclerView backed by a
 * PagedListAdapter. getItemOffsets reserves the divider's intrinsic height above each such row,
 * and onDraw paints the shared DateDividerDrawable into that gap. A row qualifies when its
 * MessageRow hour is known and the row at the next adapter position, treated as the older message,
 * is missing or falls on a different day. currentMessageDate and olderMessageDate are scratch
 * fields that every call overwrites.
 */
package cc.dranovik.chat.conversation

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.views.children
import java.util.Date
import java.util.TimeZone

class DateItemDecoration(private var divider: DateDividerDrawable) : RecyclerView.ItemDecoration() {
    private var currentMessageDate: Date? = null
    private var olderMessageDate: Date? = null

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.getPaddingLeft()
        val right: Int = parent.getWidth() - parent.getPaddingRight()
        for (view in parent.children()) {
            // The cast throws if the adapter is not a PagedListAdapter, so this decoration
            // requires one.
            val adapter: PagedListAdapter<*, *> = parent.adapter as PagedListAdapter<*, *>
            currentMessageDate = getCurrentMessageDate(adapter, parent, view)
            olderMessageDate = getOlderMessageDate(adapter, parent, view)
            if (shouldDrawDateDivider(currentMessageDate, olderMessageDate)) {
                divider.text = getDateText(currentMessageDate)
                // The bounds span the padded width and end at the child's top, which fills the gap
                // reserved by getItemOffsets.
                divider.setBounds(left, view.top - divider.intrinsicHeight, right, view.top)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter: PagedListAdapter<*, *> = parent.adapter as PagedListAdapter<*, *>
        currentMessageDate = getCurrentMessageDate(adapter, parent, view)
        olderMessageDate = getOlderMessageDate(adapter, parent, view)
        if (shouldDrawDateDivider(currentMessageDate, olderMessageDate)) {
            outRect.top = divider.intrinsicHeight
        }
    }

    private fun getCurrentMessageDate(adapter: PagedListAdapter<*, *>, parent: RecyclerView, child: View): Date? {
        val position = parent.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) {
            return null
        }

        // A null currentList counts as size 0, and a row that is not a MessageRow yields null,
        // which suppresses the divider.
        val messageRow = if (position < adapter.currentList?.size ?: 0) adapter.currentList?.getOrNull(position) as? MessageRow else null
        return messageRow?.model?.hour
    }

    private fun getOlderMessageDate(adapter: PagedListAdapter<*, *>, parent: RecyclerView, child: View): Date? {
        val position = parent.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) {
            return null
        }

        val messageRow = if (position+1 < adapter.currentList?.size ?: 0) adapter.currentList?.getOrNull(position+1) as? MessageRow else null
        return messageRow?.model?.hour
    }

    private fun shouldDrawDateDivider(date : Date?, olderItemDate: Date?): Boolean {
        // A message with no next row, or whose next row is from another day, gets a divider; a
        // null date never does.
        return date != null && !(olderItemDate != null && DateManager.isSameDay(date, olderItemDate))
    }

    private fun getDateText(date: Date?): String {
        // Formats the date in the device's default time zone.
        return if (date == null) "" else DateManager.getDateShort(date, TimeZone.getDefault(), true)
    }
}
