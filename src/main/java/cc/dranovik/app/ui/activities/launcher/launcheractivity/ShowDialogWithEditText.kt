/*
 * A command wrapping a MessageWithTextInputLayoutDialogViewModel; it is the single-model
 * counterpart of ShowDialogWithDoubleEditText.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.Command

class ShowDialogWithEditText(val viewModel: MessageWithTextInputLayoutDialogViewModel) : Command
