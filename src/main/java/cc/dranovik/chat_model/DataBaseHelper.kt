/*
 * Defines the storage operations the chat model relies on: observing one conversation, paging
 * conversations and messages, saving conversations, messages and users, and wiping everything.
 */
package cc.dranovik.chat_model

import androidx.paging.DataSource
import io.reactivex.rxjava3.core.Flowable

interface  DataBaseHelper{
    fun getConversation(chatId:Long):Flowable<List<Conversation>>
    fun saveMessages(chatId:Long,messages: List<Message>)
    fun getMessages(chatId: Long): DataSource.Factory<Int, Message>
    fun getMessageList(key: String): DataSource.Factory<Int, Conversation>
    fun saveConversations(conversations: List<Conversation>,shouldDelete:Boolean)
    fun saveConversation(conversation: Conversation)
    fun storeUsers(items: List<ChatUser>)
    fun clear()

}
