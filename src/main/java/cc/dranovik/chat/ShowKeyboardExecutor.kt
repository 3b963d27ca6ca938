/*
 * Handles ShowKeyboard commands by asking Utils to show the soft keyboard for the held EditText,
 * and ignores other commands.
 */
package cc.dranovik.chat

import android.widget.EditText
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.utils.Utils

internal class ShowKeyboardExecutor (var view: EditText?) :Executor{
    override fun execute(command: Command) {
        when (command) {
            is ShowKeyboard ->{
                view?.let { Utils.showSoftKeyboard(it) }
            }
        }
    }

    override fun clear() {
        // Once cleared, ShowKeyboard commands become no-ops.
        view = null
    }
}
