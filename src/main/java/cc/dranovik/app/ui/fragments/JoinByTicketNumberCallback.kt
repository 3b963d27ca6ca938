/*
 * Enables the dialog's buttons only when its current text passes isNotEmptySafeCheck, recomputed
 * on each property change it is registered for.
 */
package cc.dranovik.app.ui.fragments

import androidx.databinding.Observable

import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.utils.isNotEmptySafeCheck

internal class JoinByTicketNumberCallback(
    private val viewModel: MessageWithTextInputLayoutDialogViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // sender and propertyId are not read.
        viewModel.buttonsEnabled.set(viewModel.text.get().isNotEmptySafeCheck())
    }
}
