/*
 * Shows how strong a password is, based on the observable password field. validateEmailAndPassword
 * reads the field and asks dataManager.getPasswordStrength about it. The answer is written into
 * the observable error text, its color, the strength color and strengthValue. strengthValue uses a
 * 0 to 3 scale: 0 means empty, 1 means rejected, 2 means weak and 3 means strong. showError works
 * separately from the check: it shows any message in the error color, and that message stays until
 * the next check changes it.
 */
package cc.dranovik.app.ui.passwordstrength

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.viewmodels.BaseViewModel

import javax.inject.Inject

class PasswordStrengthViewModel @Inject constructor(
    val dataManager: DataManager
) : BaseViewModel() {
    val passwordRegisterText: ObservableField<String> = ObservableField("") //password text
    val passwordRegisterErrorText: ObservableField<String> = ObservableField("")
    val passwordRegisterErrorColor: ObservableInt = ObservableInt(dataManager.getColor(R.color.black87))
    val passwordRegisterStrengthColor = ObservableInt(dataManager.getColor(R.color.input_layout_error))
    val strengthValue = ObservableInt(0)

    /**
     * The email is passed on only when isEmailValid is true; otherwise null is sent. An empty or
     * null password clears the message and sets strength 0 without making a request, and it leaves
     * both colors unchanged.
     */
    fun validateEmailAndPassword(isEmailValid: Boolean, email: String?) {
        val passwordText = passwordRegisterText.get()
        if (passwordText.isNullOrEmpty()) {
            passwordRegisterErrorText.set("")
            strengthValue.set(0)
        } else {
            dataManager
                .getPasswordStrength(if (isEmailValid) email else null, passwordText)
                .doOnError { throwable ->
                    if (throwable is ApiError && throwable.isBadRequest) {
                        // This branch runs only for an ApiError bad request that has a "password"
                        // cause; that case means strength 1 with the error color. A bad request
                        // without that cause only clears the message. Any other error leaves all
                        // fields unchanged, because the empty error handler in subscribe absorbs
                        // it.
                        if (throwable.hasCause("password")) {
                            passwordRegisterStrengthColor.set(dataManager.getColor(R.color.input_layout_error))
                            passwordRegisterErrorColor.set(dataManager.getColor(R.color.black87))
                            passwordRegisterErrorColor.notifyChange()
                            passwordRegisterErrorText.set(throwable.getCause("password")?.description ?: "")
                            strengthValue.set(1)
                        } else {
                            passwordRegisterErrorText.set("")
                        }
                    }
                }
                .doOnSuccess { result ->
                    passwordRegisterStrengthColor.set(dataManager.getColor(if (result.strong) R.color.green else R.color.yellow))
                    // Strong gives 3 with green, and anything else that succeeds gives 2 with
                    // yellow. The server's message is shown in the normal text color.
                    strengthValue.set(if (result.strong) 3 else 2)
                    passwordRegisterErrorColor.set(dataManager.getColor(R.color.black87))
                    passwordRegisterErrorColor.notifyChange()
                    passwordRegisterErrorText.set(result.message)
                }
                .subscribe({ }, { })
        }
    }

    /**
     * Sets the text color to the error color before setting the message, so the layout that shows
     * the message shows it in red.
     */
    fun showError(description: String?) {
        passwordRegisterErrorColor.set(dataManager.getColor(R.color.input_layout_error))
        passwordRegisterErrorColor.notifyChange()
        passwordRegisterErrorText.set(description)
        passwordRegisterErrorText.notifyChange()

        passwordRegisterErrorColor.set(dataManager.getColor(R.color.input_layout_error))
        passwordRegisterErrorColor.notifyChange()
        passwordRegisterErrorText.set(description)
        passwordRegisterErrorText.notifyChange()
    }
}
