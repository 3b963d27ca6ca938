/*
 * Draws a date label centered across its bounds, with a horizontal bar on each side that is spaced
 * from the text by textPadding and inset from the edges by horizontalPadding. Font metrics and the
 * bars' vertical position are computed once in init from textSize, so that layout stays fixed
 * after construction, while the text and the colors can change.
 */
package cc.dranovik.chat.conversation

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import java.util.Locale

class DateDividerDrawable(
        var dividerColor : Int = Color.BLACK,
        dividerSize : Float = 0.0f,
        var textColor : Int = Color.BLACK,
        val textSize : Float = 0.0f,
        private val textPadding : Float = 0.0f,
        private val horizontalPadding : Float = 0.0f) : Drawable() {
    var text : String = ""
        set(value) {
            // Stored uppercased with Locale.ROOT, so the result does not depend on the device
            // locale.
            field = value.uppercase(Locale.ROOT)
        }

    private val textPaint : Paint = Paint()
    private val dividerRectPaint : Paint = Paint()
    private val textBounds : Rect = Rect()
    private val fontMetrics : Paint.FontMetrics
    private var dividerRectCenter : Float
    private var dividerRectTop : Float
    private var dividerRectBottom : Float

    init {
        setPaintColor()

        textPaint.textSize = textSize
        textPaint.isAntiAlias = true

        fontMetrics = textPaint.fontMetrics

        textPaint.isAntiAlias = true

        // Centers the bar between ascent and descent, measured from the font's top line: top -20,
        // ascent -16 and descent 4 give 4 + 10 = 14, and a dividerSize of 2 then spans 13 to 15.
        dividerRectCenter = ((fontMetrics.ascent - fontMetrics.top)
                + (fontMetrics.descent - fontMetrics.ascent) / 2.toFloat())
        dividerRectTop = dividerRectCenter - dividerSize / 2
        dividerRectBottom = dividerRectCenter + dividerSize / 2
    }

    /**
     * Assigning dividerColor or textColor directly does not reach the Paints until this runs.
     */
    private fun setPaintColor() {
        textPaint.color = textColor
        dividerRectPaint.color = dividerColor
    }

    override fun setAlpha(alpha : Int) {
    }

    override fun setColorFilter(colorFilter : ColorFilter?) {
    }

    override fun getOpacity() : Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun draw(canvas : Canvas) {
        canvas.save()
        // After this shift, y 0 is the font's top line, which is why the baseline is drawn at
        // -fontMetrics.top.
        canvas.translate(bounds.left.toFloat(), bounds.top + textPadding)
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // The text starts at bounds.width()/2 - textBounds.centerX(), so width 400 and text bounds
        // 0..80 place it at 160..240, and the bars run to 160 - textPadding and from 240 +
        // textPadding.
        canvas.drawRect(horizontalPadding, dividerRectTop,
                bounds.width() / 2 - textBounds.centerX() - textPadding,
                dividerRectBottom, dividerRectPaint)
        canvas.drawRect(bounds.width() / 2 + textBounds.centerX() + textPadding,
                dividerRectTop,
                bounds.width() - horizontalPadding, dividerRectBottom, dividerRectPaint)

        canvas.drawText(text,
                (bounds.width() / 2 - textBounds.centerX()).toFloat(),
                -fontMetrics.top,
                textPaint)
        canvas.restore()
    }

    override fun getIntrinsicHeight() : Int {
        // Font height plus textPadding above and below, truncated to Int.
        return (fontMetrics.bottom - fontMetrics.top + textPadding * 2).toInt()
    }

    fun setColor(color : Int) {
        dividerColor = color
        textColor = color
        setPaintColor()
        invalidateSelf()
    }

    fun setColorDivider(color : Int) {
        dividerColor = color
        setPaintColor()
        invalidateSelf()
    }

    fun setColorText(color : Int) {
        textColor = color
        setPaintColor()
        invalidateSelf()
    }
}
