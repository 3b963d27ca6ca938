/*
 * Draws a "now" marker, made of a horizontal line, a dot and a bold time label, onto a canvas for
 * a timeline where each minute is minuteHeight pixels tall. setTime sets the visible start and
 * stop window. setMinuteHeight then derives the total height from that window, so it only has an
 * effect after setTime. drawCurrentLine draws nothing unless the current time falls inside the
 * window, and it places every part at currentTimeMarkerOffset.
 */
package cc.dranovik.app.ultimateagenda.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.ultimateagenda.getHeight
import cc.dranovik.common.utils.DateManager
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class CurrentTimeDelegation(private val dotRadius: Int, private val timeLineWidth: Int, color: Int, private var minuteHeight: Float, var marginTop: Float, private val bottomExtraSpacing: Int) {
    var timeZone: TimeZone? = null
    var start: Date? = null
    private var stop: Date? = null
    private var is24HourFormat = DateManager.is24HourFormat(ApplicationController.instance)
    private val currentTimeLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fontPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    var height: Int = 0

    val currentTimeMarkerOffset: Float
        get() {
            val now = Calendar.getInstance(timeZone)
            // toMinutes truncates, so the marker moves in whole-minute steps. For example, 30
            // minutes after start with minuteHeight 2 and marginTop 10, the offset is 30 * 2 + 10
            // = 70.
            val diff = TimeUnit.MILLISECONDS.toMinutes(now.time.time - (start?.time ?: 0L))
            return diff * minuteHeight + marginTop
        }

    init {
        fontPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        fontPaint.color = color
        calculateTextSize()
        currentTimeLinePaint.color = color
        currentTimeLinePaint.style = Paint.Style.FILL_AND_STROKE
        currentTimeLinePaint.strokeWidth = CURRENT_TIME_MARKER_STROKE_WIDTH
    }

    private fun calculateTextSize() {
        // The label is sized against a sample string: "00:00" fills 65% of the timeline column, or
        // "00:00 AM" fills 80% in 12-hour format.
        if (is24HourFormat) {
            UltimateTimelineView.setTextSizeForWidth(fontPaint, timeLineWidth * 0.65f, "00:00")
        } else {
            UltimateTimelineView.setTextSizeForWidth(fontPaint, timeLineWidth * 0.8f, "00:00 AM")
        }
    }

    fun drawCurrentLine(canvas: Canvas, stopX: Int) {
        if (shouldDrawCurrentLine()) {
            // The line and the dot start dotRadius to the left of the timeline column's right
            // edge, so the dot's center sits on that x.
            val startX = (timeLineWidth - dotRadius).toFloat()
            val currentOffset = currentTimeMarkerOffset
            canvas.drawLine(startX, currentOffset, stopX.toFloat(), currentOffset, currentTimeLinePaint)
            canvas.drawCircle(startX, currentOffset, dotRadius.toFloat(), currentTimeLinePaint)
            // An empty label is drawn if the formatter returns null.
            drawText(canvas, currentOffset, DateManager.getTimeShort(Calendar.getInstance().time, timeZone) ?: "")
        }
    }

    private fun drawText(canvas: Canvas, currentOffset: Float, hourText: String) {
        val usedWidth = fontPaint.measureText(hourText) + dotRadius * 2

        // The text plus one dot diameter is centered in the column. For example, width 100, text
        // 40 and dotRadius 5 give x = (100 - 50) / 2 = 25.
        val x = (timeLineWidth - usedWidth) / 2

        // Adding a quarter of the font spacing moves the baseline down so the text sits roughly on
        // the line.
        canvas.drawText(hourText, x, currentOffset + fontPaint.fontSpacing / 4, fontPaint)
    }

    fun shouldDrawCurrentLine(): Boolean {
        val now = Calendar.getInstance(timeZone)
        // Seconds and milliseconds are cleared so the check works at minute precision. Both window
        // bounds are inclusive.
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        // Local copies let the null checks smart-cast the mutable properties.
        val start = start
        val stop = stop
        return start != null && stop != null && now.time.compareTo(start) >= 0 && now.time.compareTo(stop) <= 0
    }

    fun setTime(start: Date, stop: Date) {
        this.start = start
        this.stop = stop
    }

    fun setMinuteHeight(minuteHeight: Float) {
        this.minuteHeight = minuteHeight

        // Without both bounds, height keeps its previous value, which starts at 0.
        if (start != null && stop != null) {
            height = (getHeight(start!!, stop!!, minuteHeight) + marginTop + bottomExtraSpacing).toInt()
        }
    }

    companion object {
        const val CURRENT_TIME_MARKER_STROKE_WIDTH = 2f
    }


}
