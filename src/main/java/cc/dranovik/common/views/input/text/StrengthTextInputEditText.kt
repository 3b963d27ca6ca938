/*
 * Draws an animated strength strip along the bottom edge of the background's inner drawable,
 * underneath the edit text. Setting strengthValue reads those bounds and animates the strip's
 * right edge toward a share of their width. Setting strengthColor animates the paint from its
 * current color to the new one. Both animators only store the animated value and call invalidate,
 * and onDraw then paints the strip before the text. The strip is drawn only when the background is
 * an InsetDrawable and strengthValue has been set at least once.
 */
package cc.dranovik.common.views.input.text

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import cc.dranovik.common.R

/**
 * Дополнительный индикатор силы пароля
 * (должен рисоваться под [AppCompatEditText.getBackground])
 */
class StrengthTextInputEditText : AppCompatEditText {

    /**
     * Renamed for the JVM so this getter does not clash with TextView.getPaint(), which has the
     * same JVM signature.
     */
    @get:JvmName("getPaint_2")
    val paint = Paint().apply { color = Color.BLACK }

    private var colorAnimator: ValueAnimator

    private var valueAnimator: ValueAnimator

    /**
     * Цвет индикатора
     */
    var strengthColor: Int = Color.BLACK
        set(value) {
            field = value

            // Starts from the paint's shown color rather than the old field value, so a change
            // made mid-animation continues smoothly from what is on screen.
            colorAnimator.setIntValues(paint.color, value)
            colorAnimator.setEvaluator(ArgbEvaluator())
            colorAnimator.start()
        }

    /**
     * Полное заполнение прямоугоногика
     */
    var maxStrengthValue = 3f
        set(value) {
            field = value
            invalidate()
        }

    var strengthValue = 0f
        set(value) {
            field = value
            invalidateBounds()

            // Without InsetDrawable bounds there is nothing to measure, so the value is stored but
            // no animation starts.
            val originBounds = bounds ?: return

            if (originBounds.width() < 0) {
                return
            }

            // Target right edge example: left 0, width 300, value 2 and max 3 give 0 + 300 * 2 / 3
            // = 200, animated from wherever the edge is now.
            valueAnimator.setFloatValues(currentStrengthRightValue,
                                         originBounds.left + originBounds.width() * value / maxStrengthValue)
            valueAnimator.start()
        }

    /**
     * A value of -1 means no animation frame has arrived yet, and onDraw skips the strip while it
     * holds.
     */
    private var currentStrengthRightValue = -1f

    init {
        invalidateBounds()
    }

    private var bounds: Rect? = null

    private val strengthLineWidth: Float

    constructor(context: Context) : super(context) {
        strengthLineWidth = context.resources.getDimension(R.dimen.strength_line_width)

        colorAnimator = ValueAnimator()
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener {
            paint.color = it.animatedValue as Int
            invalidate()
        }

        valueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
            addUpdateListener { animation ->
                currentStrengthRightValue = animation.animatedValue as Float
                invalidate()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        strengthLineWidth = context.resources.getDimension(R.dimen.strength_line_width)

        colorAnimator = ValueAnimator()
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener {
            paint.color = it.animatedValue as Int
            invalidate()
        }

        valueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
            addUpdateListener { animation ->
                currentStrengthRightValue = animation.animatedValue as Float
                invalidate()
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        strengthLineWidth = context.resources.getDimension(R.dimen.strength_line_width)

        colorAnimator = ValueAnimator()
        colorAnimator.setEvaluator(ArgbEvaluator())
        colorAnimator.addUpdateListener {
            paint.color = it.animatedValue as Int
            invalidate()
        }

        valueAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
            addUpdateListener {
                currentStrengthRightValue = it.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        val originBounds = bounds
        canvas?.run {
            if (currentStrengthRightValue != -1f && originBounds != null && maxStrengthValue != 0f) {
                // Adds scrollX because the canvas is translated by the view's scroll, which keeps
                // the strip fixed while the text scrolls. The strip is skipped before the first
                // frame, without bounds, or when the max is zero.
                drawRect(
                    originBounds.left.toFloat() + scrollX,
                    originBounds.bottom.toFloat() - strengthLineWidth,
                    currentStrengthRightValue + scrollX,
                    originBounds.bottom.toFloat(),
                    paint)
            }
        }
        // Runs after the strip so the text and cursor are drawn over it.
        super.onDraw(canvas)
    }

    private fun invalidateBounds() {
        bounds = (background as? InsetDrawable)?.drawable?.bounds
    }
}
