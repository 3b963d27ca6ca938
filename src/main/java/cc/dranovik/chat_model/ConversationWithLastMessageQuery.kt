package cc.dranovik.chat_model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Used to query chat list item info
 */
data class ConversationWithLastMessageQuery(
    @Relation(
        parentColumn = "conversationId", entityColumn = "id",
        associateBy = Junction(ConversationMessageJoin::class, entityColumn = "messageId")
    )
    var conversationsJoin: List<Message> = emptyList(),

    @Relation(
        parentColumn = "conversationId",
        entityColumn = "conversationId"
    )
    var usersJoin: List<ConversationUserJoinQuery> = emptyList(),

    @Embedded
    var conversation: Conversation = Conversation()
)
