/*
 * Runs an EditTextValidator on a bound text field and copies the outcome into a bound error field.
 * The extension form passes its receiver on as the text.
 */
package cc.dranovik.app.ui.activities.launcher

import androidx.databinding.ObservableField

import cc.dranovik.app.ui.EditTextValidator
import cc.dranovik.common.utils.Utils

fun validateWith(
    text: ObservableField<String>,
    errorText: ObservableField<String>,
    validator: EditTextValidator
): Boolean {
    val name = text.get()
    // A null field value is validated as an empty string.
    val valid = validator.isValid(if (name != null) name else "", Utils.isEmpty(text.get()))
    if (valid) {
        errorText.set("")
    } else {
        errorText.set(validator.errorMessage)
    }
    return valid
}

@JvmName("validateFieldWith")
fun ObservableField<String>.validateWith(errorText: ObservableField<String>, validator: EditTextValidator): Boolean =
    validateWith(this, errorText, validator)
