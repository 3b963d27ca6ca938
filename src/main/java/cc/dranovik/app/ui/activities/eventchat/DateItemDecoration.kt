/*
 * Draws a date label above each visible chat row whose message falls on a different day from the
 * row at the next adapter position, and reserves top space for that label. Both getItemOffsets and
 * onDraw apply the same test through shouldDrawDateDivider, so space is reserved exactly where a
 * label is drawn. Rows that are not MessageRow, or whose model has no hour, get neither space nor
 * label.
 */
package cc.dranovik.app.ui.activities.eventchat

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.chat.conversation.DateDividerDrawable
import cc.dranovik.chat.conversation.MessageRow
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.views.children
import java.util.Date
import java.util.TimeZone

class DateItemDecoration(
        private var divider: DateDividerDrawable
) : RecyclerView.ItemDecoration() {

    /**
     * Scratch values overwritten for every child in both onDraw and getItemOffsets, so they only
     * hold the last row examined.
     */
    private var currentMessageDate: Date? = null
    private var olderMessageDate: Date? = null

    fun setColor(@ColorInt color: Int) {
        divider.setColor(color)
    }

    fun setColorDivider(color: Int) {
        divider.setColorDivider(color)
    }

    fun setColorText(color: Int) {
        divider.setColorText(color)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // Only children currently attached to the RecyclerView are visited, so labels are drawn
        // for visible rows alone.
        for (child in parent.children()) {

            // Assumes the adapter is a ListAdapter; any other adapter type throws a
            // ClassCastException here.
            currentMessageDate = getCurrentMessageDate(parent.adapter as ListAdapter<out ItemViewModel>, parent, child)
            olderMessageDate = getOlderMessageDate(parent.adapter as ListAdapter<out ItemViewModel>, parent, child)
            if (shouldDrawDateDivider(currentMessageDate, olderMessageDate)) {
                divider.text = getDateText(currentMessageDate)
                // Bounds run from one intrinsic height above the child's top edge to one below it,
                // centred on that edge.
                divider.setBounds(left,
                        child.top - divider.intrinsicHeight,
                        right,
                        child.top + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        currentMessageDate = getCurrentMessageDate(parent.adapter as ListAdapter<out ItemViewModel>, parent, view)
        olderMessageDate = getOlderMessageDate(parent.adapter as ListAdapter<out ItemViewModel>, parent, view)
        if (shouldDrawDateDivider(currentMessageDate, olderMessageDate)) {
            // Reserving the divider's intrinsic height above the row pushes it down to make room
            // for the label.
            outRect.top = divider.intrinsicHeight
        }
    }

    /**
     * Returns null for a detached view (position -1), a position past itemCount, or a
     * non-MessageRow item.
     */
    private fun getCurrentMessageDate(adapter: ListAdapter<out ItemViewModel>, parent: RecyclerView, child: View): Date? {
        parent.getChildAdapterPosition(child).let { position ->
            return if (position == -1) null else if(position < adapter.itemCount) adapter.items.getOrNull(position).let { any ->
                when (any) {
                    is MessageRow -> any.model?.hour
                    else -> null
                }
            } else null
        }

    }

    private fun getOlderMessageDate(adapter: ListAdapter<out ItemViewModel>, parent: RecyclerView, child: View): Date? {
        parent.getChildAdapterPosition(child).let { position ->
            if (position == -1) return null
            // The item one position further down the adapter counts as the older neighbour, and
            // the last item has none.
            return if(position+1 < adapter.items.size) adapter.items.getOrNull(position + 1).let { any ->
                when (any) {
                    is MessageRow -> any.model?.hour
                    else -> null
                }
            } else null

        }
    }

    /**
     * A null date never draws, while a null older date always does. For example, rows on 3 and 2
     * of a month draw, but two rows on the same day do not.
     */
    private fun shouldDrawDateDivider(date: Date?, olderItemDate: Date?): Boolean {
        return date != null && (olderItemDate == null || !DateManager.isSameDay(date, olderItemDate))
    }

    private fun getDateText(date: Date?): String {
        // Unreached through onDraw, since shouldDrawDateDivider already rejects a null date.
        return if (date == null) {
            ""
        } else {
            val zone = TimeZone.getDefault()
            DateManager.getDateShort(date, zone, true)
        }
    }
}
