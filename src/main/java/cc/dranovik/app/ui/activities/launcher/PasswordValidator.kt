/*
 * Accepts any password with at least one character and applies no length or strength rule. An
 * empty one fails and sets errorMessage to the password_is_empty text.
 */
package cc.dranovik.app.ui.activities.launcher

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.EditTextValidator

import javax.inject.Inject

class PasswordValidator @Inject constructor(
    val dataManager: DataManager
) : EditTextValidator("") {
    override fun isValid(charSequence: String, isEmpty: Boolean) = when {
        charSequence.isEmpty() -> {
            errorMessage = dataManager.getString(R.string.password_is_empty)
            false
        }
        else -> true
    }
}
