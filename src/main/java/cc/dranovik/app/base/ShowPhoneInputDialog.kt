/*
 * Carries a phone input dialog's view model plus optional button labels, which default to null.
 */
package cc.dranovik.app.base

import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel

class ShowPhoneInputDialog(
    val phoneInputDialogViewModel: PhoneInputDialogViewModel,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null
) : Action()
