/*
 * Image view that forces an exact size from one measure spec: the chosen axis' size becomes the
 * width, and that size divided by widthRatio becomes the height.
 */
package cc.dranovik.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.dranovik.common.R

open class FixedRatioImageView : AppCompatImageView {

    /**
     * The defaults of 1 and WIDTH, kept by the one-argument constructor, give a square as wide as
     * the width spec.
     */
    private var widthRatio: Float = 1f
    private var measuredAxis = WIDTH

    companion object {
        const val WIDTH = 'x'
        const val HEIGHT = 'y'
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setStyleAttributes(context, attrs)
    }

    constructor(context: Context, set: AttributeSet, defStyleAttr: Int) : super(context, set, defStyleAttr) {
        setStyleAttributes(context, set)
    }

    private fun setStyleAttributes(context: Context, attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.FixedRatioImageView, 0, 0)

        try {
            widthRatio = a.getFloat(R.styleable.FixedRatioImageView_widthRatio, 1f)
            // An axis attribute of 0 picks the width spec; any other value picks the height spec.
            measuredAxis = when (a.getInt(R.styleable.FixedRatioImageView_axis, 0)) {
                0 -> WIDTH
                else -> HEIGHT
            }
        } finally {
            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a width spec of 300 with widthRatio 1.5 measures 300 by 200; the incoming spec
        // mode is replaced by EXACTLY, so the size holds whatever mode the parent passed.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(getMeasuredAxisValue(widthMeasureSpec, heightMeasureSpec)), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(getMeasuredAxisValue(widthMeasureSpec, heightMeasureSpec)) / widthRatio).toInt(),
                MeasureSpec.EXACTLY)
        )
    }

    private fun getMeasuredAxisValue(widthMeasureSpec: Int, heightMeasureSpec: Int): Int {
        return if (measuredAxis == WIDTH) widthMeasureSpec else heightMeasureSpec
    }
}
