/*
 * A plain view that ignores the parent's measure specs and always measures to exactly customWidth
 * by customHeight; both start at zero until a caller sets them.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ExactSizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var customHeight = 0
    var customWidth = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(customWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(customHeight, MeasureSpec.EXACTLY)
        )
    }
}
