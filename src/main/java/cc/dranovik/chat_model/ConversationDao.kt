/*
 * Room DAO that reads conversations and writes them together with their users, last message and
 * link rows. Each save runs storeConversation inside a transaction: users and the last message are
 * written first, then the conversation row is inserted or updated, then the message and user join
 * rows are added. Reads return a paging factory for conversations that share a key, and a Flowable
 * for one conversation by id.
 */
package cc.dranovik.chat_model

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class ConversationDao : MessageDao, UserDao {

    /**
     * Pages list the most recently read conversations first.
     */
    @Query(value = "SELECT * FROM conversation c WHERE c.conversation_key = :key ORDER BY c.readAt DESC")
    abstract fun loadConversations(key: String): DataSource.Factory<Int, ConversationWithLastMessageQuery>

    @Transaction
    @Query(value = "SELECT * FROM conversation c WHERE c.id = :id ORDER BY c.updatedAt DESC")
    abstract fun loadConversation(id: Long): Flowable<List<ConversationWithMessagesQuery>>

    /**
     * Runs as one transaction, so a throw while saving any conversation rolls back the whole
     * batch.
     */
    @Transaction
    open fun saveConversations(conversations: List<Conversation>) {
        conversations.forEach { conversation ->
            storeConversation(conversation)
        }
    }

    private fun storeConversation(conversation: Conversation) {
        // storeUsers, storeUser, storeMessage and storeConversationMessage come from the
        // MessageDao and UserDao supertypes.
        storeUsers(conversation.attendees)
        conversation.lastMessage?.user?.let { storeUser(it) }
        conversation.lastMessage?.let { storeMessage(it) }
        upsertConversation(conversation)
        conversation.lastMessage?.id?.let {
            storeConversationMessage(
                ConversationMessageJoin(
                    conversation.id,
                    it
                )
            )
        }
        storeConversationUserJoins(conversation.attendees.map {
            ConversationUserJoin(
                conversation.id,
                it.id
            )
        })
    }

    // Inserts the conversation, falling back to an update when it already exists
    private fun upsertConversation(entity: Conversation) {
        val id = saveConversation(entity)
        // With IGNORE, saveConversation returns -1 when the id already exists, so re-saving
        // conversation 7 updates its row instead.
        if (id == -1L) updateConversation(entity)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun saveConversation(conversation: Conversation): Long

    /**
     * IGNORE skips attendee pairs that are already linked, so re-saving a conversation does not
     * fail.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun storeConversationUserJoins(map: List<ConversationUserJoin>)

    @Update
    abstract fun updateConversation(conversation: Conversation)

    @Transaction
    open fun insertConversation(conversation: Conversation) {
        storeConversation(conversation)
    }
}
