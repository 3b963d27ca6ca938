/*
 * Lays a full-size text overlay over its children that paints a large tinted circle and a white
 * circle at the expand button, with the text at its bottom. Each layout pass measures where the
 * button sits relative to this layout and hands that centre and radius to the overlay.
 * animateVisibility then shows or hides the overlay, directly on its first call and through
 * animateCircularReveal from that centre afterwards. Text set while a hide runs waits in text and
 * reaches the overlay when the animation ends.
 */
package cc.dranovik.common.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import cc.dranovik.common.utils.animateCircularReveal

class FabButtonWithEmptyViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the button only while getFabLocation runs and is cleared at its end.
     */
    private var fabView: View? = null
    lateinit var textView: FabButtonBackground
    private val fabOutLocation = IntArray(2)
    private val backgroundOutLocation = IntArray(2)

    private val textViewPadding = context.resources.getDimension(R.dimen
        .spacing_32).toInt()

    /**
     * During construction the attribute read sets this before textView exists, hence the
     * isInitialized check; setupTextView copies the value across afterwards.
     */
    var text: String = ""
        set(value) {
            field = value
            if (this::textView.isInitialized && !isAnimating) {
                textView.text = value
            }
        }
    /**
     * Offsets from styled attributes, in pixels, added to the measured button centre and radius.
     */
    private var xOffset: Float = 0f
    private var yOffset: Float = 0f
    private var radiusOffset: Float = 0f
    private var textViewMarginBottom: Float = 0f

    /**
     * Indicator centre and radius relative to this layout, recomputed on every layout and reused
     * as the reveal centre.
     */
    private var cX: Float = 0f
    private var cY: Float = 0f
    private var cRadius: Float = 0f

    private var isViewStateInitialized = false

    /**
     * The fields written here are declared above this block, so their initializers have already
     * run; moving one below it would reset that field to its default after the attributes are
     * read.
     */
    init {
        setCustomAttribute(context, attrs)
        setupTextView(context, attrs, defStyleAttr)
    }

    private fun setCustomAttribute(context: Context, attrs: AttributeSet?) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.EmptyStateViewWithActionIndicator, 0, 0)

        try {
            xOffset = a.getDimension(R.styleable.EmptyStateViewWithActionIndicator_xOffset, 0f)
            yOffset = a.getDimension(R.styleable.EmptyStateViewWithActionIndicator_yOffset, 0f)
            radiusOffset = a.getDimension(R.styleable.EmptyStateViewWithActionIndicator_radiusOffset, 0f)
            textViewMarginBottom = a.getDimension(R.styleable.EmptyStateViewWithActionIndicator_textViewMarginBottom, 0f)
            text = a.getString(R.styleable.EmptyStateViewWithActionIndicator_emptyStateViewWithActionIndicatorText) ?: ""
        } finally {
            a.recycle()
        }
        isEnabled = false
    }

    private fun setupTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        textView = FabButtonBackground(context, attrs, defStyleAttr)
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView.visibility = View.INVISIBLE
        textView.setTextAppearance(R.style.Text_Header1)
        textView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.BOTTOM
        textView.maxLines = 4
        textView.ellipsize = TextUtils.TruncateAt.END
        // The bottom padding adds textViewMarginBottom, so the bottom-aligned text sits that much
        // higher.
        textView.setPadding(textViewPadding, textViewPadding, textViewPadding, textViewPadding + textViewMarginBottom.toInt())
        textView.isEnabled = false
        textView.visibility = View.INVISIBLE

        // Added as the first child, so getFabLocation needs at least one more child before it
        // looks for the button.
        addView(textView)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        getFabLocation()
    }

    private fun getFabLocation() {
        if (childCount >= 2) {
            fabView = findViewById(R.id.fab_expand_menu_button)

            if (fabView == null)
                throw RuntimeException("There is no child view with id " +
                    "\"com.getbase.floatingactionbutton.R.id.fab_expand_menu_button\"")

            fabView?.let {
                getLocationOnScreen(backgroundOutLocation)
                it.getLocationOnScreen(fabOutLocation)
                // Example: button on screen at (900, 1600), this layout at (0, 200) and button
                // width 112 give cX = 956 + xOffset and cY = 1456 + yOffset.
                cX = (fabOutLocation[0] - backgroundOutLocation[0]).toFloat() + it.width / 2f + xOffset
                cY = (fabOutLocation[1] - backgroundOutLocation[1]).toFloat() + it.width / 2f + yOffset
                cRadius = it.width / 2f + radiusOffset
                textView.setIndicatorCirclePosition(cX, cY, cRadius)
            }
        }
        fabView = null
    }

    fun animateVisibility(visibility: Boolean) {
        if (isViewStateInitialized) {
            // The reveal is given the overlay's height as its radius and the last computed
            // indicator centre.
            val radius = textView.height
            animateCircularReveal(textView, visibility, cX.toInt(), cY.toInt(), radius, object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Only a hide sets isAnimating, so text changes are held back only while
                    // hiding.
                    if (!visibility) {
                        isAnimating = true
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    // Applies any text that was set while the hide ran.
                    if (text != textView.text) {
                        textView.text = text
                    }
                }
            })
        } else {
            isViewStateInitialized = true
            textView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Read by the text setter; true from the start of a hide animation until it ends or is
     * cancelled.
     */
    var isAnimating = false

    class FabButtonBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

        private var indicatorCircleX: Float = 0f
        private var indicatorCircleY: Float = 0f
        private var indicatorCircleRadius: Float = 0f
        private var circleRadius: Float = 0f

        private val paint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.empty_view_fab_indicator_background)
            isAntiAlias = true
        }
        private val whitePaint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            isAntiAlias = true
        }

        fun setIndicatorCirclePosition(cX: Float, cY: Float, radius: Float) {
            indicatorCircleX = cX
            indicatorCircleY = cY
            indicatorCircleRadius = radius
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            // Example: a 1000 px wide overlay draws a 900 px radius circle, centred two indicator
            // radii left of the indicator.
            circleRadius = measuredWidth / 100f * 90f

            canvas.drawCircle(indicatorCircleX - indicatorCircleRadius * 2, indicatorCircleY, circleRadius, paint)
            canvas.drawCircle(indicatorCircleX, indicatorCircleY, indicatorCircleRadius, whitePaint)

            super.onDraw(canvas)
        }
    }
}
