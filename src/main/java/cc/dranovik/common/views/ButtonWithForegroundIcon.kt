/*
 * Compound button that inflates button_with_foreground_icon through BaseConstraintView. Click
 * listener, background and icon setters go to the layout's button child, and separate setters
 * drive the indicator child.
 */
package cc.dranovik.common.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ButtonWithForegroundIconBinding
import cc.dranovik.common.views.constraint.BaseConstraintView

class ButtonWithForegroundIcon @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseConstraintView(context, attrs, defStyleAttr) {

    /**
     * The cast holds only while contentId names a layout whose generated binding is
     * ButtonWithForegroundIconBinding.
     */
    override fun getViewDataBinding(): ButtonWithForegroundIconBinding =
        super.getViewDataBinding() as ButtonWithForegroundIconBinding

    /**
     * The listener goes to the inner button, not the root container.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        viewDataBinding.button.setOnClickListener(listener)
    }

    /**
     * The background is applied to the inner button, so the root's own background stays unchanged.
     */
    override fun setBackground(background: Drawable?) {
        viewDataBinding.button.background = background
    }

    fun setIndicatorBackground(background: Drawable?) {
        viewDataBinding.indicator.background = background
    }

    fun setIcon(image: Drawable?) {
        viewDataBinding.button.setImageDrawable(image)
    }

    fun setIndicatorIcon(image: Drawable?) {
        viewDataBinding.indicator.setImageDrawable(image)
    }

    fun setIndicatorIconVisibility(visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden indicator frees its layout space.
        viewDataBinding.indicator.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun contentId() = R.layout.button_with_foreground_icon
}
