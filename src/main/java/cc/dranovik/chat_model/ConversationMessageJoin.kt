/*
 * Room link table that pairs a conversation with a message, each pair stored once.
 */
package cc.dranovik.chat_model

import androidx.room.Entity

@Entity(primaryKeys = ["conversationId", "messageId"])
class ConversationMessageJoin(var conversationId: Long = -1, var messageId: Long = -1)
