/*
 * Room link table that pairs a conversation with an attendee, each pair stored once.
 */
package cc.dranovik.chat_model

import androidx.room.Entity

@Entity(primaryKeys = ["conversationId", "userId"])
class ConversationUserJoin(var conversationId: Long = -1, var userId: Long = -1)
