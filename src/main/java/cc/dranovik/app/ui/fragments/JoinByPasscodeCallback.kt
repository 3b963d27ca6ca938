/*
 * Recomputes the dialog's buttonsEnabled flag on every observed property change, enabling the
 * buttons only when Utils.isNonEmpty reports the current text as non-empty.
 */
package cc.dranovik.app.ui.fragments

import androidx.databinding.Observable

import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.utils.Utils

internal class JoinByPasscodeCallback(
    private val viewModel: MessageWithTextInputLayoutDialogViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        viewModel.buttonsEnabled.set(Utils.isNonEmpty(viewModel.text.get()))
    }
}
