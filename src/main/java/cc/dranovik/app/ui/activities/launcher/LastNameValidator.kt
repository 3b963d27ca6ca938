/*
 * Rejects only zero-length text and stores the name_is_empty message in errorMessage. Any other
 * text passes, including text made only of spaces.
 */
package cc.dranovik.app.ui.activities.launcher

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.EditTextValidator

import javax.inject.Inject

class LastNameValidator @Inject constructor(
    val dataManager: DataManager
) : EditTextValidator("") {
    override fun isValid(charSequence: String, isEmpty: Boolean): Boolean = when {
        charSequence.isEmpty() -> {
            errorMessage = dataManager.getString(R.string.name_is_empty)
            false
        }
        else -> true
    }
}
