/*
 * Adds single-conversation behaviour to the chat details view model: opening a user's details
 * screen, reloading when a message arrives for this conversation, and starting a video call. The
 * message-bus subscription is created in attachSystemInteractor. Launchers used for calls are kept
 * in a list and destroyed in onDestroy.
 */
package cc.dranovik.app.ui.activities.singleconversation

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import cc.dranovik.app.DataManager
import cc.dranovik.app.model.User
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.startVideoCall
import cc.dranovik.chat.conversation.ChatDetailsViewModel
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.dialog.safeDismissDialog
import com.google.androidbrowserhelper.trusted.TwaLauncher
import javax.inject.Inject

class ConversationSingleViewModel @Inject constructor(val dataManager: DataManager) : ChatDetailsViewModel(dataManager) {

    /**
     * Passed to startVideoCall; onDestroy calls destroy on each entry it holds.
     */
    private val launchers: MutableList<TwaLauncher> = mutableListOf()

    override fun redirectToUserDetailsScreen(it: User) {
        systemInteractor?.startActivity(UserDetailsActivity::class.java, UserDetailsActivity.getStartBundle(it.toUserDetails()))
    }

    init {
        // Clicks from the layout start the call with sendJoinMessage false, so no join message is
        // posted.
        onVideoCallClicked = { view -> onVideoCallClicked(view.context, false) }
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        val eventMessage = repositoryManager.subscribeEvent(BusEvent.Event.RECEIVED_MESSAGE)
                .doOnNext {
                    // A non-Long first object gives null, which also matches when the conversation
                    // or its id is null and still triggers a reload.
                    val conversationId = it.objects[0] as? Long
                    if (conversationId == conversation?.id)
                        loadData(true)

                }
                .subscribe()
        subscribeEvent(eventMessage)
    }

    fun onVideoCallClicked(context: Context, sendJoinMessage: Boolean = true) {
        // For conversation 42 the path is video-call/42 on the data manager's authority over
        // https, with apiKey and from_mobile_app=1 as query parameters.
        val url = Uri.Builder()
                .scheme("https")
                .authority(dataManager.authority)
                .appendEncodedPath("video-call")
                .appendEncodedPath(conversationId.toString())
                .appendQueryParameter("apiKey", dataManager.apiKey)
                .appendQueryParameter("from_mobile_app", "1")
                .build()

        val videoCallStarted = startVideoCall(dataManager, context, launchers, url, { title, message, positiveText, onPositiveClicked, negativeText, onNegativeClicked ->
            // Buttons without their own handler just close the dialog
            val defaultAction = DialogInterface.OnClickListener { dialog, _ -> dialog?.safeDismissDialog() }
            // With no attached interactor the dialog request is dropped.
            val systemInteractor = systemInteractor ?: return@startVideoCall
            systemInteractor.showInfo(title, message, positiveText, onPositiveClicked
                ?: defaultAction, negativeText, onNegativeClicked ?: defaultAction)
        }, 0)

        // The join message is posted only when requested and startVideoCall returned true.
        if (sendJoinMessage && videoCallStarted) {
            postMessage("video://$conversationId")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        launchers.forEach { it.destroy() }
    }
}
