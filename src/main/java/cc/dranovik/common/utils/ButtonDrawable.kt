/*
 * Paints a text label over a background drawable, sized from the text: the width is the measured
 * text plus padding on both sides, and the height is twice the text size. Its own TextPaint copy
 * takes the text color, and it switches to a bold typeface at draw time. The setBounds overrides
 * shift the background down by topMargin.
 */
package cc.dranovik.common.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

class ButtonDrawable(val s: String,
                     paint: TextPaint,
                     val padding: Int,
                     textColor: Int = paint.color,
                     val backgroundDrawable: Drawable,
                     val topMargin: Int = 0) : Drawable() {

    // Own copy so the caller's paint is not modified
    val paint = TextPaint(paint)

    init {

        this.paint.color = textColor

        // For example, text measuring 80 px with padding 10 and textSize 20 gives bounds 0, 0,
        // 100, 40. The override then adds topMargin to the bottom.
        setBounds(0, 0, paint.measureText(s).toInt() + padding * 2, (paint.textSize * 2).toInt())
    }

    override fun getOpacity() = PixelFormat.OPAQUE

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    private val bound = Rect()

    override fun draw(canvas: Canvas) {
        backgroundDrawable.draw(canvas)
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.getTextBounds(s, 0, s.length, bound)
        // The baseline is textSize plus half the measured glyph height plus topMargin.
        canvas.drawText(s, padding.toFloat(), paint.textSize + (bound.bottom - bound.top) / 2f + topMargin, paint)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        backgroundDrawable.bounds = bounds.add(topMargin, topMargin)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom + topMargin)
        backgroundDrawable.setBounds(left, top + topMargin, right, bottom + topMargin)
    }

    fun Rect.add(top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0): Rect = Rect(left + this.left, top + this.top, right + this.right, bottom + this.bottom)
}
