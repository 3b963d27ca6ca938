/*
 * Signs a user in on the launcher screen, either with email and password or with an Apple ID
 * token, and then decides which screen opens next. Both login paths store the returned API key and
 * user through persistUserData and then run getFacebookFriends, which leads to either the friends
 * invitation screen or goToApp. goToApp loads the user's events before opening the event list. The
 * email path passes its Flowable through handleLoginObservable, which attaches error mapping and
 * success side effects but leaves subscribing to the caller. Server error causes are mapped to
 * dialogs: a blocked or deleted account, an account deactivated by an admin, or missing name
 * fields, where the dialog retries the social login with the typed names. All UI work goes through
 * the attached systemInteractor, and the shared mutable state is authResponse, launchAsGuest and
 * the reused admin-block dialog model.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity

import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.UserList
import cc.dranovik.app.backend.models.auth.AuthResponse
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.doubleinput.DoubleMessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.decodeJWTSub
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.QuickLoginData
import cc.dranovik.common.viewmodels.QuickLoginViewModel
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import timber.log.Timber

class LauncherActivityViewModel @Inject constructor(
        private val dataManager: DataManager) : BaseViewModel() {

    /**
     * Starts hidden (GONE). A quick login passes smartLock = true, so a failed login deletes the
     * saved credentials and a successful one neither stores them again nor skips the friends step.
     */
    val quickLoginViewModel = object : QuickLoginViewModel() {
        override fun onQuickLoginClick(quickLoginData: QuickLoginData) {
            loginWithCredentials(quickLoginData.email,
                    quickLoginData.password, true)
        }
    }.apply { visibility.set(View.GONE) }


    /**
     * Builds the login request from the device id and registration id held by dataManager and
     * subscribes at once. Failures are handled only by the doOnError side effects added in
     * handleLoginObservable.
     */
    fun loginWithCredentials(email: String, password: String, smartLock: Boolean = false) {
        handleLoginObservable(email, password,
                dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId),
                smartLock = smartLock,
                login = true)
                .subscribe()
    }

    /**
     * Only decorates the given Flowable and does not subscribe, so nothing runs until the caller
     * subscribes. The login flag is passed on to StoreCredentials and also decides whether the
     * friends step runs when credentials are not stored.
     */
    fun handleLoginObservable(
            email: String,
            password: String,
            observable: Flowable<AuthResponse>,
            smartLock: Boolean = false,
            login: Boolean)
            : Flowable<AuthResponse> {
        return observable.doOnError {
            // ApiErrors with code 0 and any non-ApiError throwable skip the cause checks and only
            // show the message text.
            if (it is ApiError && it.code != 0) {
                if (it.isBadRequest()) {
                    // The causes are tested in this order and the first match wins, so
                    // "blocked_account" is checked before the more general-looking "blocked".
                    if (it.hasCause("blocked_account")) {
                        systemInteractor?.showError(
                                dataManager.getString(R.string.suspicious_activity_dialog_title),
                                it.message ?: dataManager.getString(R.string.Something_went_wrong))
                    } else if (it.hasCause("deleted")) {
                        handleAccountDeleted(it)
                    } else if (it.hasCause("blocked")) {
                        handleAccountBlockedByAdmin(it)
                    } else {
                        systemInteractor.showError(it.message)
                    }
                } else {
                    systemInteractor.showError(it.message)
                }

                // Saved quick-login credentials are removed after any ApiError with a non-zero
                // code, not only after bad requests.
                if (smartLock) {
                    deleteCredentials(email, password, it.message.toString())
                }
            } else {
                systemInteractor?.showError(it.message.toString())
            }
            // Progress is hidden on every error path, after the branch-specific dialog has been
            // requested.
            systemInteractor?.hideProgress()
        }.doOnNext { authResponse ->
            this@LauncherActivityViewModel.authResponse = authResponse
            systemInteractor?.hideProgress()
            persistUserData(authResponse)
            // Example: smartLock = false with autofill disabled sends StoreCredentials, with the
            // display name "First Last" only when both names are non-blank and "" otherwise, and
            // the friends step is not started here. Example: smartLock = true with login = true
            // goes straight to getFacebookFriends. With login = false and no storing, nothing
            // further happens.
            if (!smartLock && !dataManager.isAutoFillEnabled) {
                systemInteractor.execute(StoreCredentials(
                        email,
                        password,
                        if (!authResponse.user.first_name.isNullOrBlank() && !authResponse.user.last_name.isNullOrBlank()) {
                            "${authResponse.user.first_name} ${authResponse.user.last_name}"
                        } else {
                            ""
                        },
                        login))
            } else if (login) {
                getFacebookFriends(authResponse.user.hasFacebook())
            }
        }
    }

    /**
     * A blank email cannot identify stored credentials, so only the error text is shown as a long
     * toast. Otherwise a DeleteCredentials command carries the error message along.
     */
    private fun deleteCredentials(email: String, password: String, errorMessage: String) {
        if (email.isNullOrBlank() || email.isNullOrBlank()) {
            dataManager.showToast(errorMessage, Toast.LENGTH_LONG)
        } else {
            systemInteractor.execute(DeleteCredentials(email, password, errorMessage))
        }
    }

    /**
     * Without a linked Facebook account the app opens directly. A failed friend lookup is logged
     * and then also continues to the app, so it never blocks login.
     */
    fun getFacebookFriends(hasFacebook: Boolean) {
        if (hasFacebook) {
            systemInteractor.showProgress(dataManager.getString(R.string.getting_a_list_of_friends))
            dataManager.suggestFacebookFriends
                    .doOnError {
                        Timber.e(it)
                        systemInteractor.hideProgress()
                        goToApp()
                    }
                    .doOnNext { usersList ->
                        systemInteractor.hideProgress()
                        // The invitation screen opens only when suggestions exist. An empty result
                        // falls through to goToApp.
                        if (!Utils.isEmpty(usersList.users)) {
                            startInviteFacebookFriendsActivity(usersList)
                        } else {
                            goToApp()
                        }
                    }
                    .subscribe()
        } else {
            goToApp()
        }
    }

    /**
     * Displays users friend list for the invitation
     */
    private fun startInviteFacebookFriendsActivity(facebookFriends: UserList) {
        // The launcher finishes right after handing over the friend list, so on this path the
        // event list is not opened from here.
        systemInteractor.startActivity(FacebookFriendsActivity::class.java,
                FacebookFriendsActivity.getStartBundle(facebookFriends))

        systemInteractor.finish()
    }

    /**
     * Clears the guest flag and loads the user's events before leaving. A notification channel is
     * created from the loaded items before any navigation. If the load fails, progress is hidden,
     * the message is shown only if it is non-null, and the launcher stays open.
     */
    private fun goToApp() {
        dataManager.setLoggedAsGuest(false)
        systemInteractor.showProgress(dataManager.getString(R.string.getting_user_data))
        dataManager.myEvents
                .doOnError {
                    systemInteractor.hideProgress()
                    it.message?.let { systemInteractor.showError(it) }
                }
                .doOnNext {
                    dataManager.createEventNotificationChannel(it.items)
                    systemInteractor.hideProgress()
                    // When launchAsGuest is set, the screen only finishes and no event list is
                    // started.
                    if (!launchAsGuest) {
                        systemInteractor.startActivity(EventListActivity::class.java)
                    }
                    systemInteractor.finish()
                }
                .subscribe()
    }

    /**
     * Read only by goToApp, where true means finish without starting EventListActivity.
     */
    var launchAsGuest = false

    /**
     * Saves the API key first and then the user, taking both from the same response.
     */
    fun persistUserData(authResponse: AuthResponse) {
        dataManager.apiKey = authResponse.api_key
        dataManager.storeUser(authResponse.user)
    }

    /**
     * Set only on the email-login success path. The Apple ID path does not update it.
     */
    var authResponse: AuthResponse? = null

    /**
     * Created once and reused for every admin-block error. The no-op positive click is a
     * placeholder that handleAccountBlockedByAdmin replaces each time, and the input allows
     * multi-line text with sentence capitalization.
     */
    private val blockedByAdminDialogViewModel = MessageWithTextInputLayoutDialogViewModel(
            dataManager,
            dataManager.getString(R.string.alert_dialog_account_deactivated_by_admin_title),
            dataManager.getString(R.string.alert_dialog_account_deactivated_by_admin_message),
            "",
            dataManager.getString(R.string.hint_input_message),
            dataManager.getString(R.string.submit),
            dataManager.getString(R.string.cancel),
            { _, _ -> },
            null,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        // Keeps the dialog buttons disabled while the typed message is null or blank.
        blockedByAdminDialogViewModel.text.addOnPropertyChanged {
            blockedByAdminDialogViewModel.buttonsEnabled.set(!it.get().isNullOrBlank())
        }
    }

    /**
     * Offers to send an activation link to the email carried by the error. On completion a
     * confirmation dialog follows, send errors go to onShowError, and the negative button only
     * dismisses.
     */
    private fun handleAccountDeleted(authError: ApiError) {
        systemInteractor?.showInfo(
                title = dataManager.getString(R.string.alert_dialog_account_deactivated_by_user_title),
                content = dataManager.getString(R.string.alert_dialog_account_deactivated_by_user_message),
                positiveButtonText = dataManager.getString(R.string.alert_dialog_account_deactivated_by_user_positive_action),
                positiveClick = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    dataManager.sendActivationAccountLink(authError.email)
                            .doOnError { onShowError(it) }
                            .doOnComplete {
                                systemInteractor?.showInfo(
                                        title = dataManager.getString(R.string.alert_dialog_activate_account_title),
                                        content = dataManager.getString(R.string.alert_dialog_activate_account_message),
                                        positiveButtonText = dataManager.getString(R.string.Ok),
                                        positiveClick = DialogInterface.OnClickListener { dialog, _ ->
                                            dialog.safeDismissDialog()
                                        })
                            }
                            .subscribe()
                },
                negativeButtonText = dataManager.getString(R.string.cancel),
                negativeClick = DialogInterface.OnClickListener { dialog, _ ->
                    dialog.safeDismissDialog()
                })
    }

    private fun handleAccountBlockedByAdmin(authError: ApiError) {
        // The click handler is replaced on each call so that it captures the email from the
        // current error instead of an earlier one.
        blockedByAdminDialogViewModel.setPositiveButtonClick { dialog, _ ->
            dialog.dismiss()
            // A null input is sent as an empty string. The buttons listener keeps the positive
            // action disabled for blank text.
            dataManager.requestActivationAccount(
                    authError.email,
                    blockedByAdminDialogViewModel.text.get() ?: "")
                    .doOnError { onShowError(it) }
                    .doOnComplete {
                        systemInteractor?.showInfo(
                                title = dataManager.getString(R.string.alert_dialog_activate_account_blocked_by_admin_title),
                                content = dataManager.getString(R.string.alert_dialog_activate_account_blocked_by_admin_message),
                                positiveButtonText = dataManager.getString(R.string.Ok),
                                positiveClick = DialogInterface.OnClickListener { errorDialog, _ ->
                                    errorDialog.safeDismissDialog()
                                })
                    }
                    .subscribe()
        }
        systemInteractor?.execute(ShowDialogWithEditText(blockedByAdminDialogViewModel))
    }

    /**
     * The names are cached per token subject, because later attempts may arrive without them. A
     * non-blank name is stored, and a missing one is read back from the cache. Example: first =
     * "Ann" with last = null stores "Ann" and loads the cached last name. If the subject can't be
     * decoded, the names pass through unchanged and nothing is cached.
     */
    fun loginWithAppleId(token: String, pushRid: String, firstName: String?, lastName: String?) {
        var first = firstName
        var last = lastName
        val deviceUuid = token.decodeJWTSub()
        if (deviceUuid != null) {
            if (!first.isNullOrBlank()) {
                dataManager.storeAppleIdFirstName(deviceUuid, first)
            } else {
                first = dataManager.getAppleIdFirstName(deviceUuid)
            }

            if (!last.isNullOrBlank()) {
                dataManager.storeAppleIdLastName(deviceUuid, last)
            } else {
                last = dataManager.getAppleIdLastName(deviceUuid)
            }
        }

        systemInteractor?.showProgress(dataManager.getString(R.string.logging_in))
        dataManager.getApiKeyWithAppleIdCode(token, pushRid, first, last)
                .doOnError {
                    systemInteractor?.hideProgress()
                    // The retry calls this method again with the names from the dialog, which
                    // stores them under the same subject before the next request.
                    onLoginWithSocialError(it, first, last) { updatedFirstName, updatedLastName ->
                        loginWithAppleId(token, pushRid, updatedFirstName, updatedLastName)
                    }
                }
                .doOnNext {
                    systemInteractor?.hideProgress()
                    persistUserData(it)
                    // This path skips storing credentials and checks the merged-Facebook flag for
                    // the friends step. The cached names are then cleared by overwriting them with
                    // empty strings.
                    getFacebookFriends(it.user.has_facebook_merged)
                    clearAppleIdData(deviceUuid)
                }
                .subscribe()
    }

    private fun clearAppleIdData(deviceUuid: String?) {
        if (deviceUuid != null) {
            dataManager.storeAppleIdFirstName(deviceUuid, "")
            dataManager.storeAppleIdLastName(deviceUuid, "")
        }
    }


    /**
     * Chooses a dialog from the error cause: "full_name" asks for both names, while "first_name"
     * and "last_name" ask only for the missing one. Any other error is shown as is. The retry
     * always gets both names, so the field that was not asked for passes through unchanged.
     */
    fun onLoginWithSocialError(it: Throwable, firsName: String?, lastName: String?, retry: (firstName: String?, lastName: String?) -> Unit) {
        if (it is ApiError) {
            if (it.hasCause("full_name")) {
                // Both fields are prefilled from the values already sent, with null becoming "".
                // Example: firsName = "Ann" and lastName = null give "Ann" and "", so the button
                // stays disabled until a last name is typed.
                val dialogViewModel = DoubleMessageWithTextInputLayoutDialogViewModel(
                        dataManager = dataManager,
                        title = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_title),
                        message = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_message),
                        text1Value = firsName ?: "",
                        text1Hint = dataManager.getString(R.string.First_name),
                        positiveButtonText = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_action),
                        negativeButtonText = dataManager.getString(R.string.cancel),
                        positiveButtonClick = null,
                        dialogCancelHandler = { dialogInterface, which -> dialogInterface.safeDismissDialog() },
                        text1InputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS,
                        text2Value = lastName ?: "",
                        text2Hint = dataManager.getString(R.string.Last_Name),
                        text2InputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                )

                dialogViewModel.setPositiveButtonClick { dialog, which ->
                    val updatedFirstName = dialogViewModel.text.get()
                    val updatedLastName = dialogViewModel.text2.get()
                    dialog.safeDismissDialog()
                    retry(updatedFirstName, updatedLastName)
                }
                // Ignores its argument and re-reads both fields, so a change to either one
                // re-evaluates the pair.
                val onPropertyChanged: (ObservableField<String?>) -> Unit = {
                    dialogViewModel.buttonsEnabled.set(!dialogViewModel.text.get().isNullOrBlank()
                            && !dialogViewModel.text2.get().isNullOrBlank())
                }
                // Run once before the listeners are attached, so the prefilled values set the
                // initial button state.
                onPropertyChanged(dialogViewModel.text)
                dialogViewModel.text.addOnPropertyChanged { onPropertyChanged(dialogViewModel.text) }
                dialogViewModel.text2.addOnPropertyChanged { onPropertyChanged(dialogViewModel.text2) }
                systemInteractor?.execute(ShowDialogWithDoubleEditText(dialogViewModel))
            } else if (it.hasCause("first_name")) {
                val dialogViewModel = MessageWithTextInputLayoutDialogViewModel(
                        dataManager = dataManager,
                        title = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_title),
                        message = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_message),
                        text = firsName ?: "",
                        hint = dataManager.getString(R.string.First_name),
                        positiveButtonText = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_action),
                        negativeButtonText = dataManager.getString(R.string.cancel),
                        positiveButtonClick = null,
                        negativeButtonClick = { dialogInterface, which -> dialogInterface.safeDismissDialog() },
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

                // Sends the edited first name together with the unchanged last name that was
                // passed in.
                dialogViewModel.setPositiveButtonClick { dialog, which ->
                    val updatedFirstName = dialogViewModel.text.get()
                    dialog.safeDismissDialog()
                    retry(updatedFirstName, lastName)
                }
                val onPropertyChanged: (ObservableField<String?>) -> Unit = {
                    dialogViewModel.buttonsEnabled.set(!dialogViewModel.text.get().isNullOrBlank())
                }
                // Disables the button at once when the prefilled first name is blank.
                onPropertyChanged(dialogViewModel.text)
                dialogViewModel.text.addOnPropertyChanged { onPropertyChanged(dialogViewModel.text) }
                systemInteractor?.execute(ShowDialogWithEditText(dialogViewModel))
            } else if (it.hasCause("last_name")) {
                val dialogViewModel = MessageWithTextInputLayoutDialogViewModel(
                        dataManager = dataManager,
                        title = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_title),
                        message = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_message),
                        text = lastName ?: "",
                        hint = dataManager.getString(R.string.Last_Name),
                        positiveButtonText = dataManager.getString(R.string.missing_user_data_sign_with_social_alert_action),
                        negativeButtonText = dataManager.getString(R.string.cancel),
                        positiveButtonClick = null,
                        negativeButtonClick = { dialogInterface, which -> dialogInterface.safeDismissDialog() },
                        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

                // Sends the unchanged first name together with the edited last name.
                dialogViewModel.setPositiveButtonClick { dialog, which ->
                    val updatedLastName = dialogViewModel.text.get()
                    dialog.safeDismissDialog()
                    retry(firsName, updatedLastName)
                }
                val onPropertyChanged: (ObservableField<String?>) -> Unit = {
                    dialogViewModel.buttonsEnabled.set(!dialogViewModel.text.get().isNullOrBlank())
                }
                // Disables the button at once when the prefilled last name is blank.
                onPropertyChanged(dialogViewModel.text)
                dialogViewModel.text.addOnPropertyChanged { onPropertyChanged(dialogViewModel.text) }
                systemInteractor?.execute(ShowDialogWithEditText(dialogViewModel))
            } else {
                onShowError(it)
            }
        } else {
            // Errors that are not ApiErrors never offer a retry dialog.
            onShowError(it)
        }
    }

}
