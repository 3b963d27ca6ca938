/*
 * Scanner view finder that draws its frame as corner brackets whose strokes join at each corner,
 * with a white laser line. drawViewFinderBorder reads the base class's framing rectangle, bracket
 * length and border paint. setBorderStrokeWidth keeps halfStrokeWidth in step with that paint, so
 * it has to run before drawing for the corners to close. colorMask exposes the mask paint's
 * current color to callers that animate it.
 */
package cc.dranovik.common.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import me.dm7.barcodescanner.core.ViewFinderView

class CustomView : ViewFinderView {

    constructor(context: Context) : super(context) {
        setLaserColor(ContextCompat.getColor(context, R.color.white))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLaserColor(ContextCompat.getColor(context, R.color.white))
    }

    private var drawLase = true
    /**
     * Half the border paint's stroke width, truncated to whole pixels; it stays zero until
     * setBorderStrokeWidth is called.
     */
    private var halfStrokeWidth = 0

    override fun drawLaser(canvas: Canvas?) {
        if (drawLase) super.drawLaser(canvas)
    }

    override fun drawViewFinderBorder(canvas: Canvas) {
        val framingRect = framingRect
        // Each corner gets a vertical line and then a horizontal one. The vertical lines start
        // half a stroke beyond the corner, so their thickness fills the square where the
        // horizontal stroke ends. For example, with an 8 px stroke and the top edge at 100, the
        // top-left vertical line starts at y 96.
        canvas.drawLine(framingRect.left.toFloat(),
                framingRect.top.toFloat() - halfStrokeWidth,
                framingRect.left.toFloat(),
                (framingRect.top + mBorderLineLength).toFloat(),
                mBorderPaint)
        canvas.drawLine(framingRect.left.toFloat(),
                framingRect.top.toFloat(),
                (framingRect.left + mBorderLineLength).toFloat(),
                framingRect.top.toFloat(),
                mBorderPaint)
        canvas.drawLine(framingRect.left.toFloat(),
                framingRect.bottom.toFloat() + halfStrokeWidth,
                framingRect.left.toFloat(),
                (framingRect.bottom - mBorderLineLength).toFloat(),
                mBorderPaint)
        canvas.drawLine(framingRect.left.toFloat(),
                framingRect.bottom.toFloat(),
                (framingRect.left + mBorderLineLength).toFloat(),
                framingRect.bottom.toFloat(),
                mBorderPaint)
        canvas.drawLine(framingRect.right.toFloat(),
                framingRect.top.toFloat() - halfStrokeWidth,
                framingRect.right.toFloat(),
                (framingRect.top + mBorderLineLength).toFloat(),
                mBorderPaint)
        canvas.drawLine(framingRect.right.toFloat(),
                framingRect.top.toFloat(),
                (framingRect.right - mBorderLineLength).toFloat(),
                framingRect.top.toFloat(), mBorderPaint)
        canvas.drawLine(framingRect.right.toFloat(),
                framingRect.bottom.toFloat() + halfStrokeWidth,
                framingRect.right.toFloat(),
                (framingRect.bottom - mBorderLineLength).toFloat(),
                mBorderPaint)
        canvas.drawLine(framingRect.right.toFloat(),
                framingRect.bottom.toFloat(),
                (framingRect.right - mBorderLineLength).toFloat(),
                framingRect.bottom.toFloat(), mBorderPaint)
    }

    override fun setBorderStrokeWidth(borderStrokeWidth: Int) {
        super.setBorderStrokeWidth(borderStrokeWidth)
        // This is read back from the paint after the base class applies the width; a 5 px stroke
        // gives 2.
        halfStrokeWidth = (mBorderPaint.strokeWidth / 2).toInt()
    }

    val colorMask: Int get() = mFinderMaskPaint.color
}
