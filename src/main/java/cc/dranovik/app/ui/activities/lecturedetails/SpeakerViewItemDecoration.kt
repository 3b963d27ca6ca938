/*
 * Reserves space below every speaker row except the last, then paints the divider into that space
 * across the list's padded width. hasDivider decides for both passes, so the space laid out and
 * the space drawn always agree. Without a divider, no space is reserved and nothing is drawn.
 */
package cc.dranovik.app.ui.activities.lecturedetails

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the speakers of a lecture; none after the last one.
 */
class SpeakerViewItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Null until setDivider is called; while null, offsets are empty and onDraw returns at once.
     */
    private var divider: Drawable? = null

    fun setDivider(divider: Drawable?) {
        this.divider = divider
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, positions 0 and 1 get a divider and 2 does not. A view without an adapter
        // position, or a list with no adapter (count 0), gets none.
        return position != RecyclerView.NO_POSITION && position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider != null && hasDivider(parent, view)) {
            // Only the bottom inset grows, by the divider's height, so rows keep their horizontal
            // extent.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(parent, child)) {
                // The divider starts just past the child's bottom margin, where the inset from
                // getItemOffsets begins.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                divider.draw(c)
            }
        }
    }
}
