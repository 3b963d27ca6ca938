/*
 * Action whose only payload is the dialog view model passed to its handler.
 */
package cc.dranovik.app.base

import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput.DoubleMessageWithTextInputLayoutDialogViewModel

class ShowDialogWithDoubleEditText(val viewModel : DoubleMessageWithTextInputLayoutDialogViewModel) : Action()
