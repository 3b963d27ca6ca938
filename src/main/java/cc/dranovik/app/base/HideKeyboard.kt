/*
 * Action that asks the activity to hide the soft keyboard; the handler ignores any navigation that
 * is not a MAIN_COMMAND carrying a HideKeyboard.
 */
package cc.dranovik.app.base

import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.Utils

class HideKeyboard : Action() {
    companion object {
        fun handleCommand(dranovikActivity: DranovikActivity, option: Navigator.Options, vararg data: Any?) {
            val action = getCommand(option, data)
            if (action is HideKeyboard) {
                Utils.hideKeyboard(dranovikActivity)
            }
        }
    }
}
