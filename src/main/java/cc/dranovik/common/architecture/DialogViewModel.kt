/*
 * Contract for dialog view models: a click listener, dismissal, handlers for three buttons, and a
 * negative button text color that defaults to white.
 */
package cc.dranovik.common.architecture

import android.graphics.Color
import androidx.annotation.ColorInt

interface DialogViewModel: ViewModel {

    var onClickListener: OnClickListener?
    fun dismiss()

    fun onNegativeClick()
    fun onNeutralClick()
    fun onPositiveClick()

    @ColorInt
    fun getNegativeTextColor(): Int {
        return Color.WHITE
    }
}
