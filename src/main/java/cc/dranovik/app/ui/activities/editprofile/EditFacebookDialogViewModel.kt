/*
 * Wraps a text-input dialog for editing the user's Facebook profile link. It seeds the field from
 * the given user and saves the text through updateAccountSettings when the positive button is
 * pressed. An error for the link field is shown under the input, and other failures appear as a
 * toast. On success the returned user is stored and the dialog closes.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.content.DialogInterface
import android.text.InputType
import android.widget.Toast

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ProfileSettingsFacebook
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.exceptions.ApiError

class EditFacebookDialogViewModel(
    dataManager: DataManager,
    user: User?
) {

    /**
     * Starts null even when a user is passed in, because the constructor value only seeds the
     * initial text. Assigning a user later replaces the dialog text, and a null user or link
     * clears it.
     */
    var user: User? = null
        set(value) {
            field = value
            dialogViewModel.text.set(value?.facebook_profile_url)
        }

    val dialogViewModel = MessageWithTextInputLayoutDialogViewModel(
        dataManager,
        dataManager.getString(R.string.add_facebook_profile_link),
        null,
        user?.facebook_profile_url,
        dataManager.getString(R.string.facebook_profile_link),
        dataManager.getString(R.string.buttonSave),
        dataManager.getString(R.string.cancel),
        null,
        null,
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
    )

    private var positiveOnClick: DialogInterface.OnClickListener? = null

    init {
        // If the text is null, nothing is sent and the dialog stays open. It also stays open after
        // a failed save, so the link can be corrected.
        positiveOnClick = DialogInterface.OnClickListener { dialog, _ ->
            dialogViewModel.text.get()?.let { url ->
                dataManager
                    .updateAccountSettings(
                        ProfileSettingsFacebook(url)
                    )
                    .doOnError {
                        if (it is ApiError) {
                            for (error in it.errors) {
                                if (error.name == "facebook_profile_url") {
                                    // Only the facebook_profile_url error is shown, and other
                                    // field names are dropped.
                                    dialogViewModel.textErrorMessage.set(error.description)
                                }
                            }
                        } else {
                            dataManager.showToast(it.message, Toast.LENGTH_LONG)
                        }
                    }
                    .doOnNext {
                        dataManager.storeUser(it)
                        dataManager.showToast(dataManager.getString(R.string.saved), Toast.LENGTH_LONG)
                        dialog.dismiss()
                    }
                    .subscribe({ }, { })
            }
        }
        dialogViewModel.setPositiveButtonClick(positiveOnClick)
    }
}
