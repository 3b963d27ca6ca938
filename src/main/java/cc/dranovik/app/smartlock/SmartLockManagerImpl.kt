/*
 * Extends SmartLockManager to feed credential results into the launcher screens' view models.
 * Incomplete credentials prefill the login and registration forms, while a full email and password
 * pair starts a direct login. After a save action completes, the launcher view model's stored auth
 * response is persisted and, for a login, Facebook friends are fetched.
 */
package cc.dranovik.app.smartlock

import cc.dranovik.app.DataManager
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel
import cc.dranovik.common.managers.SmartLockManager

import javax.inject.Inject

class SmartLockManagerImpl @Inject constructor(
    dataManager: DataManager,
    val viewModel: LauncherActivityViewModel,
    private val registerNameStepViewModel: RegisterNameStepViewModel,
    private val loginPageViewModel: LoginPageViewModel,
    private val registerEmailStepPageViewMode: RegisterEmailStepPageViewModel
): SmartLockManager(dataManager) {

    override fun handleCredentials(
        email: String,
        password: String?,
        lastName: String?,
        firstName: String?
    ) {
        val emailEmpty = email.isBlank()
        val credentialsEmpty = emailEmpty || password?.isBlank() != false
        if (credentialsEmpty) {
            loginPageViewModel.emailLoginText.set(email)
            registerNameStepViewModel.firstNameText.set(firstName)
            registerNameStepViewModel.lastNameText.set(lastName)
            // The same email goes into both registration fields so that they start out matching.
            registerEmailStepPageViewMode.emailRegisterText.set(email)
            registerEmailStepPageViewMode.repeatEmailRegisterText.set(email)
        } else {
            // The !! holds because reaching this branch means the password is neither null nor
            // blank.
            viewModel.loginWithCredentials(email, password!!, true)
        }
    }

    override fun onSavedCredentialsActionCompleted(login: Boolean) {
        // If no auth response is stored, nothing is persisted and no friends are fetched.
        viewModel.authResponse?.let {
            viewModel.persistUserData(it)
            if (login) {
                viewModel.getFacebookFriends(it.user.hasFacebook())
            }
        }
    }
}
