/*
 * Defines the chat repository contract, which pairs a remote API helper with a local database
 * helper, and adds mappers between the remote and stored chat models. The sync methods fetch a
 * page on an IO thread and write it to the database in doOnSuccess, so nothing is stored until a
 * caller subscribes. Paged screens then read through DataSource factories backed by the database.
 * The default store helpers start their own background writes, and the mappers fill missing values
 * with defaults such as -1, empty strings and the current date.
 */
package cc.dranovik.chat

import androidx.paging.DataSource

import cc.dranovik.app.model.User
import cc.dranovik.chat_model.ApiHelper
import cc.dranovik.chat_model.ChatUser
import cc.dranovik.chat_model.Conversation
import cc.dranovik.chat_model.DataBaseHelper
import cc.dranovik.chat_model.Message
import cc.dranovik.chat_model.remote.RemoteConversation
import cc.dranovik.chat_model.remote.RemoteMessage
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.safeDispose

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import cc.dranovik.chat_model.remote.RemoteEvent

interface ChatRepositoryManager : Resource {

    val chatUser: User

    val chatStoredUserRx: Flowable<User>

    val dataBaseHelper: DataBaseHelper

    val apiHelper: ApiHelper

    var conversationsLoadedPage: Int

    val timeZone: TimeZone

    val serverTime: Date

    /**
     * The default reads the device clock on each access and ignores both timeZone and serverTime.
     */
    val currentTime: Date
        get() = (Calendar.getInstance()).time

    fun setMessagesLoadedPage(chatId: Long, messageId: Int)

    fun getMessagesLoadedPage(chatId: Long): Int

    /**
     * Returns at once while the save runs on an IO thread. The caller gets no completion signal
     * and no handle to cancel the save.
     */
    fun storeChat(conversation: RemoteConversation, key: String) {
        Completable.create {
            dataBaseHelper.saveConversations(listOf(conversation.toConversation(key)), false)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * Saves the conversation inside the emitter, then relays the first row of each database
     * emission for this id and skips empty lists. LATEST backpressure keeps only the newest
     * conversation for slow consumers, and cancelling disposes the inner database subscription.
     */
    fun storeChatRx(conversation: RemoteConversation, key: String): Flowable<Conversation> {
        return Flowable.create({ emitter ->
            val disposable = kotlin.run {
                dataBaseHelper.saveConversation(conversation.toConversation(key))

                return@run dataBaseHelper.getConversation(conversation.id)
                    .doOnError {
                        emitter.onError(it)
                    }
                    .doOnNext {
                        if (it.isNotEmpty())
                            emitter.onNext(it.first())
                    }.subscribe()
            }

            emitter.setCancellable {
                disposable.safeDispose()
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns a paging factory read from the database, so the lists show what the sync methods
     * stored rather than calling the API directly.
     */
    fun getConversationsList(key: String = ""): DataSource.Factory<Int, Conversation> {
        return dataBaseHelper.getMessageList(key)
    }

    fun getMessages(chatId: Long): DataSource.Factory<Int, Message> {
        return dataBaseHelper.getMessages(chatId)
    }

    fun storeChatMessages(conversationId: Long, items: List<Message>) {
        dataBaseHelper.saveMessages(conversationId, items)
    }

    fun getHourFormat(hour: Date): String

    fun getHourFormat(hour: Date, timeZone: TimeZone): String

    /** messages list **/

    fun syncConversations(
        page: Int,
        perPage: Int,
        key: String,
        shouldClearData: Boolean
    ): Single<PageList<RemoteConversation>> {
        // Both scheduler calls use IO, so the database save in doOnSuccess runs off the caller's
        // thread. The Single still emits the remote page after the save. shouldClearData is passed
        // to the database helper together with the mapped batch.
        return apiHelper.getConversationsList(page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                dataBaseHelper.saveConversations(
                    it.items.mapNotNull { chat -> chat.toConversation(key) },
                    shouldClearData
                )
            }
    }

    fun syncMessages(page: Int, itemsPerPage: Int, chatId: Long): Single<PageList<RemoteMessage>> =
        apiHelper.getMessageList(page, itemsPerPage, chatId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                // Users are stored before messages. Each message contributes its mapped sender, or
                // a default ChatUser() when the message has no user.
                dataBaseHelper.storeUsers(
                    it.items.toSet()
                        .map { message -> message.user?.toUser() ?: ChatUser() })
                dataBaseHelper.saveMessages(chatId, it.items.map { message -> message.toMessage() })
            }

    /**
     * Delegates to syncMessages, so reading a page also writes it to the database.
     */
    fun getMessageList(
        page: Int,
        itemsPerPage: Int,
        chatId: Long
    ): Single<PageList<RemoteMessage>> =
        syncMessages(page, itemsPerPage, chatId)

    fun getMessageList(chatId: Long, sinceId: Long): Flowable<PageList<RemoteMessage>>

    @Deprecated("Instead user doWithDelay function()->Unit")
    fun doWithDelay(
        duration: Long,
        onComplete: Action
    ): Completable

    fun doWithDelay(
        timeToStartEvent: Long,
        function: () -> Unit
    ): Completable

    /**
     * message
     */
    fun postMessage(chatId: Long, message: String): Single<RemoteMessage>

    fun getMessage(channelId: Long, messageId: Long): Flowable<RemoteMessage>

    fun subscribeEventReceivedMessage(): Flowable<RemoteMessage>

    fun isActiveChat(chatId: Long): Boolean

    fun getLastChatMessage(conversationId: Long): String?

    fun storeChatMessage(conversationId: Long, message: String)

    fun markMessageAsRead(chatId: Long): Flowable<RemoteMessage.MarkAsReadResponse>

    fun clearNotifications(otherId: Long)

    fun setActiveChat(chatId: Long)

    fun clearActiveChat()

    fun subscribeEvent(eventId: BusEvent.Event): Flowable<BusEvent>

    fun getConversation(conversationId: Long): Flowable<Conversation>

    /**
     * Unlike getConversation, this returns the raw database list, which storeChatRx treats as
     * possibly empty.
     */
    fun readConversation(conversationId: Long): Flowable<List<Conversation>> {
        return dataBaseHelper.getConversation(conversationId)
    }

    /**
     * Same background IO write as storeChat, with the clearing flag set to false.
     */
    fun updateConversation(conversation: Conversation){
        Completable.create {
            dataBaseHelper.saveConversations(listOf(conversation), false)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun showToast(msg: String?, length: Int)

    fun clearChatDatabase() {
        dataBaseHelper.clear()
    }

    fun syncBadgeCounters()

    fun getLastChatMessageId(chatId: Long): Long

    fun setLastChatMessageId(channelId: Long, messageId: Long)

    fun getDimension(dimen: Int): Float
    fun copyText(label:String, text:String)

}

/**
 * Maps an API conversation into the stored form under the given list key. Missing read or update
 * dates become the current time and a missing creator becomes -1. Title and photo come from the
 * linked event, or are null without one.
 */
fun RemoteConversation.toConversation(key: String): Conversation {
    return Conversation(
        key = key,
        id = this.id,
        lastMessageId = lastMessageId,
        readAt = readAt ?: Date(),
        updatedAt = updatedAt ?: Date(),
        title = this.event?.name,
        photo = this.event?.logo,
        creatorId = creatorId ?: -1L,
        lastMessage = lastMessage?.toMessage(),
        attendees = subscribers?.map { it.toUser() } ?: listOf()
    )
}

/**
 * Missing text becomes "", and a missing user becomes a default ChatUser with userId -1. createdAt
 * is copied unchanged.
 */
fun RemoteMessage.toMessage(): Message {
    return Message(
        id = this.id,
        text = text ?: "",
        user = user?.toUser() ?: ChatUser(),
        createdAt = created_at,
        userId = user?.id ?: -1L
    )
}

/**
 * Null first or last names become empty strings, while a null photo becomes "-".
 */
fun User.toUser(): ChatUser {
    return ChatUser(id, firstName ?: "", lastName ?: "", photo ?: "-")
}

/**
 * Reverse mapping to the API model. The event is rebuilt with id -1 only when both title and photo
 * are stored, so a conversation with only one of them comes back without an event. The list key is
 * not carried back.
 */
fun Conversation.toConversation(): RemoteConversation {
    return RemoteConversation(this.id).apply {
        lastMessage = this@toConversation.lastMessage?.toMessage()
        subscribers = attendees.mapNotNull { it.toUser() }
        readAt = this@toConversation.readAt
        lastMessageId = this@toConversation.lastMessageId
        updatedAt = this@toConversation.updatedAt
        if (this@toConversation.title != null && this@toConversation.photo != null) {
            event = RemoteEvent(
                id = -1,
                logo = this@toConversation.photo,
                name = this@toConversation.title
            )
        }
        creatorId = this@toConversation.creatorId
    }
}

/**
 * The sender id travels inside user rather than as a separate field. Text that was defaulted to ""
 * on the way in stays "".
 */
fun Message.toMessage(): RemoteMessage {
    return RemoteMessage(
        id = id,
        user = user.toUser(),
        text = text,
        created_at = createdAt
    )
}

/**
 * Copies the four fields onto a fresh User(), so any other User fields keep their defaults. A
 * round trip from User to ChatUser and back therefore turns a null photo into "-".
 */
fun ChatUser.toUser(): User {
    return User().apply {
        id = this@toUser.id
        firstName = this@toUser.firstName
        lastName = this@toUser.lastName
        photo = this@toUser.photo
    }
}
