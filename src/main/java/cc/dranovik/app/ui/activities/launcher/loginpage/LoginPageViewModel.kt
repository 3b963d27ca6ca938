/*
 * Holds the login form as observable fields bound to the layout, validates them, and starts the
 * login request. The request goes through DataManager, and its result is handed to
 * LauncherActivityViewModel. A shared property callback clears a field's error as soon as its text
 * changes. The reset-password flow hands ResetPasswordViewModel's dialog view model to the
 * fragment's executor through ShowDialogWithEditTextCommand. attachSystemInteractor must run
 * before login or the reset click, because both call systemInteractor. Attach and detach also
 * forward the interactor to the child view models, which raise commands of their own.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage

import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.launcher.EmailValidator
import cc.dranovik.app.ui.activities.launcher.PasswordValidator
import cc.dranovik.app.ui.activities.launcher.validateWith
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.viewmodels.BaseViewModel

import javax.inject.Inject

/**
 * TermsOfUserView calls are delegated to the injected termsOfUserView, which is also attached and
 * detached alongside this view model below.
 */
class LoginPageViewModel @Inject constructor(
    val dataManager: DataManager,
    private val termsOfUserView: TermsOfUserViewModel,
    private val launcherActivityViewModel: LauncherActivityViewModel,

    val loginWithOtherAccountViewModel: LoginWithOtherAccountViewModel,
    private val resetPasswordViewModel: ResetPasswordViewModel,

    private val passwordValidator: PasswordValidator,
    private val emailValidator: EmailValidator,

    ) : BaseViewModel(), TermsOfUserView by termsOfUserView {
    override fun getScreenTitle(): String = dataManager.getString(R.string.login_screen_title)



    val emailLoginText = ObservableField<String>("")
    val emailLoginErrorText = ObservableField<String>("")
    val passwordLoginText = ObservableField<String>("")
    val passwordLoginErrorText = ObservableField<String>("")

    /**
     * Each field clears only its own error, so a validation error stays visible until the user
     * edits that particular field.
     */
    private val onTextChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (sender == emailLoginText) emailLoginErrorText.set("")
            else if (sender == passwordLoginText) passwordLoginErrorText.set("")
        }
    }
    /**
     * Meant for the password field: the keyboard's Done action runs the same path as the login
     * button and returns true to consume the event; any other action returns false so the default
     * handling proceeds.
     */
    val onTypedPasswordListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login()
            return@OnEditorActionListener true
        }
        return@OnEditorActionListener false
    }


    /**
     * The callback is registered once, at construction, on both text fields.
     */
    init {
        emailLoginText.addOnPropertyChangedCallback(onTextChangeCallback)
        passwordLoginText.addOnPropertyChangedCallback(onTextChangeCallback)
    }


    /**
     * Pre-fills the dialog's input with whatever email is currently typed, possibly empty, then
     * asks the registered executor to show the dialog.
     */
    fun onResetPasswordClick() {
        resetPasswordViewModel.dialogViewModel.text.set(emailLoginText.get())
        systemInteractor.execute(ShowDialogWithEditTextCommand(resetPasswordViewModel.dialogViewModel))

    }

    /**
     * The base is attached first, then each child view model, so all of them issue commands
     * through the same interactor.
     */
    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        resetPasswordViewModel.attachSystemInteractor(systemInteractor)
        loginWithOtherAccountViewModel.attachSystemInteractor(systemInteractor)
        termsOfUserView.attachSystemInteractor(systemInteractor)
    }


    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.detachSystemInteractor(systemInteractor)
        resetPasswordViewModel.detachSystemInteractor(systemInteractor)
        loginWithOtherAccountViewModel.detachSystemInteractor(systemInteractor)
        termsOfUserView.detachSystemInteractor(systemInteractor)

    }

    /**
     * Both validations are stored in vals before being combined, so both run even when the first
     * fails and both error texts get filled in one pass. For example, if both fields are invalid,
     * both errors are set and no request is sent.
     */
    fun login() {
        systemInteractor?.hideKeyboard()
        val isEmailValid =
            validateWith(emailLoginText, emailLoginErrorText, emailValidator)
        val isPasswordValid =
            validateWith(passwordLoginText, passwordLoginErrorText, passwordValidator)
        if (isEmailValid && isPasswordValid)
            // get() may return null here; loginWithCredentials turns null into an empty string.
            loginWithCredentials(emailLoginText.get(), passwordLoginText.get())
    }

    /**
     * smartLock keeps its default of false when called from login(). The progress indicator is
     * shown here, but nothing in this method hides it; the login observable is subscribed to
     * through handleLoginObservable, and the returned subscription is not kept.
     */
    private fun loginWithCredentials(email: String?, password: String?, smartLock: Boolean = false) {
        systemInteractor.showProgress(dataManager.getString(R.string.logging_in))
        dataManager.login(
            email ?: "",
            password ?: "",
            dataManager.getDeviceId(),
            dataManager.getRegistrationId()
        )
            .let {
                launcherActivityViewModel.handleLoginObservable(
                    email ?: "",
                    password ?: "",
                    it,
                    smartLock = smartLock,
                    login = true
                ).doOnNext { }.subscribe()
            }


    }


    /**
     * Clears the texts and their errors; setting the text may also fire the change callback, which
     * clears the matching error again.
     */
    fun resetData() {
        emailLoginErrorText.set("")
        emailLoginText.set("")

        passwordLoginErrorText.set("")
        passwordLoginText.set("")
    }

    /**
     * Carries the dialog view model from this view model to ShowResetPasswordDialogExecutor in the
     * fragment.
     */
    class ShowDialogWithEditTextCommand(val viewModel: MessageWithTextInputLayoutDialogViewModel) :
        Command
}
