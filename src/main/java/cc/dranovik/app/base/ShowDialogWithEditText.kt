/*
 * Shows an edit-text dialog for a navigation command. handleCommand extracts the command from the
 * options and data. When that command is a ShowDialogWithEditText, the dialog built from its view
 * model is passed to safeShowDialog with the activity.
 */
package cc.dranovik.app.base

import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.safeShowDialog
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.Navigator

class ShowDialogWithEditText(
    val viewModel: MessageWithTextInputLayoutDialogViewModel
) : Action() {

    companion object {
        fun handleCommand(
            dranovikActivity: DranovikActivity,
            option: Navigator.Options,
            vararg data: Any?
        ) {
            option.getCommand(data)?.let {
                // Any other command type is ignored.
                if (it is ShowDialogWithEditText) {
                    DialogFactory.createAndShowDialogWithEditText(
                        dranovikActivity,
                        it.viewModel
                    ).safeShowDialog(dranovikActivity)
                }
            }
        }
    }
}
