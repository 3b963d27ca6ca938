/*
 * Runs the conversations list screen on top of the shared conversations list view model, giving it
 * a two-line row layout and opening a single conversation when a row is clicked. When a system
 * interactor attaches, the isHuaweiVersion flag locks the screen behind a back button and stops
 * there. Otherwise the view model follows the stored chat user: the default user gets a log-in
 * lock, and any other user clears the lock and, on Android 13 or later, is asked for notification
 * permission. The guestBlockedScreen field is the shared overlay that lockScreen fills and the
 * other paths hide.
 */
package cc.dranovik.app.ui.activities.conversation

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.ui.activities.GuestBlockedScreen
import cc.dranovik.app.ui.activities.GuestBlockedScreenViewModel
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.chat.conversationslist.ConversationRow
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.commands.PermissionsCommand
import cc.dranovik.common.exceptions.UserNotLoggedInError
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import javax.inject.Inject

class ConversationsViewModel @Inject constructor(val dataManager: DataManager) :
    cc.dranovik.chat.conversationslist.ConversationsViewModel(
        dataManager,
        R.layout.row_material_logo_double_text, ""
    ) {

    /**
     * Created once for each view model; lockScreen writes its icon, title and message, and both
     * the logged-in path and the generic error path hide it again.
     */
    val guestBlockedScreen: GuestBlockedScreen =
        GuestBlockedScreenViewModel() as GuestBlockedScreen

    override fun onItemClicked(item: ConversationRow) {
        // The row model's id goes into the bundle so the single conversation screen knows which
        // conversation to open; nothing happens while no interactor is attached.
        systemInteractor?.startActivity(
            ConversationSingleActivity::class.java,
            IntentFactoryDranovikApp.createBundleConversationSingleActivity(item.model.id)
        )
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)

        // Flag branch: the lock has an empty message and its button only goes back, and the early
        // return skips the user subscription, so neither the log-in lock nor the permission
        // request can appear.
        if (dataManager.isHuaweiVersion) {
            // The drawable is force-unwrapped, so a missing messages drawable throws here instead
            // of showing a lock without an icon.
            lockScreen(
                chatRepositoryManager.getDrawable(R.drawable.messages)!!,
                chatRepositoryManager.getString(R.string.chat_locked_screen_title),
                "",
                chatRepositoryManager.getString(R.string.back_button)
            ) { systemInteractor?.goBack() }

            return
        }

        // Registered through subscribeEvent, so each emission of the stored user runs the lock
        // decision again, not just the first one.
        subscribeEvent(
            chatRepositoryManager.chatStoredUserRx
                .doOnNext {
                    // The default user counts as not logged in and gets the same lock that a
                    // UserNotLoggedInError produces.
                    if (it.isDefaultUser) {
                        handleUserNotLoggedInError()
                    } else {
                        guestBlockedScreen.hide()

                        // Request push notifications permission on Android API 33 or above
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Runs on every non-default emission; the callback gets this
                            // interactor and this view model so it can build its rationale dialog
                            // from dataManager strings.
                            systemInteractor?.execute(
                                PermissionsCommand(
                                    Manifest.permission.POST_NOTIFICATIONS,
                                    true,
                                    NotificationPermissionCallback(systemInteractor!!, this)
                                )
                            )
                        }
                    }
                }
                .subscribe()
        )
    }

    override fun showError(
        shouldClearData: Boolean,
        throwable: Throwable,
        action1: View.OnClickListener
    ) {
        // Routes a not-logged-in failure to the log-in lock instead of the base error display, so
        // the two paths show the same screen.
        if (throwable is UserNotLoggedInError) {
            handleUserNotLoggedInError()
        } else {
            // Clears any earlier lock first so the base error is not hidden behind the overlay.
            guestBlockedScreen.hide()
            super.showError(shouldClearData, throwable, action1)
        }
    }

    private fun handleUserNotLoggedInError() {
        lockScreen(
            chatRepositoryManager.getDrawable(R.drawable.messages)!!,
            chatRepositoryManager.getString(R.string.feature_only_for_registered_users),
            chatRepositoryManager.getString(R.string.user_not_logged_in_messages),
            chatRepositoryManager.getString(R.string.log_in)
        ) {
            // The log-in button starts LauncherActivity with the bundle from getLauncherAsGuest.
            systemInteractor?.startActivity(
                LauncherActivity::class.java, LauncherActivity.getLauncherAsGuest()
            )
        }
    }

    /**
     * Fun that lock the screen with a message.
     * @param icon , the header drawable
     * @param title , the header message
     * @param message , the main message
     * @param buttonLabel , the button label
     * @param action , the action to send when button is clicked
     */
    private fun lockScreen(
        icon: Drawable,
        title: String,
        message: String,
        buttonLabel: String,
        action: View.OnClickListener
    ) {
        // Hides the loading indicator so it does not stay on screen above the locked state.
        loadingView.hide()
        guestBlockedScreen.icon.set(icon)
        guestBlockedScreen.title.set(title)
        // Title visibility is set on every lock, so a lock shown after a hide always displays its
        // title.
        guestBlockedScreen.titleVisibility.set(View.VISIBLE)
        guestBlockedScreen.showError(message, buttonLabel, action)
    }

    fun onClickStartNewConversation() {
        // FLAG_ACTIVITY_NO_HISTORY keeps the new conversation screen out of the back stack once
        // the user leaves it.
        systemInteractor?.startActivity(
            NewConversationActivity::class.java,
            Intent.FLAG_ACTIVITY_NO_HISTORY
        )
    }
}
