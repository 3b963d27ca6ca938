/*
 * Contract for a text view's observable colour, text and visibility, with set as the way to update
 * the text.
 */
package cc.dranovik.common.viewmodels.inputfield

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

interface TextViewModel {

    val textColor: ObservableInt
    val text: ObservableField<String>
    val visibility: ObservableInt

    fun set(value: String)
}
