/*
 * A checkbox that removes its ripple effect at construction and offers only the (context, attrs)
 * constructor.
 */
package cc.dranovik.common.views.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import cc.dranovik.common.views.removeRippleEffectFromCheckBox

class CheckBoxWithoutRipple(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    init {
        removeRippleEffectFromCheckBox(this)
    }
}
