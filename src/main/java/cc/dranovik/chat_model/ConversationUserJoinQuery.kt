package cc.dranovik.chat_model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills users with a separate query, matching userId to the user id column.
 */
data class ConversationUserJoinQuery(
    @Embedded var conversationUserJoin: ConversationUserJoin = ConversationUserJoin(),
    @Relation(
        parentColumn = "userId",
        entityColumn = "id"
    )
    var users: List<ChatUser> = emptyList()
)
