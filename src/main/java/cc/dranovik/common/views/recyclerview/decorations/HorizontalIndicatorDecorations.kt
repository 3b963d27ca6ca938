/*
 * Draws scroll hints in onDrawOver, so they sit above the rows. canScrollHorizontally is checked
 * per side: the left arrow appears only once the list has moved from its start, and the right
 * arrow only while more content lies ahead.
 */
package cc.dranovik.common.views.recyclerview.decorations

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Over a horizontal list, an arrow on each edge the list can still scroll towards, on a square of
 * backgroundColor.
 */
class HorizontalIndicatorDecorations(
    private val leftIndicator: Drawable,
    private val rightIndicator: Drawable,
    @ColorInt backgroundColor: Int
) : RecyclerView.ItemDecoration() {

    private val backgroundPaint = Paint().apply { color = backgroundColor }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.canScrollHorizontally(-1)) {
            drawIndicator(c, parent, leftIndicator, parent.paddingLeft)
        }
        if (parent.canScrollHorizontally(1)) {
            // Places the right arrow so that its right side meets the inner edge of the right
            // padding.
            drawIndicator(c, parent, rightIndicator, parent.width - parent.paddingRight - rightIndicator.intrinsicWidth)
        }
    }

    private fun drawIndicator(c: Canvas, parent: RecyclerView, indicator: Drawable, left: Int) {
        // Centres the arrow vertically; the background strip behind it spans the full list height
        // at the arrow's width.
        val top = (parent.height - indicator.intrinsicHeight) / 2
        indicator.setBounds(left, top, left + indicator.intrinsicWidth, top + indicator.intrinsicHeight)
        c.drawRect(left.toFloat(), 0f, (left + indicator.intrinsicWidth).toFloat(), parent.height.toFloat(), backgroundPaint)
        indicator.draw(c)
    }
}
