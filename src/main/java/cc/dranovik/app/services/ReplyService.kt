/*
 * Handles an inline reply typed into a message notification. It reads the reply text and posts it
 * to the chat given by chatId through the injected DataManager. Whether the post succeeds or
 * fails, handleResponse then appends the reply to the showing notification, or posts a new
 * notification when none is showing. After a successful post, work moves to the io scheduler to
 * store the returned message and update the cached conversation's last-message fields.
 */
package cc.dranovik.app.services

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.app.RemoteInput

import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.DranovikNotification
import cc.dranovik.app.showNotification
import cc.dranovik.app.ui.notifications.NotificationChannelManager
import cc.dranovik.app.ui.notifications.NotificationsHelper
import cc.dranovik.chat.toConversation
import cc.dranovik.chat.toMessage
import cc.dranovik.common.exceptions.getErrorMessage

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ReplyService : Hilt_ReplyService() {

    /**
     * Used both as the chat to post to and, cut to Int, as the id of the notification that
     * handleResponse updates.
     */
    var chatId: Long = 0


    @Inject
    lateinit var chatRepositoryManager: DataManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calling super first lets Hilt inject chatRepositoryManager before it is used below.
        super.onReceive(context, intent)

        intent?.let {
            intent.extras?.let { bundle ->
                IntentFactoryDranovikApp.restoreSis(this, bundle)
            }
            val message = getMessage(intent)



            // Both chains end in empty subscribe handlers, so a failed post is reported only by
            // the toast, and a failed store is not reported at all.
            chatRepositoryManager.postMessage(chatId, message).subscribeOn(Schedulers.trampoline()).doOnError {
                handleResponse(context, message)
                Toast.makeText(context, it.getErrorMessage(chatRepositoryManager), Toast.LENGTH_LONG).show()


            }.doOnSuccess {
                handleResponse(context, message)
            }.observeOn(Schedulers.io()).doOnSuccess {
                // Here it is the message returned by the post. Storing it and updating the
                // conversation run after observeOn, on the io scheduler.
                chatRepositoryManager.storeChatMessages(this.chatId, listOf(it.toMessage()))
                // Reads the stored conversation once through take(1). It sets the last message and
                // its id, and sets both the read time and the update time to the new message's
                // created_at, then saves the conversation.
                chatRepositoryManager.getConversation(this.chatId).doOnError {
                    Timber.e(it)
                }.take(1).doOnNext { conversation ->

                    conversation.lastMessage = it.toMessage()
                    conversation.lastMessageId = it.id
                    conversation.readAt = it.created_at
                    conversation.updatedAt = it.created_at
                    chatRepositoryManager.storeChat(conversation.toConversation(),"")




                }.subscribe({ }, { })


            }.subscribe({ }, { })


        }
    }

    private fun handleResponse(context: Context?, message : String) {
        context?.let {
            val newPerson = chatRepositoryManager.storedUser.toPerson()

            val note = addReply(
                context,
                message,
                chatId.toInt(),
                DranovikNotification.NotificationType.TYPE_NEW_MESSAGE.name,
                newPerson,
                chatRepositoryManager.storedUser.toPerson()
            )
            // addReply returns false when no notification with this id is showing. In that case a
            // new-message notification is built from an empty DranovikNotification and posted
            // instead.
            if(!note) {
                showNotification(
                    context,
                    this.chatId,
                    DranovikNotification.NotificationType.TYPE_NEW_MESSAGE,
                    NotificationsHelper.getNewMessageNotification(
                        context,
                        DranovikNotification(),
                        0,
                        newPerson.icon?.bitmap,
                        NotificationChannelManager.NotificationGeneralChannel.MESSAGES_AND_MEETINGS.channelId,
                        chatRepositoryManager
                    ), chatRepositoryManager
                )
            }
        }
    }

    private fun getMessage(intent: Intent): String {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        if (remoteInput != null) {
            // Reads the text under the RemoteInput key key_text_reply. When there is no result or
            // no such key, the value is "-", so the post always has a body.
            return remoteInput.getCharSequence("key_text_reply")?.toString() ?: "-"
        }
        return "-"
    }
}
