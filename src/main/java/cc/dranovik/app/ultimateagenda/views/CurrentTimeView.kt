/*
 * Hosts a CurrentTimeDelegation. During measure it forces its own height to the delegation's
 * height, and during draw it asks the delegation to paint the marker only when the current time is
 * inside the delegation's window.
 */
package cc.dranovik.app.ultimateagenda.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import cc.dranovik.app.R

class CurrentTimeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    var currentTimeDelegation: CurrentTimeDelegation? = null
    val padding: Int
    val rect = Rect()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (currentTimeDelegation != null && currentTimeDelegation!!.shouldDrawCurrentLine()) {
            // right is the view's right edge in parent coordinates, and it is used as the end x of
            // the marker line.
            val stopX = right
            currentTimeDelegation!!.drawCurrentLine(canvas, stopX)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec

        // update the height defined in the canvas delegation
        if (currentTimeDelegation != null) {
            val height = currentTimeDelegation!!.height
            // EXACTLY makes the parent's height constraint ignored. The delegation's height is 0
            // until its setMinuteHeight runs with both bounds set.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    init {
        // getDimension returns a float, so toInt truncates the pixel value.
        padding = (context.resources.getDimension(R.dimen.spacing_small) as Number).toInt()
    }
}
