/*
 * A list row that shows a text label with an icon drawn to its left. The shared list framework
 * fills it through setData.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.IconTextViewModel
import cc.dranovik.common.lists.BaseItemView

class IconTextRow : AppCompatTextView, BaseItemView<IconTextViewModel> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val padding = context.resources.getDimension(R.dimen.spacing_big).toInt()
        val paddingTopBottom = context.resources.getDimension(R.dimen.spacing_medium).toInt()
        // The same horizontal padding also sets the gap between the icon and the text.
        setPadding(padding, paddingTopBottom, padding, paddingTopBottom)
        compoundDrawablePadding = padding
        // Below API 23 this call is skipped, so the row keeps its default text style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(R.style.TextRegular_Normal)
        }

    }

    override fun getView(): View = this

    override fun setData(position: Int, t: IconTextViewModel?) {
        // A null model clears the text but leaves the previous icon and tag in place.
        text = t?.text
        t?.let {
            val iconId = it.icon
            // The tag holds the adapter position and is set only when a model is given.
            tag = position
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, iconId), null, null, null)
        }
    }

    override fun afterViews() {}

    override fun beforeViews() {}
}
