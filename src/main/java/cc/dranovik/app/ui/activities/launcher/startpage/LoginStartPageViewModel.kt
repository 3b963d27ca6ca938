/*
 * View model for the launcher start page, which offers login, registration and guest entry. Login
 * and register send page commands through the launcher activity's interactor. Guest entry uses
 * this model's own interactor to open the event list and close the current screen. Terms handling
 * is delegated to termsOfUserView. Each attach also clears the form data held by the injected
 * login and registration view models.
 */
package cc.dranovik.app.ui.activities.launcher.startpage

import cc.dranovik.app.DataManager
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.ShowPage
import cc.dranovik.app.ui.activities.launcher.launcheractivity.ShowSmartLockHints
import cc.dranovik.app.ui.activities.launcher.launcheractivity.SmartLockLogin
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class LoginStartPageViewModel @Inject constructor(
    private val termsOfUserView: TermsOfUserViewModel,
    private val launcherActivityViewModel: LauncherActivityViewModel,
    private val dataManager: DataManager,
    private val loginByEmailViewModel: LoginPageViewModel,
    private val registerEmailViewModel: RegisterEmailStepPageViewModel,
    private val registerNameViewModel: RegisterNameStepViewModel
) : BaseViewModel(), TermsOfUserView by termsOfUserView {
    fun onLoginButtonClicked() {
        // The login command is sent before the login page is shown, and both use the launcher's
        // interactor.
        launcherActivityViewModel.systemInteractor.execute(SmartLockLogin())
        launcherActivityViewModel.systemInteractor.execute(ShowPage(LoginPageFragment()))
    }

    fun onRegisterButtonClicked() {
        // The hints command is skipped when the DataManager version check returns true. The
        // registration page is shown in either case.
        if(!dataManager.isHuaweiVersion()) {
            launcherActivityViewModel.systemInteractor.execute(ShowSmartLockHints())
        }
        launcherActivityViewModel.systemInteractor.execute(ShowPage(RegisterNameStepFragment()))
    }

    override fun getScreenTitle(): String {
        // An empty title is returned for the start page.
        return ""
    }

    fun onLoginAsGuest() {
        // The event list is started, then the guest flag is stored, and then the current screen is
        // finished.
        systemInteractor.startActivity(EventListActivity::class.java)

        dataManager.setLoggedAsGuest(true)
        systemInteractor.finish()
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        termsOfUserView.attachSystemInteractor(systemInteractor)

        // Every attach resets the injected login, email and name models, so each visit to the
        // start page clears their fields and errors.
        loginByEmailViewModel.resetData()
        registerEmailViewModel.resetData()
        registerNameViewModel.resetData()
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        // Detach runs in the reverse order of attach: the terms model is released first, then the
        // base class.
        termsOfUserView.detachSystemInteractor(systemInteractor)
        super.detachSystemInteractor(systemInteractor)
    }
}
