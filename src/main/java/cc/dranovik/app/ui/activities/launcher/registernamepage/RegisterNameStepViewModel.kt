/*
 * View model for the name registration step. Two observable text fields each have an error field,
 * and one shared callback clears a field's error whenever its text changes. Tapping next, or
 * pressing IME done on the last-name field, validates both names and then asks the launcher's
 * interactor to show the email step with the entered names. Attach and detach are passed on to the
 * terms and other-account child models, and resetData clears the form.
 */
package cc.dranovik.app.ui.activities.launcher.registernamepage

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.launcher.LastNameValidator
import cc.dranovik.app.ui.activities.launcher.NameValidator
import cc.dranovik.app.ui.activities.launcher.validateWith
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.ShowPage
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserView
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.viewmodels.BaseViewModel
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import javax.inject.Inject

/**
 * TermsOfUserView is implemented by delegation, so getTermsText and onTermsAndPrivacyPolicyClick
 * are answered by the injected termsOfUserView.
 */
class RegisterNameStepViewModel @Inject constructor(
        val dataManager: DataManager,
        private val termsOfUserView: TermsOfUserViewModel,
        private val launcherActivityViewModel: LauncherActivityViewModel,
        val loginWithOtherAccountViewModel: LoginWithOtherAccountViewModel,
        private val lastNameValidator: LastNameValidator,
        private val nameValidator: NameValidator
) : BaseViewModel(), TermsOfUserView by termsOfUserView {

    init {
        // This sets the label text on the injected other-account model when this model is
        // constructed.
        loginWithOtherAccountViewModel.labelText = dataManager.getString(R.string.or_sign_up_with)
    }

    /**
     * The name fields start as empty strings, and an error field holding an empty string means no
     * error is shown.
     */
    val firstNameText = ObservableField("")
    val firstNameErrorText = ObservableField("")
    val lastNameText = ObservableField("")
    val lastNameErrorText = ObservableField("")

    /**
     * IME done runs the same path as the next button and returns true to consume the action. Any
     * other action returns false and is not handled here.
     */
    val onTypedLastNameListener = OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClickGoToNextPage()
            return@OnEditorActionListener true
        }
        false
    }

    /**
     * Shared listener between name and last name views
     */
    private val onTextChangeCallback = object : Observable.OnPropertyChangedCallback() {
        // The sender is matched against the two text fields, and only the error of the field that
        // changed is cleared.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (sender) {
                firstNameText -> firstNameErrorText.set("")
                lastNameText -> lastNameErrorText.set("")
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. Registering here, after
     * onTextChangeCallback and the text fields are declared, avoids using them before they exist.
     */
    init {
        firstNameText.addOnPropertyChangedCallback(onTextChangeCallback)
        lastNameText.addOnPropertyChangedCallback(onTextChangeCallback)
    }

    /**
     * The child models get the same interactor, so commands they issue go through this screen.
     */
    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        loginWithOtherAccountViewModel.attachSystemInteractor(systemInteractor)
        termsOfUserView.attachSystemInteractor(systemInteractor)
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.detachSystemInteractor(systemInteractor)
        loginWithOtherAccountViewModel.detachSystemInteractor(systemInteractor)
        termsOfUserView.detachSystemInteractor(systemInteractor)
    }

    override fun getScreenTitle(): String {
        return dataManager.getString(R.string.setup_your_account)
    }

    fun onClickGoToNextPage() {
        // Both validations run before either result is checked, so a single click can fill both
        // error fields at once.
        val isFirstNameEmpty = firstNameText.validateWith(firstNameErrorText, nameValidator)
        val isSecondNameNotEmpty =
            lastNameText.validateWith(lastNameErrorText, lastNameValidator)

        // The email step opens only when both validateWith calls return true.
        if (isSecondNameNotEmpty && isFirstNameEmpty) {
            // The page change goes through the launcher activity's interactor, not this model's
            // own one. A null name is passed as an empty string.
            launcherActivityViewModel.systemInteractor.execute(
                ShowPage(RegisterEmailStepPageFragment.newInstance(firstNameText.get() ?: "", lastNameText.get() ?: ""))
            )
        } else {
            // If either check fails, the keyboard is hidden through this model's interactor, which
            // may be null.
            systemInteractor?.hideKeyboard()
        }
    }

    /**
     * Saves the ViewModel's state to the provided [bundle].
     *
     * @param [bundle] Bundle provided by the system to store ViewModel states.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // The base class state is saved first; restoreInstanceState follows the same order.
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    /**
     * Restores the ViewModel's state from the provided [bundle].
     *
     * @param [bundle] Bundle with stored data.
     */
    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
    }

    fun resetData() {
        // Setting a text field also fires onTextChangeCallback, but the error fields are cleared
        // explicitly anyway.
        firstNameText.set("")
        firstNameErrorText.set("")
        lastNameText.set("")
        lastNameErrorText.set("")
    }
}
