package cc.dranovik.chat.conversationslist

import cc.dranovik.chat_model.Conversation
import cc.dranovik.common.lists.ItemViewModel

/**
 * A row of the conversations list; rows are told apart by their conversation.
 */
interface ConversationRow : ItemViewModel {
    val model: Conversation
}
