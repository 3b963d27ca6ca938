/*
 * Backs the dialog for editing the Twitter profile link. A text-input dialog model starts with the
 * user's current link, and its save button sends the typed text through updateAccountSettings.
 * Success stores the returned user, shows a toast and dismisses the dialog. Failure puts the
 * server's message for the link field under the input, or shows the error message as a toast.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.content.DialogInterface
import android.text.InputType
import android.widget.Toast

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ProfileSettingsTwitter
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.exceptions.ApiError

class EditTwitterDialogViewModel
(dataManager: DataManager, user: User?){

    // Assigning a user later replaces the input text with that user's link. The constructor's user
    // is applied directly when dialogViewModel is built, not through this setter.
    var user: User? = null
        set(value) {
            field = value
            dialogViewModel.text.set(value?.twitter_profile_url)
        }

    private val dialogViewModel = MessageWithTextInputLayoutDialogViewModel(
        dataManager,
        dataManager.getString(R.string.add_twitter_profile_link),
        null,
        user?.twitter_profile_url,
        dataManager.getString(R.string.twitter_profile_link),
        dataManager.getString(R.string.buttonSave),
        dataManager.getString(R.string.cancel),
        null,
        null,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
    )

    fun getDialogViewModel() = dialogViewModel

    private var positiveOnClick:DialogInterface.OnClickListener?=null

    init {
        positiveOnClick = DialogInterface.OnClickListener { dialog, which ->
            val value = dialogViewModel.text.get()

            // When the text is null no request is made and the dialog stays open; an empty string
            // is still sent.
            value?.let {
                dataManager.updateAccountSettings(ProfileSettingsTwitter(twitterProfileUrl = it)).doOnError { error ->
                    if (error is ApiError) {
                        error.errors.forEach {
                            // Field errors for any name other than twitter_profile_url are
                            // ignored.
                            if (it.name.equals("twitter_profile_url")) {
                                dialogViewModel.textErrorMessage.set(it.description)
                            }
                        }
                    } else {
                        dataManager.showToast(error.message, Toast.LENGTH_LONG)
                    }
                }
                    .doOnNext {
                        dataManager.storeUser(it)
                        dataManager.showToast(dataManager.getString(R.string.saved), Toast.LENGTH_LONG)
                        dialog.dismiss()
                    }
                    .subscribe({}, {})

            }}

        dialogViewModel.setPositiveButtonClick(positiveOnClick!!)
    }

}
