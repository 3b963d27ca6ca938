/*
 * Forces a view to exactly containerSize wide and titleHeight tall, then lays it out at the origin
 * so it can be drawn onto a canvas.
 */
package cc.dranovik.app.ultimateagenda.adapter.sticikyheader

import android.view.View

fun fixLayoutSize(view: View, titleHeight: Int, containerSize: Int) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(containerSize, View.MeasureSpec.EXACTLY)
        , View.MeasureSpec.makeMeasureSpec(titleHeight, View.MeasureSpec.EXACTLY))

    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
}
