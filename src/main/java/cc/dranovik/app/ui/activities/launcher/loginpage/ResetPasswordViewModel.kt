/*
 * Builds and drives the forgot-password dialog, whose email field is validated when the positive
 * button is clicked; a valid address is sent to DataManager as a reset request. While the request
 * runs, the buttons are disabled and a progress bar is shown; both success and error restore them.
 * An ApiError with code 400 and a message is shown inline under the field. Other errors and the
 * success message appear in an info dialog through systemInteractor. Attach and detach forward the
 * interactor to the dialog view model.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage

import android.content.DialogInterface
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.auth.AuthForgotPasswordResponse
import cc.dranovik.app.ui.activities.launcher.EmailValidator
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.viewmodels.BaseViewModel

import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(
    private val dataManager: DataManager,
    private var emailValidator: EmailValidator,
) : BaseViewModel() {

    /**
     * Created once per view model and reused each time the dialog opens; both button clicks start
     * as null, and the positive one is set in init.
     */
    val dialogViewModel: MessageWithTextInputLayoutDialogViewModel = MessageWithTextInputLayoutDialogViewModel(
        dataManager = dataManager,
        title = dataManager.getString(R.string.forgot_my_password_dialog_title),
        message = dataManager.getString(R.string.forgot_pass_text),
        text = "",
        hint = dataManager.getString(R.string.e_mail),
        positiveButtonText = dataManager.getString(R.string.OK),
        negativeButtonText = dataManager.getString(R.string.cancel),
        positiveButtonClick = null,
        negativeButtonClick = null,
        inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    )

    /**
     * When validation fails, the validator's message becomes the field error and no request is
     * sent.
     */
    private val resetPasswordOnClick = DialogInterface.OnClickListener { dialog, _ ->
        if (emailValidator.isValid(dialogViewModel.text.get() ?: "", false)) {
            resetPassword(dialog, dialogViewModel.text.get() ?: "")
        } else
            dialogViewModel.textErrorMessage.set(emailValidator.errorMessage)
    }

    init {
        // Property initializers above run first, so both dialogViewModel and resetPasswordOnClick
        // already exist here.
        dialogViewModel.setPositiveButtonClick(resetPasswordOnClick)
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        dialogViewModel.attachSystemInteractor(systemInteractor)
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.detachSystemInteractor(systemInteractor)
        dialogViewModel.detachSystemInteractor(systemInteractor)
    }


    private fun resetPassword(dialog: DialogInterface, email: String) {
        // Disabling the buttons keeps a second request from starting while one is in flight.
        dialogViewModel.buttonsEnabled.set(false)
        dialogViewModel.progressBarVisibility.set(View.VISIBLE)
        dataManager.sendForgotPasswordEmail(email)
            .doOnError { t: Throwable ->
                dialogViewModel.progressBarVisibility.set(View.INVISIBLE)
                dialogViewModel.buttonsEnabled.set(true)
                val msg = t.message
                // Only a 400 ApiError with a message goes inline; for example, a code-500 ApiError
                // or a network exception goes to the info dialog, with the fallback string used
                // when the message is null.
                if (msg != null && t is ApiError && t.code == 400)
                    dialogViewModel.textErrorMessage.set(msg)
                else
                    showDialogForgotRes(msg ?: dataManager.getString(R.string.Something_went_wrong))
            }
            .doOnNext { authForgotPasswordResponse: AuthForgotPasswordResponse ->
                dialogViewModel.progressBarVisibility.set(View.INVISIBLE)
                dialogViewModel.buttonsEnabled.set(true)
                // Only the first entry of messages is shown.
                showDialogForgotRes(authForgotPasswordResponse.messages[0])
                // The dialog is dismissed and its text cleared, because the same dialogViewModel
                // instance is reused when the dialog opens again.
                DialogFactory.safeDismissDialog(dialog)
                dialogViewModel.text.set("")
            }.subscribe({ }, { })
    }


    /**
     * Shows the result in an info dialog titled like the forgot-password dialog, with an OK button
     * and null as the last argument.
     */
    private fun showDialogForgotRes(text: String) {
        systemInteractor.showInfo(
            dataManager.getString(R.string.forgot_my_password_dialog_title),
            text,
            dataManager.getString(R.string.OK),
            null
        )
    }


}
