/*
 * Forces an image view to a square, taking the size from one measure spec (width by default,
 * height if chosen) divided by widthRatio. Both dimensions are then measured as exactly that size.
 * Attributes are read only by the constructors that receive an AttributeSet; the one-argument
 * constructor keeps ratio 1 and the width axis.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.dranovik.app.R

open class SquareRatioImageView : AppCompatImageView {

    private var widthRatio = 1f
    private var measuredAxis: Char = WIDTH

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setStyleAttributes(context, attrs)
    }

    /**
     * Reads the FixedRatioImageView attributes: widthRatio defaults to 1, and axis 0 (the default)
     * selects WIDTH while any other value selects HEIGHT. The typed array is recycled in finally
     * even if reading throws.
     */
    private fun setStyleAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.FixedRatioImageView,
            0, 0
        )
        try {
            widthRatio = typedArray.getFloat(R.styleable.FixedRatioImageView_widthRatio, 1f)
            measuredAxis = if (typedArray.getInt(R.styleable.FixedRatioImageView_axis, 0) == 0) WIDTH else HEIGHT
        } finally {
            typedArray.recycle()
        }

    }

    /**
     * Both specs come from the same axis, so the result is always square. For example, a width
     * spec of 300 with widthRatio 1.5 gives 200x200, and the mode of the incoming spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(getMeasuredAxisValue(widthMeasureSpec, heightMeasureSpec)) / widthRatio).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(getMeasuredAxisValue(widthMeasureSpec, heightMeasureSpec)) / widthRatio).toInt(), MeasureSpec.EXACTLY)
        )
    }

    private fun getMeasuredAxisValue(widthMeasureSpec: Int, heightMeasureSpec: Int): Int = if (measuredAxis == WIDTH) widthMeasureSpec else heightMeasureSpec

    /**
     * These chars only tag measuredAxis; the code compares them for equality only.
     */
    companion object {
        const val WIDTH = 'x'
        const val HEIGHT = 'y'
    }
}
