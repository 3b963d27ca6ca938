/*
 * A TextInputLayout that turns its error area on only for non-empty error text. It also remembers
 * the last error text color it was given and reapplies that color each time an error is set.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

open class LauncherTextInputLayout : TextInputLayout {
    private var errorTextColor: ColorStateList? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    override fun setError(error: CharSequence?) {
        // Null or empty text turns the error slot off. The flag is set before super.setError, so
        // the stored color and the text go to the error view in its new state.
        isErrorEnabled = error?.isNotEmpty() ?: false
        errorTextColor?.let {
            setErrorTextColor(it)
        }
        super.setError(error)
    }

    override fun setErrorTextColor(textColors: ColorStateList?) {
        super.setErrorTextColor(textColors)
        errorTextColor = textColors
    }
}
