/*
 * Holds a text view's visibility and text as observable fields that data-binding layouts can bind
 * to and update.
 */
package cc.dranovik.common.architecture.states

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

open class TextViewState(visibility: Int = View.VISIBLE, text: String = "") {
    val visibility = ObservableInt(visibility)
    val text = ObservableField<String>(text)
}
