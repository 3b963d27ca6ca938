package cc.dranovik.common.views.loadingview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that never keeps its space while hidden: INVISIBLE is taken as GONE.
 */
class GoneButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    override fun setVisibility(visibility: Int) {
        super.setVisibility(if (visibility == INVISIBLE) GONE else visibility)
    }
}
