/*
 * A RecyclerView that sends multi-finger touches to a pinch detector and ignores smoothScrollBy.
 * The detector forwards its callbacks to the optional onScaleGestureListener. Single-finger
 * touches scroll as usual.
 */
package cc.dranovik.app.ultimateagenda

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewNoScrollBy : RecyclerView {
    /**
     * The callbacks read onScaleGestureListener each time they fire, so the listener can be set or
     * replaced after construction. Without one, onScaleBegin returns false and no scale gesture
     * starts.
     */
    private val scaleGestureDetector =
        ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                return onScaleGestureListener?.onScaleBegin(detector) ?: false
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                onScaleGestureListener?.onScaleEnd(detector)
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                return onScaleGestureListener?.onScale(detector) ?: false
            }
        })

    var onScaleGestureListener: ScaleGestureDetector.OnScaleGestureListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Touches with two or more pointers go only to the detector, so the list does not scroll while
     * pinching. Single-pointer and null events use normal RecyclerView handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null && event.pointerCount > 1) {
            scaleGestureDetector.onTouchEvent(event)
        } else super.onTouchEvent(event)
    }

    // Smooth scrolling is disabled on purpose.
    override fun smoothScrollBy(dx: Int, dy: Int) {
    }
}
