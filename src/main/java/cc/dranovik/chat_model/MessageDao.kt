/*
 * Writes messages and links each one to its conversation through ConversationMessageJoin rows, and
 * reads a conversation's messages newest first, either as a live stream or paged.
 */
package cc.dranovik.chat_model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.rxjava3.core.Flowable

@Dao
interface MessageDao{

    /**
     * With REPLACE, a message whose id is already stored overwrites the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun storeMessages(list: List<Message>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun storeConversationMessage(conversationMessageJoin: List<ConversationMessageJoin>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun storeConversationMessage(conversationMessageJoin: ConversationMessageJoin)

    /**
     * Ordered newest first, so the first element of each emitted list is the latest message.
     */
    @Query("select message.* from message inner join ConversationMessageJoin on message.id = ConversationMessageJoin.messageId where ConversationMessageJoin.conversationId=:chatId order by message.createdAt desc")
    @Transaction
    fun loadMessages(chatId:Long):Flowable<List<Message>>

    @Query("select message.* from message inner join ConversationMessageJoin on message.id = ConversationMessageJoin.messageId where ConversationMessageJoin.conversationId=:chatId order by message.createdAt desc")
    @Transaction
    fun loadMessagesPaging(chatId:Long): DataSource.Factory<Int,Message>

    /**
     * Stores the messages and one join row per message in a single transaction, so a message is
     * never saved without its conversation link; an empty list inserts no rows.
     */
    @Transaction
    fun storeMessages(conversationId:Long,list:List<Message>){
        storeMessages(list)
        val joinList=list.map { ConversationMessageJoin(conversationId,it.id) }
        storeConversationMessage(joinList)
    }
    /**
     * Unlike storeMessages, if a row with the same id already exists, that row is kept and the new
     * message is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
    fun storeMessage(message: Message)
}
