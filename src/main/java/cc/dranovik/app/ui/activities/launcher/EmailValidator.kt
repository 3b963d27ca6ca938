/*
 * Checks an email field's text and stores a message for the caller in errorMessage. An empty entry
 * and a malformed address get different messages.
 */
package cc.dranovik.app.ui.activities.launcher

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.EditTextValidator
import cc.dranovik.common.utils.Utils

import javax.inject.Inject

class EmailValidator @Inject constructor(
    val dataManager: DataManager
) : EditTextValidator("") {
    /**
     * The empty check runs first, so a blank entry gets the "required" message and never reaches
     * the address format check.
     */
    override fun isValid(charSequence: String, isEmpty: Boolean): Boolean = when {
        charSequence.isEmpty() -> {
            errorMessage = dataManager.getString(R.string.email_address_is_required)
            false
        }
        !Utils.isValidEmailAddress(charSequence) -> {
            errorMessage = dataManager.getString(R.string.address_email_is_invalid)
            false
        }
        else -> true
    }
}
