/*
 * Wraps the button_with_foreground_icon layout in a BaseConstraintView and routes its setters to
 * two bound children: the click listener, background and main image go to the button view, and the
 * indicator background, image and visibility go to the indicator view.
 */
package cc.dranovik.app.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ButtonWithForegroundIconBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class ButtonWithForegroundIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintView(context, attrs, defStyleAttr) {

    /**
     * Narrows the inherited binding with an unchecked cast, so contentId must keep returning a
     * layout whose generated binding is ButtonWithForegroundIconBinding.
     */
    override fun getViewDataBinding(): ButtonWithForegroundIconBinding {
        return super.getViewDataBinding() as ButtonWithForegroundIconBinding
    }

    override fun setOnClickListener(l: OnClickListener?) {
        viewDataBinding.button.setOnClickListener(l)
    }

    /**
     * The drawable goes to the inner button; this container's own background is left as it was.
     */
    override  fun setBackground(background: Drawable?) {
        viewDataBinding.button.also {
            it.background = background
        }
    }

    fun setIndicatorBackground(background: Drawable?) {
        viewDataBinding.indicator.also {
            it.background = background
        }
    }

    fun setIcon(image: Drawable?) {
        viewDataBinding.button.setImageDrawable(image)
    }

    fun setIndicatorIcon(image: Drawable?) {
        viewDataBinding.indicator.setImageDrawable(image)
    }

    fun setIndicatorIconVisibility(visible: Boolean) {
        viewDataBinding.indicator.also {
            // GONE rather than INVISIBLE, so a hidden indicator gives up its space in the layout.
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun contentId(): Int {
        return R.layout.button_with_foreground_icon
    }
}
