/*
 * A ConstraintLayout that, after normal measuring, raises its measured height to at least the
 * height of its tallest visible child and keeps the measured width.
 */
package cc.dranovik.common.views.constraint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.dranovik.common.utils.children
import cc.dranovik.common.utils.hasChildren
import kotlin.math.max

class ConstraintLayoutFixedSize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measuredHeight = measuredHeight

        // Tallest visible child
        var maxHeight = 0
        if (hasChildren()) {
            for (view in children()) {
                if (view.visibility == View.VISIBLE) {
                    maxHeight = max(view.measuredHeight, maxHeight)
                }
            }
        }

        // The height only ever grows. For example, a layout measured at 100px with a visible 140px
        // child ends at 140px. INVISIBLE and GONE children are ignored.
        if (maxHeight > measuredHeight) {
            super.setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
