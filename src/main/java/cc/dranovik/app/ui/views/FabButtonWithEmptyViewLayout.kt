/*
 * Lays out an empty-state overlay around a floating button. A FabButtonBackground text view is
 * added in init at index 0, and the first child inflated from XML, at index 1, is treated as the
 * button. After each layout the button's centre, shifted by the offset attributes, is passed to
 * the text view. The text view paints a gray circle, then a white circle at that position, then
 * the text. animateVisibility shows or hides the text view, and vertical translations move only
 * the painted white circle.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cc.dranovik.app.R
import cc.dranovik.app.ui.exhibitors.BindingUtils

class FabButtonWithEmptyViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    //x offset in px
    private var xOffset = 0f

    //y offset in px
    private var yOffset = 0f

    //radius offset in px
    private var radiusOffset = 0f

    //Text margin bottom in px
    private var textViewMarginBottom = 0f
    /**
     * Centre and radius of the indicator circle, recomputed in onLayout; cX and cY are also the
     * reveal origin in animateVisibility.
     */
    private var cX = 0f
    private var cY = 0f
    private var cRadius = 0f
    lateinit var textView: FabButtonBackground

    //Text view padding in px
    private val textViewPadding = context.resources.getDimension(R.dimen.spacing_medium).toInt()

    /**
     * The guard is needed because setCustomAttribute assigns text before setupTextView creates
     * textView; setupTextView copies the value across afterwards.
     */
    var text = ""
        set(value) {
            field = value
            if (::textView.isInitialized) {
                textView.text = value
            }
        }

    private var childView: View? = null

    private var isViewStateInitialized = false

    var translateEmptySpaceOnly = false

    init {
        // Attributes must be read first, because setupTextView uses textViewMarginBottom and text.
        // translateEmptySpaceOnly is switched on only after setup, so any earlier translation
        // still moves the layout itself.
        setCustomAttribute(context, attrs)
        setupTextView(context, attrs, defStyleAttr)

        translateEmptySpaceOnly = true
    }

    private fun setCustomAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.EmptyStateViewWithActionIndicator,
                0,
                0
            )

        try {
            xOffset = typedArray.getDimension(R.styleable.EmptyStateViewWithActionIndicator_xOffset, 0f)
            yOffset = typedArray.getDimension(R.styleable.EmptyStateViewWithActionIndicator_yOffset, 0f)
            radiusOffset = typedArray.getDimension(R.styleable.EmptyStateViewWithActionIndicator_radiusOffset, 0f)
            textViewMarginBottom = typedArray.getDimension(R.styleable.EmptyStateViewWithActionIndicator_textViewMarginBottom, 0f)

            text = typedArray.getString(R.styleable.EmptyStateViewWithActionIndicator_emptyStateViewWithActionIndicatorText) ?: ""
        } finally {
            typedArray.recycle()
        }
        isEnabled = false
    }

    private fun setupTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        textView = FabButtonBackground(context, attrs, defStyleAttr).apply {
            text = this@FabButtonWithEmptyViewLayout.text
            setTextAppearance(R.style.TextRegular_Huge_White)
        }

        textView.run {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            layoutParams = params
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            maxLines = 4
            ellipsize = TextUtils.TruncateAt.END
            // The bottom padding adds the textViewMarginBottom attribute to the common padding,
            // which lifts the bottom-aligned text: a 48px margin with 16px padding gives 64px.
            setPadding(
                textViewPadding, textViewPadding, textViewPadding,
                textViewMarginBottom.toInt() + textViewPadding
            )
            isEnabled = false
            // INVISIBLE rather than GONE, so the view is still laid out and has a height to use as
            // the reveal radius.
            visibility = View.INVISIBLE
        }

        addView(textView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the height is measured under the same
        // constraint as the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (childCount >= 2) {
            childView = getChildAt(1)
            childView?.run {
                // Example: a 112px square button at left 500 and top 900, with zero offsets, gives
                // cX 556, cY 956 and radius 56.
                cX = this.left + this.width / 2f + xOffset
                cY = this.top + this.height / 2f + yOffset
                cRadius = this.width / 2f + radiusOffset

                textView.setIndicatorCirclePosition(cX, cY, cRadius)
            }
        }
    }

    fun animateVisibility(visibility: Boolean) {
        // The first call only sets the visibility, with no animation, to establish the starting
        // state. Later calls pass the circle centre and the text view's height to the circular
        // reveal.
        if (isViewStateInitialized) {
            BindingUtils.animateCircularReveal(
                textView,
                visibility,
                cX.toInt(),
                cY.toInt(),
                textView.height
            )
        } else {
            isViewStateInitialized = true
            textView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun setTranslationY(translationY: Float) {
        // The isInitialized check covers calls made before setupTextView runs. When a call is
        // redirected, the layout stays put and only the white circle is drawn shifted by
        // translationY.
        if (translateEmptySpaceOnly && ::textView.isInitialized) {
            textView.apply {
                translation = translationY
                invalidate()
            }
        } else {
            super.setTranslationY(translationY)
        }
    }

    class FabButtonBackground @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatTextView(context, attrs, defStyleAttr) {

        private var circleX = 0f
        private var circleY = 0f

        private val paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.gray30)
        }

        private val whitePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
        }

        private var indicatorCircleX: Float = 0f
        private var indicatorCircleY: Float = 0f
        private var indicatorCircleRadius: Float = 0f

        var translation = 0f

        fun setIndicatorCirclePosition(cX: Float, cY: Float, radius: Float) {
            indicatorCircleX = cX
            indicatorCircleY = cY
            indicatorCircleRadius = radius
        }

        override fun onDraw(canvas: Canvas) {
            // Both coordinates come from the width, and the gray circle's radius equals circleY: a
            // width of 400 gives centre (268, 300) and radius 300.
            circleX = measuredWidth / 100f * 67
            circleY = measuredWidth / 100f * 75

            canvas.run {
                drawCircle(circleX, circleY, circleY, paint)

                drawCircle(indicatorCircleX, indicatorCircleY + translation, indicatorCircleRadius, whitePaint)
                // super.onDraw runs last, so the text is painted over both circles.
                super.onDraw(this)
            }
        }
    }
}
