package cc.dranovik.chat_model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills messages with a separate query, matching messageId to the message id column.
 */
data class ConversationMessageJoinQuery(
    @Embedded var conversationMessageJoin: ConversationMessageJoin = ConversationMessageJoin(),
    @Relation(
        parentColumn = "messageId",
        entityColumn = "id"
    )
    var messages: List<Message> = emptyList()
)
