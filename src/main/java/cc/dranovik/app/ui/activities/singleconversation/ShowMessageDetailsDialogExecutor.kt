/*
 * Handles ShowMessageDetailsDialog commands by showing a message details dialog on the attached
 * activity, or a toast when the command has no message. Other command types are ignored. After
 * clear drops the activity reference, execute shows no dialog.
 */
package cc.dranovik.app.ui.activities.singleconversation

import androidx.appcompat.app.AppCompatActivity
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.chat.ShowMessageDetailsDialog
import cc.dranovik.chat.conversation.dialogs.MessageDetailsDialogFragment
import cc.dranovik.common.architecture.AlertDialogArgs
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor

class ShowMessageDetailsDialogExecutor(var activity: AppCompatActivity?, val dataManager: DataManager) : Executor {
    override fun execute(command: Command) {
        when (command) {
            is ShowMessageDetailsDialog -> {
                val message = command.message
                if (message == null) {
                    dataManager.showToast(dataManager.getString(R.string.message_is_empty))
                    return
                }
                // A null activity or fragment manager skips the dialog without any error.
                activity?.supportFragmentManager?.run {
                    val fragment = MessageDetailsDialogFragmentDranovik()
                    val bundle = MessageDetailsDialogFragment.getBundle(message)
                    // Empty title and message, with localized copy and cancel button labels.
                    bundle.putParcelable("alertDialogArg",
                            AlertDialogArgs("", "",
                                    dataManager.getString(R.string.copy),
                                    dataManager.getString(R.string.cancel)))
                    fragment.arguments = bundle
                    fragment.show(this, "MessageOptionsDialogFragment")
                }
            }
        }
    }

    override fun clear() {
        activity = null
    }
}
