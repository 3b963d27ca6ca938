/*
 * Defines a navigation command that, when getCommand resolves the options and arguments to it,
 * moves focus onto the given view.
 */
package cc.dranovik.app.ui.exhibitors

import android.view.View
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.getCommand
import cc.dranovik.common.architecture.Navigator

class ClearFocusAction : Action() {
    companion object {
        fun handleCommand(view: View, options: Navigator.Options, vararg args: Any) {
            if (options.getCommand(*args) is ClearFocusAction) {
                view.requestFocus()
            }
        }
    }
}
