/*
 * Drives the friendship button on a user details screen: it reads the user's current friendship
 * status, opens the matching dialog through the navigator, and on confirmation calls the
 * DataManager request to add, accept, deny or remove. Each successful request passes the new
 * status to onChanged, which stores it in user and forwards it to onFriendshipChanged; most paths
 * then call notifyChange. user must be assigned before any click handler runs, and isUserSetup
 * lets callers check that. Failures are reported from doOnError, so subscribe gets empty handlers.
 */
package cc.dranovik.app.ui.activities.attendedetails

import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.User.FriendshipStatus
import cc.dranovik.common.architecture.Navigator.Options.INVALIDATE_OPTIONS_MENU
import cc.dranovik.common.architecture.Navigator.Options.SET_RESULT
import cc.dranovik.common.architecture.Navigator.Options.SHOW_ADD_TO_FRIEND_DIALOG
import cc.dranovik.common.architecture.Navigator.Options.SHOW_GOT_INVITATION_DIALOG
import cc.dranovik.common.architecture.Navigator.Options.SHOW_REMOVE_FROM_FRIEND_DIALOG
import cc.dranovik.common.viewmodels.BaseViewModel
import javax.inject.Inject

class UserFriendshipDelegateImp @Inject constructor(
        val dataManager: DataManager
) : BaseViewModel(), UserFriendshipDelegate {

    override lateinit var user: IUserDetails

    /**
     * Guards the accept action. It is set before acceptInvitation starts and cleared on both
     * success and error, so a second accept during a pending request returns early.
     */
    private var friendshipLocker = false
    override var onFriendshipChanged: OnFriendshipChanged? = null

    override fun isUserSetup(): Boolean {
        // Reading user before assignment would throw UninitializedPropertyAccessException, so
        // callers test this first.
        return ::user.isInitialized
    }

    override fun onClickFriendshipButton() {

        // Only NOT_INVITED, FRIEND and GOT_INVITATION open a dialog. A null status or any other
        // status, such as INVITED, does nothing.
        val friendshipStatus = user.friendshipStatus ?: return // Ignore if status is null

        when (friendshipStatus) {
            FriendshipStatus.NOT_INVITED -> onNotInvitedFriendshipButtonClicked()
            FriendshipStatus.FRIEND -> onFriendFriendshipButtonClicked()
            FriendshipStatus.GOT_INVITATION -> onGotInvitationFriendshipButtonClicked()
            else -> {}
        }
    }

    override fun onNotInvitedFriendshipButtonClicked() {

        navigator?.moveForward(SHOW_ADD_TO_FRIEND_DIALOG, View.OnClickListener { view ->
            navigator?.showProgress(dataManager.getString(R.string.processing))
            // The dialog's clicked view must carry a String tag, which becomes the third argument.
            // Any other tag type throws ClassCastException here.
            dataManager.addAsFriend(user.userId, user.eventId, view.tag as String)
                    .doOnError { throwable ->
                        navigator?.hideProgress()
                        dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
                    }
                    .doOnNext {
                        navigator?.hideProgress()
                        // The status becomes INVITED, which onClickFriendshipButton ignores, so
                        // clicking again after a successful request opens no dialog.
                        onChanged(FriendshipStatus.INVITED)
                        notifyChange()
                    }
                    .subscribe({}, {})
        })
    }

    override fun onGotInvitationFriendshipButtonClicked() {

        navigator?.moveForward(SHOW_GOT_INVITATION_DIALOG,
                user,
                DialogInterface.OnClickListener { di, _ -> // Accept
                    di.dismiss()
                    navigator?.showProgress(dataManager.getString(R.string.processing))

                    if (friendshipLocker) return@OnClickListener

                    friendshipLocker = true

                    dataManager.acceptInvitation(user.userId)
                            .doOnError { throwable ->
                                friendshipLocker = false
                                onError(throwable)
                            }
                            .doOnNext {
                                friendshipLocker = false

                                // A resolved invitation changes the counts behind the badges, so
                                // they are synced before the result is set.
                                dataManager.syncBadgeCounters()

                                navigator?.moveForward(SET_RESULT)
                                navigator?.hideProgress()

                                onChanged(FriendshipStatus.FRIEND)
                                notifyChange()
                            }
                            .subscribe({}, {})
                },
                DialogInterface.OnClickListener { di, _ -> // Reject

                    di.dismiss()
                    navigator?.showProgress(dataManager.getString(R.string.processing))

                    dataManager.denyInvitation(user.userId)
                            .doOnError { throwable ->
                                onError(throwable)
                            }
                            .doOnNext {
                                dataManager.syncBadgeCounters()
                                // The navigator calls here only run while a navigator is attached.
                                // The status update below runs either way.
                                if (isNavigatorAttached) {
                                    navigator?.moveForward(SET_RESULT)
                                    navigator?.hideProgress()
                                }
                                onChanged(FriendshipStatus.NOT_INVITED)
                            }
                            .subscribe({}, {})
                })
    }

    override fun onFriendFriendshipButtonClicked() {

        navigator?.moveForward(SHOW_REMOVE_FROM_FRIEND_DIALOG,
                user,
                DialogInterface.OnClickListener { di, _ -> // Remove
                    navigator?.showProgress(dataManager.getString(R.string.processing))
                    dataManager.removeFromFriends(user.userId)
                            .doOnError { throwable ->
                                if (isNavigatorAttached) {
                                    navigator?.hideProgress()
                                }
                                dataManager.showToast(throwable.message, Toast.LENGTH_SHORT)
                            }
                            .doOnNext {
                                // The status is updated before the navigator calls, so the
                                // listener and any menu rebuilt by INVALIDATE_OPTIONS_MENU see
                                // NOT_INVITED.
                                onChanged(FriendshipStatus.NOT_INVITED)
                                navigator?.hideProgress()
                                navigator?.moveForward(SET_RESULT)
                                navigator?.moveForward(INVALIDATE_OPTIONS_MENU)
                                notifyChange()
                            }
                            .subscribe({}, {})
                    // Dismiss runs once subscribe returns, without waiting for doOnNext or
                    // doOnError.
                    di.dismiss()
                })
    }

    override fun onChanged(friendshipStatus: FriendshipStatus) {
        // user is written before the listener is called, so a listener that reads user sees the
        // new status.
        user.friendshipStatus = friendshipStatus
        onFriendshipChanged?.onChanged(friendshipStatus)
    }

    internal fun onError(throwable: Throwable) {
        // With no navigator, the error becomes a long toast of the raw message. With a navigator,
        // a null message falls back to Something_went_wrong, shown through showError, and the
        // progress indicator is hidden.
        if (navigator == null) {
            dataManager.showToast(throwable.message, Toast.LENGTH_LONG)
        } else {
            val message = throwable.message ?: dataManager.getString(R.string.Something_went_wrong)
            navigator?.showError(message)
            navigator?.hideProgress()
        }
    }
}
