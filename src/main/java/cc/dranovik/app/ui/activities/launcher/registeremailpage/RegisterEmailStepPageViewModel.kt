/*
 * Runs the credentials step of sign-up. Email, repeated email and password are held in observable
 * fields. They are checked as the user types and again on submit. On submit, a Register request is
 * built from them, plus first and last name taken from the name step or from local fallbacks, and
 * sent through DataManager. On success the same credentials are used to log in through the
 * launcher view model, and after that the additional-info page is shown. API errors go to the
 * email field, to a recaptcha retry or to a toast. Terms text and clicks are handed to the terms
 * view model, which is attached and detached along with this one.
 */
package cc.dranovik.app.ui.activities.launcher.registeremailpage

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Register
import cc.dranovik.app.ui.activities.launcher.EmailValidator
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.ShowPage
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel
import cc.dranovik.app.ui.activities.launcher.validateWith
import cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.recaptcha.ShowRecaptcha
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import javax.inject.Inject

class RegisterEmailStepPageViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val termsOfUserView: TermsOfUserViewModel,
    private val launcherActivityViewModel: LauncherActivityViewModel,
    private val registerNameStepViewModel: RegisterNameStepViewModel,
    val passwordViewModel: PasswordStrengthViewModel,
    private val emailValidator: EmailValidator
) : BaseViewModel(), TermsOfUserView {

    /**
     * Used for the first name in the request only when the name step's first name field is null or
     * empty; lastName below is used the same way for the last name.
     */
    var name: String? = ""

    var lastName: String? = ""

    val emailRegisterText: ObservableField<String> = ObservableField("")
    val repeatEmailRegisterText: ObservableField<String> = ObservableField("")

    val emailRegisterErrorText: ObservableField<String> = ObservableField("")
    val repeatEmailRegisterErrorText: ObservableField<String> = ObservableField("")

    /**
     * Edits to email or password re-run live validation. An edit to the repeated email only clears
     * its error, so a mismatch is reported only by validateData on submit.
     */
    private val onTextChangeCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (sender) {
                    emailRegisterText -> {
                        validateEmailAndPassword()
                    }
                    repeatEmailRegisterText -> repeatEmailRegisterErrorText.set("")
                    passwordViewModel.passwordRegisterText -> {
                        validateEmailAndPassword()
                    }
                }
            }
        }

    init {
        repeatEmailRegisterText.addOnPropertyChangedCallback(onTextChangeCallback)
        emailRegisterText.addOnPropertyChangedCallback(onTextChangeCallback)
        passwordViewModel.passwordRegisterText.addOnPropertyChangedCallback(onTextChangeCallback)
    }

    override fun getScreenTitle(): String {
        return dataManager.getString(R.string.set_up_credentials)
    }

    private fun validateData(): Boolean {
        var isDataCorrect = true
        if (!emailRegisterText.validateWith(emailRegisterErrorText, emailValidator)) {
            isDataCorrect = false
        }
        if (passwordViewModel.passwordRegisterText.get().isNullOrBlank()) {
            passwordViewModel.showError(dataManager.getString(R.string.name_is_empty))
            isDataCorrect = false
        }
        if (repeatEmailRegisterText.validateWith(repeatEmailRegisterErrorText, emailValidator)) {
            if (emailRegisterText.get() != repeatEmailRegisterText.get()) {
                repeatEmailRegisterErrorText.set(dataManager.getString(R.string.register_repeat_email_provided_different_email_validation_error))
                isDataCorrect = false
            } else {
                repeatEmailRegisterErrorText.set("")
            }
        } else {
            isDataCorrect = false
        }
        return isDataCorrect
    }

    /**
     * Sets or clears the email error, then passes the email's validity and text to the password
     * view model.
     */
    private fun validateEmailAndPassword() {
        val isEmailValid = validateEmail(emailRegisterText.get())
        passwordViewModel.validateEmailAndPassword(isEmailValid, emailRegisterText.get())
    }

    private fun validateEmail(email: String?): Boolean {
        // A null email is checked as an empty string.
        val isEmailValid = emailValidator.isValid(email.orEmpty(), true)
        if (isEmailValid) {
            emailRegisterErrorText.set("")
        } else {
            emailRegisterErrorText.set(emailValidator.errorMessage)
        }
        return isEmailValid
    }

    /**
     * Nothing is sent unless validateData passes. The names come from the name step's fields when
     * they are non-empty, otherwise from name and lastName here.
     */
    fun register() {
        systemInteractor?.hideKeyboard()
        if (validateData()) {
            val registerModel = Register(
                firstName = if (registerNameStepViewModel.firstNameText.get().isNullOrEmpty()) {
                    name.orEmpty()
                } else {
                    registerNameStepViewModel.firstNameText.get().orEmpty()
                },
                lastName = if (registerNameStepViewModel.lastNameText.get().isNullOrEmpty()) {
                    lastName.orEmpty()
                } else {
                    registerNameStepViewModel.lastNameText.get().orEmpty()
                },
                email = emailRegisterText.get().orEmpty(),
                password = passwordViewModel.passwordRegisterText.get().orEmpty(),
                deviceId = dataManager.getDeviceId().orEmpty(),
                pushRid = dataManager.getRegistrationId().orEmpty()
            )
            handleRegisterObservable(registerModel)
        }
    }

    /**
     * Can be entered again from the recaptcha callback with a model that carries a token. The
     * empty error consumer in subscribe stops RxJava from raising its missing-handler error; all
     * reporting happens in doOnError.
     */
    private fun handleRegisterObservable(registerModel: Register) {
        systemInteractor.showProgress(dataManager.getString(R.string.registration_in_progress))
        dataManager.register(registerModel)
            .doOnError {
                // An ApiError whose code is HTTP_CODE_UNKNOWN goes to the generic branch.
                // Otherwise each listed field error is handled, so one response can both set the
                // email error and show toasts.
                if (it is ApiError && it.code != HTTP_CODE_UNKNOWN) {
                    it.errors
                        .forEach {
                            when (it.name) {
                                EMAIL -> emailRegisterErrorText.set(it.description)
                                RECAPTCHA_TOKEN -> handleRecaptcha(registerModel)
                                else -> {
                                    dataManager.showToast(
                                        it.description,
                                        Toast.LENGTH_LONG
                                    )
                                }
                            }
                        }
                } else {
                    systemInteractor.showError(it.message.toString())
                }
                // Progress is hidden on both the error path and the success path.
                systemInteractor?.hideKeyboard()
                systemInteractor.hideProgress()
            }
            .doOnNext {
                systemInteractor.hideProgress()
                // Logs in right away with the email and password just registered. The next page is
                // shown only when the login observable emits.
                launcherActivityViewModel.handleLoginObservable(
                    emailRegisterText.get().orEmpty(),
                    passwordViewModel.passwordRegisterText.get().orEmpty(),
                    dataManager.login(
                        emailRegisterText.get().orEmpty(),
                        passwordViewModel.passwordRegisterText.get().orEmpty(),
                        dataManager.getDeviceId(),
                        dataManager.getRegistrationId()
                    ),
                    false,
                    false
                ).doOnNext {
                    launcherActivityViewModel.systemInteractor.execute(
                        ShowPage(
                            RegisterAdditionalInfoStepPageFragment()
                        )
                    )
                }.subscribe()
            }
            .subscribe({}, {})
    }

    /**
     * Does nothing if no system interactor is attached. The recaptcha page's address is the app's
     * base URL with v1/recaptcha appended.
     */
    private fun handleRecaptcha(registerModel: Register) {
        systemInteractor?.let {
            val url = ApplicationController.getUrlBuilder()
                .appendEncodedPath("v1/recaptcha")
                .toString()
            // Retry the registration with the token returned by the recaptcha
            it.execute(ShowRecaptcha({
                handleRegisterObservable(registerModel.copy(recaptchaToken = it))
            }, url))
        }
    }

    /**
     * Moving on is not immediate: the page changes only after registration and login both succeed.
     */
    fun goToAdditionalInfoStepPage() {
        register()
    }

    override fun getTermsText(): CharSequence {
        return termsOfUserView.getTermsText()
    }

    override fun onTermsAndPrivacyPolicyClick() {
        termsOfUserView.onTermsAndPrivacyPolicyClick()
    }

    /**
     * The terms view model gets the interactor too, so its click handling can use it.
     */
    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        termsOfUserView.attachSystemInteractor(systemInteractor)
        super.attachSystemInteractor(systemInteractor)
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        termsOfUserView.detachSystemInteractor(systemInteractor)
        super.detachSystemInteractor(systemInteractor)
    }

    /**
     * The base state is saved first and then this view model's state through
     * SisFactoryDranovikApp; restoreInstanceState reads it back in the same order.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
    }

    /**
     * Pressing the keyboard's Done key submits the form. Returning true consumes that action; any
     * other action returns false and is left to the default handling.
     */
    val onDoneTypingDataListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { _, actionId, _ ->
            return@OnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                register()
                true
            } else {
                false
            }
        }

    /**
     * Each error field is cleared after its text. Clearing the text can fire the change callback,
     * which validates the now-empty email or password and may set an error again.
     */
    fun resetData() {
        emailRegisterText.set("")
        emailRegisterErrorText.set("")
        repeatEmailRegisterText.set("")
        repeatEmailRegisterErrorText.set("")
        passwordViewModel.passwordRegisterText.set("")
        passwordViewModel.passwordRegisterErrorText.set("")
    }

    companion object {
        /**
         * A code of 0 sends the error to the generic message path. EMAIL and RECAPTCHA_TOKEN are
         * compared with the name of each ApiError entry.
         */
        private const val HTTP_CODE_UNKNOWN = 0
        private const val EMAIL = "email"
        private const val RECAPTCHA_TOKEN = "g_recaptcha_response"
    }
}
