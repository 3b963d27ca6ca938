/*
 * Shows a user's suggested Facebook friends in an endless list and lets them send a friendship
 * request with a personal message. The caller must assign facebookFriends before the navigator is
 * attached. Otherwise the screen finishes at once. Tapping a row opens a dialog with an editable
 * message. Send calls addFacebookFriend, and on success the row is marked invited and the dialog
 * closed. Refresh fetches fresh suggestions and replaces the list only when some are returned.
 */
package cc.dranovik.app.ui.facebookfreinds

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.widget.Toast

import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.UserList
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.command
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView

import javax.inject.Inject

class FacebookFriendsViewModel @Inject constructor(
        dataManager: DataManager
) : EndlessRecyclerViewModel<FacebookFriendRowViewModel>(dataManager) {
    /**
     * Must be assigned before attachNavigator runs. Reading it earlier throws.
     */
    lateinit var facebookFriends: UserList

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        // super runs first so navigator is set before finish can be called on it.
        if (this::facebookFriends.isInitialized) setData(facebookFriends) else navigator?.finish()
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<FacebookFriendRowViewModel> {
        return FacebookFriendRow(context).apply {
            setOnClickListener {
                // The row's view model is read from the clicked view's tag, so the dialog always
                // acts on the row that was tapped.
                val rowViewModel = it.tag as FacebookFriendRowViewModel
                val viewModel = MessageWithTextInputLayoutDialogViewModel(dataManager,
                        title = dataManager.getString(R.string.new_friendship_request),
                        message = dataManager.getString(R.string.friendship_dialog_message),
                        text = dataManager.getString(R.string.invite_friend_default_message),
                        hint = dataManager.getString(R.string.Message),
                        positiveButtonText = dataManager.getString(R.string.send),
                        negativeButtonText = dataManager.getString(R.string.cancel),
                        null,
                        null,
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                // The message is read when Send is pressed, so any edits the user made in the
                // dialog are sent. A null text becomes "".
                viewModel.setPositiveButtonClick { dialogInterface, _ ->
                    inviteFriend(dialogInterface, rowViewModel, viewModel.text.get() ?: "")
                }
                navigator?.command(ShowDialogWithEditText(viewModel))

            }
        }
    }

    fun setData(facebookFriends: UserList?) {
        // Maps the users into rows and hands them to handleResponse. The no-Facebook-friends
        // string is what is shown if the list is empty.
        handleResponse(getFacebookFriendsModels(facebookFriends), 1, false, dataManager.getString(R.string.no_facebook_friends))
    }

    /**
     * On error a toast shows the error's message, or a generic text if it has none, and the dialog
     * stays open so the user can retry. The empty subscribe handlers consume the error so it is
     * not rethrown.
     */
    private fun inviteFriend(dialogInterface: DialogInterface, rowViewModel: FacebookFriendRowViewModel, message: String) {
        dataManager.addFacebookFriend(rowViewModel.model.id, message)
                .doOnError { dataManager.showToast(it.message ?: dataManager.getString(R.string.Something_went_wrong), Toast.LENGTH_LONG) }
                .doOnNext {
                    rowViewModel.setInvited(true)
                    // notifyChange follows setInvited so bound views redraw with the invited
                    // state.
                    rowViewModel.notifyChange()
                    DialogFactory.safeDismissDialog(dialogInterface)
                    dataManager.showToast(dataManager.getString(R.string.Invitation_successfully_sent), Toast.LENGTH_LONG)
                }.subscribe({}, {})
    }

    override fun onRefresh() {
        dataManager.suggestFacebookFriends
                .doOnNext {
                    // An empty suggestion list leaves the current rows in place instead of
                    // clearing them.
                    if (it.users.any()) {
                        setData(it)
                    }
                }
                .subscribe({}, {})
    }

    private fun getFacebookFriendsModels(facebookFriends: UserList?): List<FacebookFriendRowViewModel> {
        // Each user becomes one row view model that shares this dataManager.
        return facebookFriends!!.users.map { FacebookFriendRowViewModel(dataManager, it) }
    }
}
