/*
 * A command that carries a DoubleMessageWithTextInputLayoutDialogViewModel, so its receiver can
 * show a dialog built from it.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput.DoubleMessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.Command

class ShowDialogWithDoubleEditText(val viewModel: DoubleMessageWithTextInputLayoutDialogViewModel) : Command
