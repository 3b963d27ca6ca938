/*
 * Contract for an input field's observable hint, text and error text, plus its input type.
 */
package cc.dranovik.common.viewmodels.inputfield

import androidx.databinding.ObservableField

interface InputFieldViewModel {

    val hint: ObservableField<String>
    val inputType: Int
    val text: ObservableField<String>
    val textErrorText: ObservableField<String>
}
