/*
 * Dialog fragment that inflates the phone input layout and pairs it with a newly created
 * PhoneInputDialogViewModel; the companion constant holds the string tag that identifies this
 * dialog.
 */
package cc.dranovik.common.dialog.phoneinput

import cc.dranovik.common.R
import cc.dranovik.common.architecture.AlertDialogFragment
import cc.dranovik.common.databinding.PhoneInputDialogBinding

class PhoneInputDialog : AlertDialogFragment<PhoneInputDialogBinding, PhoneInputDialogViewModel>() {
    override fun getContentId() = R.layout.phone_input_dialog

    override fun createViewModel(): PhoneInputDialogViewModel = PhoneInputDialogViewModel()

    companion object {
        const val PHONE_INPUT_DIALOG_TAG =
            "cc.dranovik.common.dialog.phoneinput.PHONE_INPUT_DIALOG_TAG"
    }
}
