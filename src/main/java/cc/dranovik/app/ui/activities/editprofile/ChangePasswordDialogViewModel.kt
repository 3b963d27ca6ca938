/*
 * Backs a change-password dialog. It holds the old and new password fields, clears stale error
 * messages as the user types, and sends both values through DataManager when onChangePassword is
 * called. The new-password text and its error text are the same observables held by the injected
 * PasswordStrengthViewModel, so that model validates the new password and shows its errors. API
 * field errors are routed to the matching field, other failures go to a general error whose
 * visibility is a bindable property, and success closes the dialog through the navigator.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.auth.ChangePassword
import cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class ChangePasswordDialogViewModel @Inject constructor(
    val dataManager: DataManager,
    val passwordViewModel: PasswordStrengthViewModel
) : BaseViewModel() {

    /**
     * Holds the one tracked change request. It is replaced on each submit and disposed on detach.
     */
    private var changePasswordDisposable: Disposable? = null

    /**
     * This is the same observable as the strength model's text, so typing here also fires the
     * new-password callback registered in init.
     */
    val newPassword = passwordViewModel.passwordRegisterText

    val oldPassword = ObservableField("")

    val errorLoginText = ObservableField("")
    val oldPasswordErrorMessage = ObservableField("")
    val newPasswordErrorMessage = passwordViewModel.passwordRegisterErrorText

    init {
        oldPassword.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    oldPasswordErrorMessage.set("")
                    errorLoginText.set("")
                }
            }
        )

        newPassword.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    errorLoginText.set("")
                    // Each edit of the new password runs validation again, using the stored user's
                    // email as read at that moment.
                    passwordViewModel.validateEmailAndPassword(true, dataManager.storedUser.email)
                }
            }
        )

        errorLoginText.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // getErrorLoginViewVisibility is computed, not observed, so without this
                    // notify the bound view would keep its old visibility.
                    notifyPropertyChanged(BR.errorLoginViewVisibility)
                }
            }
        )
    }

    /**
     * An empty message gives GONE and any other message gives VISIBLE.
     */
    @Bindable
    fun getErrorLoginViewVisibility() = if (Utils.isEmpty(errorLoginText.get())) View.GONE else View.VISIBLE

    fun onChangePassword() {
        val oldPassword = oldPassword.get()
        val newPassword = newPassword.get()

        // If either field is null, no request is sent and no error is shown.
        if (oldPassword != null && newPassword != null) {
            // The earlier request goes through safeDispose first, so a second tap replaces it
            // instead of running alongside it.
            changePasswordDisposable?.safeDispose()
            // Results are handled in doOnError and doOnNext. The empty subscribe handlers stop an
            // error from being rethrown as unhandled.
            changePasswordDisposable =
                dataManager.changePassword(
                    ChangePassword(
                        oldPassword,
                        newPassword
                    )
                )
                    .doOnError {
                        // API errors named old_password or password go to their fields, and any
                        // other names are ignored.
                        if (it is ApiError) {
                            for (error in it.errors) {
                                if (error.name == "old_password") {
                                    oldPasswordErrorMessage.set(error.description)
                                }

                                if (error.name == "password") {
                                    passwordViewModel.showError(error.description)
                                }
                            }
                        } else {
                            // A failure that is not an ApiError sets the general error, which
                            // makes the error view visible.
                            errorLoginText.set(it.message)
                        }
                    }
                    .doOnNext {
                        dataManager.showToast(R.string.password_has_been_changed, Toast.LENGTH_SHORT)
                        // Other screens are told the password changed before this dialog finishes.
                        navigator?.moveForward(Navigator.Options.NOTIFY_PASSWORD_CHANGED)
                        navigator?.finish()
                    }
                    .subscribe({ }, { })
        }
    }

    fun onCancel() {
        navigator?.finish()
    }

    override fun detachNavigator() {
        // Disposing before super means a late response no longer reaches the error or success
        // handlers.
        changePasswordDisposable?.safeDispose()
        super.detachNavigator()
    }

    /**
     * The base state is written first, then SisFactoryDranovikApp handles this instance.
     * restoreInstanceState reads back in the same order.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)
    }
}
