package cc.dranovik.chat

import cc.dranovik.app.model.User
import cc.dranovik.chat_model.ChatUser
import cc.dranovik.chat_model.Conversation
import cc.dranovik.chat_model.Message
import cc.dranovik.chat_model.remote.RemoteConversation
import cc.dranovik.chat_model.remote.RemoteEvent
import cc.dranovik.chat_model.remote.RemoteMessage
import java.util.Date

/**
 * Missing timestamps default to the current time, a missing creator to -1 and missing subscribers
 * to an empty list. Title and photo are taken from the event and stay null without one.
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
 * A message without text gets an empty string. A message without a user gets an empty ChatUser and
 * creatorId -1.
 */
fun RemoteMessage.toMessage(): Message {
    return Message(
        id = this.id,
        text = text ?: "",
        user = user?.toUser() ?: ChatUser(),
        createdAt = created_at,
        creatorId = user?.id ?: -1L
    )
}

/**
 * Null names become empty strings, but a null photo becomes "-" rather than empty.
 */
fun User.toUser(): ChatUser {
    return ChatUser(id, firstName ?: "", lastName ?: "", photo ?: "-")
}

fun Conversation.toConversation(): RemoteConversation {
    return RemoteConversation(this.id).apply {
        lastMessage = this@toConversation.lastMessage?.toMessage()
        subscribers = attendees.mapNotNull { it.toUser() }
        readAt = this@toConversation.readAt
        lastMessageId = this@toConversation.lastMessageId
        updatedAt = this@toConversation.updatedAt
        // An event is attached only when both title and photo are set, with id -1. Otherwise event
        // keeps the RemoteConversation default.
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

fun Message.toMessage(): RemoteMessage {
    return RemoteMessage(
        id = id,
        user = user.toUser(),
        text = text,
        created_at = createdAt
    )
}

fun ChatUser.toUser(): User {
    return User().apply {
        id = this@toUser.id
        firstName = this@toUser.firstName
        lastName = this@toUser.lastName
        photo = this@toUser.photo
    }
}
