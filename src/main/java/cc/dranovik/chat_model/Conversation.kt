/*
 * Room entity for a conversation in which only the column fields are stored, while the @Ignore
 * fields stay off the table and ConversationDao reads lastMessage and attendees to write related
 * rows.
 */
package cc.dranovik.chat_model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * key is stored in the conversation_key column, which loadConversations filters on.
 */
@Entity
data class Conversation(
    @ColumnInfo(name = "conversation_key") var key: String = "",
    @ColumnInfo @PrimaryKey var id: Long = -1,
    @ColumnInfo var lastMessageId: Long? = null,
    @ColumnInfo var readAt: Date? = null,
    @ColumnInfo var updatedAt: Date? = null,
    @ColumnInfo var title: String? = null,
    @ColumnInfo var photo: String? = null,
    @ColumnInfo var creatorId: Long = -1,
    @Ignore var lastMessage: Message? = null,
    @Ignore var attendees: List<ChatUser> = listOf(),
    @Ignore var messages: List<Message>? = null,
)
