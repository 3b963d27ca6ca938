/*
 * Backs an account settings screen by holding editable copies of the stored user's email and
 * notification flag, validating the email on each edit and deriving the save button's visibility
 * and the layout margin from how the copies differ from user. attachNavigator wires subscriptions
 * to stored user updates, to blocked user ids and to the text of three dialogs, whose buttons stay
 * disabled while their text is blank. Deactivation and deletion open a dialog where the typed text
 * must equal the locale-uppercased action word before the backend call runs, and success clears
 * user data and restarts the app. A bad-request deactivation error with an "owner" or "operator"
 * cause switches to a request dialog whose text is sent instead. Edited values are carried across
 * recreation through saveInstanceState and restoreInstanceState.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.AccountSettings
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.EditTextValidator
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity
import cc.dranovik.app.ui.activities.launcher.EmailValidator
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * emailValidator is a public var and is read on every email edit, so replacing it changes the
 * rules applied to the next edit.
 */
class AccountSettingsActivityViewModel @Inject constructor(
    private val dataManager: DataManager,
    var emailValidator: EmailValidator
) :
    BaseViewModel() {

    companion object {
        /**
         * Bundle keys for the two edited values; both are written in saveInstanceState and read
         * back in restoreInstanceState.
         */
        private const val ENABLE_NOTIFICATION_STATE_KEY =
            "cc.dranovik.app.ui.activities.editprofile.account_settings_activity_view_model.enable_notification_state_key"
        private const val EMAIL_STATE_KEY =
            "cc.dranovik.app.ui.activities.editprofile.account_settings_activity_view_model.email_state_key"
    }

    /**
     * Holds only the pending settings save, so a new save can dispose the previous request and
     * onDestroy can dispose it; the other requests in this class subscribe without keeping a
     * handle.
     */
    private var updateAccountSettingsDisposable: Disposable? = null

    /**
     * Reference values that the edited fields are compared against; set from storedUser in init
     * and replaced by later storedUserRx emissions.
     */
    var user: User
    var enableNotificationState: ObservableBoolean
    var emailErrorText: ObservableField<String>
    var emailText: ObservableField<String>
    /**
     * Size of the last blockedUsersIds emission; until one arrives it is 0, so the text reports no
     * blocked users and the button is GONE.
     */
    private var blockedUserCounter = 0

    /**
     * Save choice of the unsaved-changes dialog; it starts the save but does not finish the
     * screen.
     */
    private val onDialogPositiveClicked = DialogInterface.OnClickListener { _, _ ->
        onSaveChanges()
    }

    private val onDialogNegativeClicked = DialogInterface.OnClickListener { _, _ ->
        navigator?.finish()
    }

    /**
     * Confirmation dialog for deactivation; its message embeds the uppercased deactivate word the
     * user must type, and the caps input flag helps match it. Buttons start disabled and are
     * enabled by the text listener registered in attachNavigator.
     */
    private val deactivateDialogViewModel = MessageWithTextInputLayoutDialogViewModel(
        dataManager,
        title = dataManager.getString(R.string.deactivate_approve_dialog_title),
        message = dataManager.getString(
            R.string.deactivate_approve_dialog_message,
            dataManager.getString(R.string.deactivate).uppercase(dataManager.getLocale())
        ),
        text = "",
        hint = "",
        positiveButtonText = dataManager.getString(R.string.deactivate),
        negativeButtonText = dataManager.getString(R.string.cancel),
        positiveButtonClick = DialogInterface.OnClickListener { dialog, which ->
            safeDismissDialog(dialog)
            deactivateAccount()
        },
        negativeButtonClick = null,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
        positiveTextColor = dataManager.getColor(R.color.red),
        blockedCancellable = true
    ).apply { buttonsEnabled.set(false) }

    /**
     * Confirmation dialog for deletion, built like the deactivation one and checked against the
     * uppercased delete word in deleteAccount.
     */
    private val deleteDialogViewModel = MessageWithTextInputLayoutDialogViewModel(
        dataManager,
        title = dataManager.getString(R.string.delete_account_approve_dialog_title),
        message = dataManager.getString(
            R.string.delete_account_approve_dialog_message,
            dataManager.getString(R.string.delete_account).uppercase(dataManager.getLocale())
        ),
        text = "",
        hint = "",
        positiveButtonText = dataManager.getString(R.string.delete_account).uppercase(),
        negativeButtonText = dataManager.getString(R.string.cancel),
        positiveButtonClick = DialogInterface.OnClickListener { dialog, which ->
            safeDismissDialog(dialog)
            deleteAccount()
        },
        negativeButtonClick = null,
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
        positiveTextColor = dataManager.getColor(R.color.red),
        blockedCancellable = true
    ).apply { buttonsEnabled.set(false) }

    /**
     * Title and message are left empty here because deactivateAccount fills them for the owner or
     * operator case just before showing this dialog.
     */
    private val requestDeactivationDialogViewModel = MessageWithTextInputLayoutDialogViewModel(
        dataManager,
        title = "",
        message = "",
        text = "",
        hint = "",
        positiveButtonText = dataManager.getString(R.string.meeting_invitationmessage_dialog_placeholder),
        negativeButtonText = dataManager.getString(R.string.cancel),
        positiveButtonClick = DialogInterface.OnClickListener { dialog, which ->
            safeDismissDialog(dialog)
            requestDeactivationAccount()
        },
        negativeButtonClick = null,
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
    ).apply { buttonsEnabled.set(false) }

    /**
     * user must be read first because the notification and email fields are seeded from it; the
     * listeners below are added afterwards, so validation and notifications fire only on later
     * edits.
     */
    init {
        user = dataManager.storedUser
        enableNotificationState = ObservableBoolean(user.enable_notifications)
        emailErrorText = ObservableField("")
        emailText = ObservableField(user.email)

        // A toggle change can flip whether the save button shows, and the margin depends on that,
        // so both bindings are refreshed.
        enableNotificationState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.saveChangesButtonVisibility)
                notifyPropertyChanged(BR.layoutMargin)
            }
        })

        emailText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Validation runs before the notifications because getSaveChangesButtonVisibility
                // reads emailErrorText; reversing the order would let the button reflect the
                // previous error state.
                validateWith(emailText, emailErrorText, emailValidator)
                notifyPropertyChanged(BR.saveChangesButtonVisibility)
                notifyPropertyChanged(BR.layoutMargin)
            }
        })
    }

    /**
     * Subscriptions go through subscribeEvent and are registered once the navigator is attached,
     * since their handlers report through it.
     */
    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)

        // skip(1) drops the first emission, so user changes only on later updates, such as the
        // stored user written after a save, which then hides the save button if the copies match.
        subscribeEvent(dataManager.storedUserRx
            .skip(1)
            .doOnError {
                navigator?.showError(it.message.orEmpty())
            }
            .doOnNext {
                this.user = it
                notifyPropertyChanged(BR.saveChangesButtonVisibility)
                notifyPropertyChanged(BR.layoutMargin)
            })

        subscribeEvent(dataManager.blockedUsersIds
            .doOnNext {
                blockedUserCounter = it.size
                notifyPropertyChanged(BR.blockUserText)
                notifyPropertyChanged(BR.blockUserButtonVisibility)
            }
        )

        // Sync starts after the blockedUsersIds subscription exists, so an update pushed through
        // that stream reaches the counter.
        dataManager.syncBlockedUsersIds()

        subscribeEvent(
            deleteDialogViewModel.text.addOnPropertyChanged {
                // Whitespace-only text counts as blank, so "   " keeps both dialog buttons
                // disabled; the same rule is applied to the other two dialogs below.
                deleteDialogViewModel.buttonsEnabled.set(!it.get().isNullOrBlank())
            }
        )

        subscribeEvent(
            deactivateDialogViewModel.text.addOnPropertyChanged {
                deactivateDialogViewModel.buttonsEnabled.set(!it.get().isNullOrBlank())
            }
        )

        subscribeEvent(
            requestDeactivationDialogViewModel.text.addOnPropertyChanged {
                requestDeactivationDialogViewModel.buttonsEnabled.set(!it.get().isNullOrBlank())
            }
        )
    }

    /**
     * A null field is validated as "" and flagged empty through Utils.isEmpty; the error text is
     * cleared on success or set to the validator's message, and the result is returned.
     */
    private fun validateWith(
        text: ObservableField<String>,
        errorText: ObservableField<String>,
        validator: EditTextValidator
    ): Boolean {
        val isValid = validator.isValid(text.get().orEmpty(), Utils.isEmpty(text.get()))
        if (isValid) {
            errorText.set("")
        } else {
            errorText.set(validator.errorMessage)
        }
        return isValid
    }

    @Bindable
    fun getSaveChangesButtonVisibility(): Boolean {
        return user.enable_notifications != enableNotificationState.get() ||
                user.email != emailText.get() && emailErrorText.get().isNullOrEmpty()
    }

    /**
     * Unlike the visibility check this ignores email validity, so leaving with an edited but
     * invalid email still asks about unsaved changes.
     */
    private fun accountSettingsChanged(): Boolean {
        return user.enable_notifications != enableNotificationState.get() ||
                user.email != emailText.get()
    }

    @Bindable
    fun getLayoutMargin(): Int {
        return if (getSaveChangesButtonVisibility()) {
            dataManager.getDimensionInInt(R.dimen.account_settings_extended_fab_padding)
        } else {
            dataManager.getDimensionInInt(R.dimen.spacing_medium)
        }
    }

    /**
     * Dispatched as a command to the navigator, which is reached through the command helper rather
     * than called directly.
     */
    fun onChangePassword() {
        navigator.command(AccountSettingsActivity.ShowChangePasswordDialog())
    }

    /**
     * Progress is hidden on both success and error; success shows the first entry of the
     * response's messages, and an error without a message shows nothing beyond hiding progress.
     */
    fun onResetPassword() {
        navigator?.showProgress(dataManager.getString(R.string.reset_password))

        dataManager.sendForgotPasswordEmail(user.email)
            .doOnError {
                navigator?.hideProgress()
                it.message?.let {
                    navigator?.showError(it)
                }
            }
            .doOnNext {
                navigator?.hideProgress()
                navigator?.showInfo(
                    dataManager.getString(R.string.reset_password),
                    it.messages[0],
                    dataManager.getString(R.string.OK),
                    null
                )
            }
            .subscribe()
    }

    /**
     * Email falls back from the edited text to the stored email and then to "", so the request
     * never carries a null email.
     */
    fun onSaveChanges() {
        val userChangePassword = AccountSettings(
            email = emailText.get() ?: user.email ?: "",
            enable_notifications = enableNotificationState.get()
        )

        // Disposing first means repeated saves leave only the latest request running.
        updateAccountSettingsDisposable.safeDispose()

        updateAccountSettingsDisposable = dataManager.updateAccountSettings(userChangePassword)
            .doOnError { navigator?.showError(dataManager.getString(R.string.error), it.message.orEmpty()) }
            .doOnNext { fullUser ->
                dataManager.showToast(dataManager.getString(R.string.account_settings_updated), Toast.LENGTH_SHORT)
                // Storing the returned user feeds storedUserRx, whose subscription refreshes user
                // and the save button.
                dataManager.storeUser(fullUser)
            }
            .subscribe()
    }

    /**
     * Always returns true, so this class consumes back presses; the screen closes only through
     * finish, here or from the dialog's Dismiss choice.
     */
    override fun onBackPressed(): Boolean {
        if (accountSettingsChanged()) {
            navigator?.showInfo(
                dataManager.getString(R.string.Changes_not_saved),
                dataManager.getString(R.string.Are_you_sure_you_want_to_leave_without_saving),
                dataManager.getString(R.string.SAVE),
                onDialogPositiveClicked,
                dataManager.getString(R.string.DISMISS),
                onDialogNegativeClicked
            )
        } else {
            navigator?.finish()
        }
        return true
    }

    @Bindable
    fun getBlockUserText(): String {
        // The count is passed as a format argument of the blocked-users text.
        return if (blockedUserCounter > 0) {
            dataManager.getString(R.string.you_have_blocked_users, blockedUserCounter)
        } else {
            dataManager.getString(R.string.you_have_not_blocked_any_user_yet)
        }
    }

    @Bindable
    fun getBlockUserButtonVisibility() = if (blockedUserCounter > 0) View.VISIBLE else View.GONE

    fun onClickedBlockedUser() {
        navigator?.startActivity(BlockedUsersActivity::class.java)
    }

    /**
     * Sends the text typed into the request dialog; errors go to onShowError and completion shows
     * a thank-you dialog.
     */
    private fun requestDeactivationAccount() {
        dataManager.requestDeactivationAccount(requestDeactivationDialogViewModel.text.get())
            .doOnError(this::onShowError)
            .doOnComplete {
                navigator?.showInfo(
                    dataManager.getString(R.string.thank_you),
                    dataManager.getString(R.string.success_send_request_to_team),
                    dataManager.getString(R.string.ok),
                    { dialog, which ->
                        safeDismissDialog(dialog)
                    }
                )
            }
            .subscribe()
    }

    private fun deactivateAccount() {
        // The match is exact and case-sensitive against the word uppercased with the app locale,
        // so surrounding spaces or any lowercase letter sends the user to the wrong-code branch.
        if (deactivateDialogViewModel.text.get() == dataManager
                .getString(R.string.deactivate)
                .uppercase(dataManager.getLocale())
        ) {
            dataManager.deactivateAccount()
                .doOnError {
                    // Only a bad request with an "owner" or "operator" cause switches to the
                    // request dialog; every other error is shown as a message.
                    if (it is ApiError && it.isBadRequest()) {
                        if (it.hasCause("owner")) {
                            // Clearing the text first fires the listener from attachNavigator, so
                            // the request dialog opens with its button disabled.
                            requestDeactivationDialogViewModel.text.set("")
                            requestDeactivationDialogViewModel.title.set(dataManager.getString(R.string.request_deactivate_account_owner_title))
                            requestDeactivationDialogViewModel.message.set(dataManager.getString(R.string.request_deactivate_account_owner_message))

                            navigator?.let {
                                it.command(ShowDialogWithEditText(requestDeactivationDialogViewModel))
                            }
                        } else if (it.hasCause("operator")) {
                            requestDeactivationDialogViewModel.text.set("")
                            requestDeactivationDialogViewModel.title.set(dataManager.getString(R.string.request_deactivate_account_operator_title))
                            requestDeactivationDialogViewModel.message.set(dataManager.getString(R.string.request_deactivate_account_operator_message))

                            navigator?.let {
                                it.command(ShowDialogWithEditText(requestDeactivationDialogViewModel))
                            }
                        } else {
                            navigator?.showError(getErrorMessage(it, dataManager))
                        }
                    } else {
                        navigator?.showError(getErrorMessage(it, dataManager))
                    }
                }
                .doOnComplete {
                    // After a successful deactivation local user data is cleared before the app
                    // restarts.
                    dataManager.clearAllUserData()
                    dataManager.restartApp()
                }.subscribe()
        } else {
            navigator?.showInfo(
                dataManager.getString(R.string.wrong_deactivation_code_dialog_title),
                dataManager.getString(
                    R.string.wrong_deactivation_code_dialog_message,
                    dataManager.getString(R.string.deactivate).uppercase(dataManager.getLocale())
                ),
                dataManager.getString(R.string.Ok),
                { dialog, which ->
                    safeDismissDialog(dialog)
                    // Passing false reopens the confirmation dialog with the wrong text still in
                    // place for correction.
                    onDeactivateClicked(false)
                },
                dataManager.getString(R.string.cancel),
                { dialog, which ->
                    safeDismissDialog(dialog)
                }
            )
        }
    }

    private fun deleteAccount() {
        // Same exact, locale-uppercased comparison as deactivateAccount, using the delete word.
        if (deleteDialogViewModel.text.get() == dataManager.getString(R.string.delete_account)
                .uppercase(dataManager.getLocale())
        ) {
            dataManager.deleteAccount()
                .doOnError { navigator?.showError(getErrorMessage(it, dataManager)) }
                .doOnComplete {
                    dataManager.clearAllUserData()
                    dataManager.restartApp()
                }.subscribe()
        } else {
            navigator?.showInfo(
                dataManager.getString(R.string.wrong_deletion_account_code_dialog_title),
                dataManager.getString(
                    R.string.wrong_deletion_account_code_dialog_message,
                    dataManager.getString(R.string.delete_account).uppercase(dataManager.getLocale())
                ),
                dataManager.getString(R.string.Ok),
                { dialog, which ->
                    safeDismissDialog(dialog)
                    // Reopens the delete dialog keeping the mistyped text.
                    onDeleteClicked(false)
                },
                dataManager.getString(R.string.cancel),
                { dialog, which ->
                    safeDismissDialog(dialog)
                }
            )
        }
    }

    /**
     * The public entry points clear the previous text, while the private overloads keep it when
     * reopening after a wrong code.
     */
    fun onDeactivateClicked() = onDeactivateClicked(true)

    fun onDeleteClicked() = onDeleteClicked(true)

    private fun onDeactivateClicked(removeText: Boolean) {
        if (removeText) {
            deactivateDialogViewModel.text.set("")
        }
        navigator?.let {
            it.command(ShowDialogWithEditText(deactivateDialogViewModel))
        }
    }

    private fun onDeleteClicked(removeText: Boolean) {
        if (removeText) {
            deleteDialogViewModel.text.set("")
        }
        navigator?.let {
            it.command(ShowDialogWithEditText(deleteDialogViewModel))
        }
    }

    /**
     * Only the save request is disposed here; the other subscriptions are left to the base class,
     * which is called afterwards.
     */
    override fun onDestroy() {
        updateAccountSettingsDisposable.safeDispose()
        super.onDestroy()
    }

    /**
     * Only the edited values are saved; user is read again from storedUser in init.
     */
    override fun saveInstanceState(savedState: Bundle) {
        savedState.putBoolean(ENABLE_NOTIFICATION_STATE_KEY, enableNotificationState.get())
        savedState.putString(EMAIL_STATE_KEY, emailText.get())

        super.saveInstanceState(savedState)
    }

    /**
     * Setting emailText fires its listener, so the restored email is revalidated and the bindings
     * refresh. A missing key yields false for the flag and null for the email.
     */
    override fun restoreInstanceState(savedState: Bundle) {
        super.restoreInstanceState(savedState)
        enableNotificationState.set(savedState.getBoolean(ENABLE_NOTIFICATION_STATE_KEY))
        emailText.set(savedState.getString(EMAIL_STATE_KEY))
    }
}
