/*
 * Turns a navigation command into a list dialog. handleCommand builds and shows the dialog when
 * the command is a ShowListDialog, and otherwise hands the command to a shared ShowDialog
 * executor.
 */
package cc.dranovik.app.base

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseListAdapter

class ShowListDialog<T>(
    val title: String,
    val positiveButtonText: String,
    val onClickDialog: DialogInterface.OnClickListener,
    val baseRecycleAdapter: BaseListAdapter<T>
) : Action() {
    companion object {

        /**
         * One executor lives in the companion and is reused by every handleCommand call.
         */
        private val showDialogExecutor = ShowDialog.Executor()

        fun handleCommand(
            dranovikActivity: DranovikActivity,
            option: Navigator.Options,
            vararg data: Any?
        ): AlertDialog? = option.getCommand(data)?.let {
            if (it is ShowListDialog<*>) {
                // The created dialog is returned after display is requested, so callers can keep a
                // reference to it.
                DialogFactory.createListDialog(
                    dranovikActivity,
                    it.title,
                    null,
                    it.positiveButtonText,
                    it.onClickDialog,
                    it.baseRecycleAdapter
                ).also { dialog -> DialogFactory.safeShowDialog(dranovikActivity, dialog) }
            } else{
                // Null is returned whether or not the executor handled the command.
                if(showDialogExecutor.canHandle(option,data)){
                    showDialogExecutor.handleCommand(dranovikActivity,showDialogExecutor.getAction(option,data))
                }
                null
            }
        }

    }
}
