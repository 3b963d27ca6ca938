package cc.dranovik.chat_model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Used to query a single conversation with its attendees
 */
data class ConversationWithMessagesQuery(
    @Relation(
        parentColumn = "conversationId",
        entityColumn = "conversationId"
    )
    var usersJoin: List<ConversationUserJoinQuery> = emptyList(),

    @Embedded
    var conversation: Conversation = Conversation()
)
