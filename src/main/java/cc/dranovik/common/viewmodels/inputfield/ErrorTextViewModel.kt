/*
 * Delegates every TextViewModel member to a base model that starts hidden in the error colour. set
 * stores the text and also updates visibility based on whether that text is blank.
 */
package cc.dranovik.common.viewmodels.inputfield

import android.view.View

import cc.dranovik.common.R
import cc.dranovik.common.architecture.ColorResource
import cc.dranovik.common.utils.mapToVisibility

class ErrorTextViewModel(
    resource: ColorResource,
    textColor: Int = resource.getColor(R.color.error),
    val base: TextViewModel = BaseTextViewModel(textColor = textColor, visibility = View.GONE)) : TextViewModel by base {

    override fun set(value: String) {
        base.set(value)
        visibility.set(value.isNotBlank().mapToVisibility())
    }
}
