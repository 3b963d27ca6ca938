/*
 * Reserves room for a divider after each row in getItemOffsets and paints it at the same spot in
 * onDraw. The drawable is read once from the theme's listDivider attribute. Both passes share
 * hasDivider: a row without an adapter position gets no divider, and the last row gets one only
 * when drawLastDivider is true.
 */
package cc.dranovik.common.views.recyclerview.decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The theme's list divider between rows (orientation as in RecyclerView: 1 vertical, 0
 * horizontal); after the last row only when drawLastDivider is set.
 */
class DividerItemDecoration(
    context: Context,
    private val orientation: Int = RecyclerView.VERTICAL,
    showLastDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    var drawLastDivider: Boolean = showLastDivider

    /**
     * The typed array is recycled right after reading. A theme without listDivider leaves divider
     * null, and then both passes return at once.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
        val drawable = it.getDrawable(0)
        it.recycle()
        drawable
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 items, positions 0 to 3 always get a divider and position 4 gets one only if
        // drawLastDivider is set; with no adapter the count is 0, so only drawLastDivider can add
        // one.
        return drawLastDivider || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        if (!hasDivider(view, parent)) return
        // Any orientation other than VERTICAL is drawn as horizontal.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = divider.intrinsicHeight
        } else {
            outRect.right = divider.intrinsicWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // Starts below the child's bottom margin and follows translationY, so the divider
                // moves with a row that is animating.
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
