/*
 * Fails only when the text has no characters, and then sets errorMessage to the name_is_empty
 * string. Spaces alone count as valid input.
 */
package cc.dranovik.app.ui.activities.launcher

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.EditTextValidator

import javax.inject.Inject

class NameValidator @Inject constructor(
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
