package cc.dranovik.chat.conversationslist

import cc.dranovik.app.model.User
import cc.dranovik.chat.ChatRepositoryManager
import cc.dranovik.chat_model.ChatUser
import cc.dranovik.chat_model.Conversation
import cc.dranovik.chat_model.remote.RemoteConversation

fun User.getDisplayName(): String = listOfNotNull(firstName, lastName).joinToString(" ")

@JvmName("displayNameOf")
fun getDisplayName(user: User): String = user.getDisplayName()

/**
 * An event conversation is titled by its event; any other by the names of the members other than
 * [storedUser].
 */
fun createConversationTitle(
    repositoryManager: ChatRepositoryManager,
    conversation: RemoteConversation?,
    storedUser: User
): String {
    if (conversation == null) return ""
    conversation.event?.name?.let { return it }
    return conversation.getOther(storedUser).joinToString(", ") { it.getDisplayName() }
}

/**
 * The first member who is not [user].
 */
fun Conversation.getOther(user: User): ChatUser? = attendees.firstOrNull { it.id != user.id }

/**
 * Read once the reading time is not before the last message; a conversation with no message (or
 * only the empty placeholder, id -1) is read.
 */
val Conversation.isRead: Boolean
    get() {
        val lastMessage = lastMessage?.takeIf { it.id != -1L } ?: return true
        val readAt = readAt ?: return false
        return !readAt.before(lastMessage.createdAt)
    }
