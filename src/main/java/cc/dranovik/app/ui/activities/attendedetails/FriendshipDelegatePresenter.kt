/*
 * Routes friendship-related navigator options to dialogs. handleCommand picks a handler by option.
 * Each handler destructures the positional data array and casts its elements to the listeners and
 * user details its dialog needs. Callers must pass elements in the expected order and types, or a
 * ClassCastException or an index error follows.
 */
package cc.dranovik.app.ui.activities.attendedetails

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Navigator

class FriendshipDelegatePresenter {

    fun handleCommand(
            options: Navigator.Options?,
            data: Array<out Any?>,
            activity: Activity?,
            navigator: Navigator,
            dataManager: DataManager) {

        // Options without a branch here, null included, reach the empty else and do nothing.
        when (options) {
            Navigator.Options.SHOW_REMOVE_FROM_FRIEND_DIALOG -> showRemoveFromFriendDialog(data, activity, dataManager)
            Navigator.Options.SHOW_ADD_TO_FRIEND_DIALOG -> showAddFriendDialog(data, activity)
            Navigator.Options.SHOW_GOT_INVITATION_DIALOG -> showGotInvitationDialog(data, dataManager, navigator)
            else -> {}
        }
    }

    private fun showAddFriendDialog(data: Array<out Any?>, currentActivity: Activity?) {
        // Only the first element is read, and it must be a View.OnClickListener.
        val (inviteClickListener) = data
        DialogFactory.inviteFriendDialog(inviteClickListener as View.OnClickListener,
                           currentActivity).show()
    }

    private fun showRemoveFromFriendDialog(data: Array<out Any?>,
                                           currentActivity: Context?,
                                           dataManager: DataManager) {
        // Throws when no activity is passed, unlike the add-friend dialog, which accepts a null
        // activity.
        val context = currentActivity!!
        // Expects data as the user details followed by a dialog click listener.
        val (userDetails, listener) = data
        DialogFactory.createRemoveFromFriendsDialog(
                context,
                dataManager,
                userDetails as IUserDetails,
                listener as DialogInterface.OnClickListener
                                     ).show()
    }

    private fun showGotInvitationDialog(data: Array<out Any?>,
                                        dataManager: DataManager,
                                        navigator: Navigator) {
        // Expects data as user, accept listener, reject listener. The user's display name fills
        // the message, and the dialog is shown through the navigator rather than DialogFactory.
        val (user, onAcceptClicked, onRejectClick) = data
        navigator.showInfo(
                dataManager.getString(R.string.friendship_invitatioin),
                dataManager.getString(R.string.invitation_dialog_content,
                                                    (user as IUserDetails).displayName),
                dataManager.getString(R.string.ACCEPT),
                onAcceptClicked as DialogInterface.OnClickListener,
                dataManager.getString(R.string.reject),
                onRejectClick as DialogInterface.OnClickListener
                          )
    }

}
