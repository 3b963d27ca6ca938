/*
 * Collects the phone number for a meeting, choosing between a phone input dialog and a bottom
 * sheet that offers the number saved in the user's profile. showAddPhoneDialog picks the path from
 * userPhoneNumber: when it is null or blank it prefills the dialog and shows it, otherwise it
 * wires the sheet's three handlers and shows the sheet. setUp installs the dialog's button
 * handlers and should run before a dialog is shown. A valid positive click stores the typed number
 * in phoneNumber and, if the profile has no number yet, offers to save it before calling
 * goToNextStep.
 */
package cc.dranovik.app.ui.meeting

import android.view.View
import androidx.databinding.ObservableField
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.base.ShowPhoneInputDialog
import cc.dranovik.app.base.command
import cc.dranovik.common.architecture.OnClickListener
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel
import com.google.gson.JsonObject
import javax.inject.Inject

class SetUpPhoneViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val bottomSheetViewModel: UserProfilePhoneNumberViewModel,
    var phoneDialogViewModel: PhoneInputDialogViewModel
) : BaseViewModel() {

    /**
     * The number chosen for the meeting; it is also the prefill each time the input dialog opens.
     */
    val phoneNumber = ObservableField<String>()

    /**
     * The profile's saved number; null or blank sends showAddPhoneDialog straight to the dialog
     * and makes setUp offer to save.
     */
    var userPhoneNumber: String? = null

    /**
     * The button texts are passed on to the dialog unchanged; a non-null neutral listener makes
     * the sheet show a skip option that calls it.
     */
    fun showAddPhoneDialog(
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        neutralUserProfilePhoneNeutralClicked: View.OnClickListener? = null
    ) {
        if (userPhoneNumber.isNullOrBlank()) {
            // A missing number prefills as an empty string; the callback is empty because showing
            // the dialog does not wait for it.
            phoneDialogViewModel.phoneFieldViewModel.setPhoneNumber(phoneNumber.get() ?: "") { }
            navigator?.command(
                ShowPhoneInputDialog(
                    phoneDialogViewModel,
                    positiveButtonText,
                    negativeButtonText
                )
            )
        } else {
            bottomSheetViewModel.onUseProfilePhoneNumberClicked = View.OnClickListener {
                // The positive action runs inside the callback, so validation sees the profile
                // number rather than an earlier value.
                phoneDialogViewModel.phoneFieldViewModel.setPhoneNumber(userPhoneNumber ?: "") {
                    // Submits through the dialog's positive handler without showing the dialog on
                    // this path.
                    phoneDialogViewModel.onPositiveClick()
                    bottomSheetViewModel.systemInteractor?.finish()
                }
            }

            bottomSheetViewModel.onUseCustomPhoneNumberClicked = View.OnClickListener {
                phoneDialogViewModel.phoneFieldViewModel.setPhoneNumber(phoneNumber.get() ?: "") {
                    // The dialog opens only after the prefill callback, so it shows the current
                    // phoneNumber.
                    navigator?.command(
                        ShowPhoneInputDialog(
                            phoneDialogViewModel,
                            positiveButtonText,
                            negativeButtonText
                        )
                    )
                    bottomSheetViewModel.systemInteractor?.finish()
                }
            }

            bottomSheetViewModel.onSkipClicked = View.OnClickListener {
                neutralUserProfilePhoneNeutralClicked?.onClick(it)
                bottomSheetViewModel.systemInteractor?.finish()
            }

            // The skip option is shown only when a neutral listener was supplied.
            bottomSheetViewModel.onSkipVisibility.set((neutralUserProfilePhoneNeutralClicked != null).mapToVisibility())

            navigator?.command(ShowUserProfilePhoneNumberBottomSheet())
        }
    }

    fun setUp(
        goToNextStep: () -> Unit,
        onCancelClicked: () -> Unit = { }
    ) {
        // Replaces any earlier listener, so the latest setUp call decides what both buttons do.
        phoneDialogViewModel.onClickListener = object : OnClickListener {
            override fun onPositiveClickListener() {
                // An invalid number keeps the dialog open and shows an inline error instead.
                if (phoneDialogViewModel.phoneFieldViewModel.isValid()) {
                    phoneDialogViewModel.dismiss()
                    phoneNumber.set(phoneDialogViewModel.phoneFieldViewModel.getTypedPhoneNumber())
                    // Offer to store the number in the user's profile when none is saved yet
                    if (userPhoneNumber.isNullOrBlank()) {
                        navigator?.showInfo(
                            dataManager.getString(R.string.create_meeting_save_phone_number_title),
                            dataManager.getString(R.string.create_meeting_save_phone_number_message),
                            dataManager.getString(R.string.SAVE),
                            { di, _ ->
                                dataManager.updatePartialUserProfile(
                                    JsonObject().apply {
                                        // Only the phone property is sent, as a partial profile
                                        // update.
                                        addProperty("phone", phoneNumber.get())
                                    }
                                ).doOnError { throwable ->
                                    navigator?.showError(getErrorMessage(throwable, dataManager))
                                }
                                    .doOnNext { user ->
                                        dataManager.storeUser(user)
                                        // The local copy changes only after the server returns the
                                        // stored user, so a later positive click skips the save
                                        // offer.
                                        userPhoneNumber = phoneNumber.get()
                                        // The save prompt is dismissed here only on success, and
                                        // on error it stays open after the message is shown.
                                        di.safeDismissDialog()
                                        goToNextStep()
                                    }.subscribe({ }, { })
                            },
                            dataManager.getString(R.string.cancel),
                            { _, _ -> goToNextStep() }
                        )
                    } else {
                        // A profile number already exists, so nothing is offered for saving.
                        goToNextStep()
                    }
                } else {
                    phoneDialogViewModel.phoneFieldViewModel.errorText.set(
                        dataManager.getString(R.string.invalid_phone_number)
                    )
                    phoneDialogViewModel.phoneFieldViewModel.errorViewVisibility.set(View.VISIBLE)
                }
            }

            override fun onNegativeClickListener() {
                // Keeps the base behaviour, then runs the caller's cancel callback.
                super.onNegativeClickListener()
                onCancelClicked()
            }
        }
    }
}
