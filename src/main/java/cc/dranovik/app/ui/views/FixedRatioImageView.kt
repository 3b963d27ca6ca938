/*
 * Image view that sizes itself from one axis of the parent's measure spec and a ratio read from
 * XML. onMeasure takes the size of the chosen spec, uses it as an exact width, and divides it by
 * widthRatio to get an exact height. The ratio and axis are read once by the constructors that
 * take attributes; the one-argument constructor keeps the defaults of 1.0 and WIDTH.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import cc.dranovik.app.R

/**
 * ImageView that always has the same (fixed) image ratio
 */
open class FixedRatioImageView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setStyleAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        setStyleAttributes(context, attrs)
    }

    private var widthRatio = 1.0f
    private var measuredAxis = WIDTH

    private fun setStyleAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FixedRatioImageView, 0, 0)
        try {
            widthRatio = typedArray.getFloat(R.styleable.FixedRatioImageView_widthRatio, 1f)
            // An axis value of 0, which is also the default, selects WIDTH; any other value
            // selects HEIGHT.
            measuredAxis = if (typedArray.getInt(R.styleable.FixedRatioImageView_axis, 0) == 0)
                WIDTH
            else
                HEIGHT
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }

    }

    private fun getMeasuredAxisValue(widthMeasureSpec: Int, heightMeasureSpec: Int) = if (measuredAxis == WIDTH)
        widthMeasureSpec
    else
        heightMeasureSpec

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val axisValue = View.MeasureSpec.getSize(getMeasuredAxisValue(widthMeasureSpec, heightMeasureSpec))
        val widthRatioInt = widthRatio

        // Example: a spec size of 600 px with widthRatio 1.5 measures as 600 wide and 400 high,
        // whatever mode the parent asked for.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(axisValue, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((axisValue/ widthRatioInt).toInt(), View.MeasureSpec.EXACTLY))
    }

    companion object {
        const val WIDTH = 'x'
        const val HEIGHT = 'y'
    }
}
