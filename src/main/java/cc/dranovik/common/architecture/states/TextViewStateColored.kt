/*
 * Adds an observable text color to the text state; it is the first parameter because visibility
 * and text have defaults.
 */
package cc.dranovik.common.architecture.states

import android.view.View
import androidx.databinding.ObservableInt

class TextViewStateColored(
    textColor: Int,
    visibility: Int = View.VISIBLE,
    text: String = ""
) : TextViewState(visibility, text) {

    val textColor = ObservableInt(textColor)
}
