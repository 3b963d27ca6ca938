package cc.dranovik.chat_model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills messages with a separate query, matching conversationId to the message id column.
 */
data class ConversationMessageJoinQuery(
    @Embedded var conversationMessageJoin: ConversationMessageJoin = ConversationMessageJoin(),
    @Relation(
        parentColumn = "conversationId",
        entityColumn = "id"
    )
    var messages: List<Message> = emptyList()
)
