/*
 * Holds a text view's string, colour and visibility as observable fields for data binding. set
 * replaces only the text and leaves colour and visibility as they were.
 */
package cc.dranovik.common.viewmodels.inputfield

import android.graphics.Color
import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class BaseTextViewModel(text: String = "", textColor: Int = Color.BLACK, visibility: Int = View.VISIBLE) : TextViewModel {


    override val text = ObservableField<String>(text)
    override val textColor = ObservableInt(textColor)
    override val visibility = ObservableInt(visibility)

    override fun set(value: String) {
        text.set(value)
    }
}
