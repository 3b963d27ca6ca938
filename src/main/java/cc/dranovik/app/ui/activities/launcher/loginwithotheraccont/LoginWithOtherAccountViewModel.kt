/*
 * Handles the secondary sign-in screen for Facebook, LinkedIn, Microsoft and Apple. Click handlers
 * run provider commands on the launcher view model's interactor, and the provider callbacks pass
 * tokens to the login methods, which exchange them with the backend through DataManager. If no
 * interactor is attached when a token arrives, the token is held in a field and replayed from
 * attachSystemInteractor. A successful login stores the user data and asks the launcher view model
 * to load Facebook friends.
 */
package cc.dranovik.app.ui.activities.launcher.loginwithotheraccont

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.auth.AuthRequestFB
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.OpenAppleWebsite
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.loginhelper.FacebookLoginHelper
import cc.dranovik.common.loginhelper.LoginWithFacebookCommand
import cc.dranovik.common.loginhelper.LoginWithLinkedinCommand
import cc.dranovik.common.loginhelper.LoginWithMicrosoftCommand
import cc.dranovik.common.loginhelper.OnLinkedinLoginCallback
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class LoginWithOtherAccountViewModel @Inject constructor(private val dataManager: DataManager, private val launcherActivityViewModel: LauncherActivityViewModel) : BaseViewModel() {

    /**
     * Resolved once, when the view model is constructed.
     */
    var labelText: String = dataManager.getString(R.string.or_login_with)

    /**
     * Each login's parked token holds at most one value, so a newer token overwrites an older one.
     * The field is reset to null once the token has been replayed.
     */
    private var facebookToken: String? = null
    private var linkedinToken: String? = null
    private var msToken: String? = null


    private val facebookLoginResultCallback = object : FacebookLoginHelper.LoginResultCallback {
        override fun onSuccess(token: String) {
            loginWithFacebook(token)
        }

        override fun onError(throwable: Throwable) {
            // Falls back to the plain message when no localized message exists.
            getSystemInteractor().showError(throwable.localizedMessage
                    ?: throwable.message)
        }
    }

    private val linkedinLoginResultCallback = object : OnLinkedinLoginCallback {
        override fun onSuccess(token: String) {
            loginWithLinkedin(token)
        }

        override fun onError(throwable: Throwable) {
            getSystemInteractor().hideProgress()
            // Only ApiError is mapped to a resource-based message through dataManager. Any other
            // throwable shows its localized message, or its toString when that is null.
            if (throwable is ApiError)
                getSystemInteractor().showError(getErrorMessage(throwable, dataManager))

            else
                getSystemInteractor().showError(throwable.localizedMessage ?: "$throwable")
        }

        // A cancelled LinkedIn login leaves the screen as it is.
        override fun onCanceled() {
        }
    }


    private fun loginWithFacebook(token: String) {
        if (!isSystemInteractorAttached()) {
            facebookToken = token
            return
        }
        getSystemInteractor().showProgress(dataManager.getString(R.string.logging_in))

        // The request sends the token, the platform "android", the registration id and the device
        // unique id. The work happens in doOnError and doOnNext, so subscribe only starts the
        // request and ignores the result. On error, clearFacebook runs so the next attempt does
        // not reuse the Facebook state. On success the user is marked as not a guest, and the user
        // and API key are stored before friends are requested.
        dataManager.fbPostToken(AuthRequestFB(token, "android", dataManager.getRegistrationId(), dataManager.getUniqueId())).doOnError {
            getSystemInteractor().showError(it.message)
            getSystemInteractor().hideProgress()
            dataManager.clearFacebook()
        }.doOnNext {
            getSystemInteractor().hideProgress()
            dataManager.setLoggedAsGuest(false)
            dataManager.storeUser(it.user)
            dataManager.setApiKey(it.api_key)
            launcherActivityViewModel.getFacebookFriends(it.user.has_facebook_merged)
        }.subscribe({}, {})


    }

    fun onClickLoginFacebook() {
        // The command runs on the launcher's interactor, not this model's own, so the token may
        // come back while this model is detached.
        launcherActivityViewModel.getSystemInteractor().execute(LoginWithFacebookCommand(facebookLoginResultCallback))
    }


    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        // super runs first so the replayed login methods see an interactor attached and do not
        // park their tokens again.
        super.attachSystemInteractor(systemInteractor)
        // Resume logins whose tokens arrived while no interactor was attached
        if (linkedinToken != null) {
            loginWithLinkedin(linkedinToken!!)
            linkedinToken = null
        }
        if (facebookToken != null) {
            loginWithFacebook(facebookToken!!)
            facebookToken = null
        }
        if (msToken != null) {
            loginWithMs(msToken!!)
            msToken = null
        }
    }

    private fun loginWithLinkedin(token: String) {
        if (!isSystemInteractorAttached()) {
            linkedinToken = token
            return
        }
        getSystemInteractor().showProgress(dataManager.getString(R.string.logging_in))
        // Unlike the Facebook path, persisting the response is left to the launcher's
        // persistUserData.
        dataManager.getApiKeyWithLinkedInCode(token, dataManager.getRegistrationId()).doOnError {
            getSystemInteractor().hideProgress()
            getSystemInteractor().showError(it.message)
        }.doOnNext {
            getSystemInteractor().hideProgress()
            launcherActivityViewModel.persistUserData(it)
            launcherActivityViewModel.getFacebookFriends(it.user.has_facebook_merged)
        }.subscribe({}, {})
    }

    fun onClickLoginMicrosoft() {
        launcherActivityViewModel.getSystemInteractor().execute(LoginWithMicrosoftCommand(object : LoginWithMicrosoftCommand.LoginCallback {
            override fun onSuccess(token: String) {
                loginWithMs(token)
            }

            override fun onFailure(e: Throwable) {
                // The safe call tolerates an interactor that is absent when the failure arrives.
                getSystemInteractor()?.showError(e.message)
            }
        }))
    }

    internal fun loginWithMs(token: String, firstName: String = "", lastName: String = "") {
        if (!isSystemInteractorAttached()) {
            msToken = token
            return
        }
        getSystemInteractor().showProgress(dataManager.getString(R.string.logging_in))

        // First and last names default to empty strings. They are filled in only on the retry
        // triggered by the error handler below.
        dataManager.getApiKeyWithMsCode(token, dataManager.getRegistrationId(), firstName, lastName).doOnError {
            getSystemInteractor().hideProgress()
            // The launcher's error handler gets empty names and a retry lambda. If it supplies
            // names, the same token is sent again with them, and nulls become empty strings. For
            // example, ("Ana", null) retries with "Ana" and "".
            launcherActivityViewModel.onLoginWithSocialError(it, "", "") { firstName, lastName ->
                loginWithMs(token, firstName ?: "", lastName ?: "")
            }
        }.doOnNext {
            getSystemInteractor().hideProgress()
            launcherActivityViewModel.persistUserData(it)
            launcherActivityViewModel.getFacebookFriends(it.user.has_facebook_merged)
        }.subscribe({}, {})
    }

    fun onClickLoginLinkedin() {
        launcherActivityViewModel.getSystemInteractor().execute(LoginWithLinkedinCommand(linkedinLoginResultCallback, "YOUR_LINKEDIN_CLIENT_ID", "https://backend.example/api/v1/auth/api_key/linkedin"))
    }

    fun onClickLoginWithApple() {
        // Apple sign-in only opens the website here, so this model gets no token for it.
        launcherActivityViewModel.getSystemInteractor().execute(OpenAppleWebsite())
    }
}
