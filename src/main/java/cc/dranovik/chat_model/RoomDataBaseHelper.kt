/*
 * Implements DataBaseHelper on Room, assembling Conversation objects with their last message,
 * attendees and message authors from separate queries. Reads return Flowables or paging factories
 * that Room refreshes when tables change, and writes go straight to the DAOs.
 */
package cc.dranovik.chat_model

import android.app.Application
import androidx.paging.DataSource
import androidx.room.Room
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Any schema version change without a migration drops and recreates every table, so all stored
 * chats are lost.
 */
class RoomDataBaseHelper(context: Application, private val room: DataBase = Room.databaseBuilder(
    context,
    DataBase::class.java, "database-dranovik-operator_chat"
)
    .fallbackToDestructiveMigration()
    .build()):DataBaseHelper{
    /**
     * combineLatest emits once both queries have emitted, and again whenever either one changes,
     * rebuilding the conversation from the latest pair.
     */
    override fun getConversation(chatId: Long): Flowable<List<Conversation>>
    =Flowable.combineLatest(
        room.getConversationDao().loadConversation(chatId),
        room.getMessagesDao().loadMessages(chatId),object :BiFunction<List<ConversationWithMessagesQuery>,List<Message>,List<Conversation>>{
            override fun apply(
                conversationQuery: List<ConversationWithMessagesQuery>,
                messages: List<Message>
            ): List<Conversation> {
                // If no conversation with this id is stored, the result is an empty list rather
                // than an error.
                if (conversationQuery.isEmpty())
                    return emptyList()
                val conversation=conversationQuery.first().conversation

                conversation.messages=messages

                conversation.attendees=conversationQuery.first().usersJoin.flatMap { it.users }
                // Messages arrive newest first, so the first one is the latest; an author id that
                // matches no attendee gets a blank ChatUser.
                conversation.lastMessage= messages.firstOrNull()
                conversation.lastMessage?.user= conversation.attendees.firstOrNull { conversation.lastMessage?.userId==it.id }
                        ?:ChatUser()

                conversation.messages?.forEach {
                    it.user= conversation.attendees.firstOrNull {user-> it.userId==user.id } ?: ChatUser()
                }
                return listOf(conversation)

            }


        })
   override fun saveMessages(chatId: Long,messages:List<Message>)=room.getMessagesDao().storeMessages(chatId,messages)
    override fun getMessageList(key:String): DataSource.Factory<Int, Conversation>
        =room.getConversationDao().loadConversations(key).mapByPage {
        it.map { item -> item.conversation.apply {

            // Picks the newest linked message; a conversation with no messages gets a default
            // Message with id -1.
            lastMessage=item.conversationsJoin.maxByOrNull { it.createdAt } ?: Message()
            attendees=item.usersJoin.flatMap { it.users }
            lastMessage?.user= attendees.firstOrNull { user-> lastMessage?.userId==user.id } ?: ChatUser()
        } }
    }

     override fun saveConversations(conversations:List<Conversation>,shouldDelete:Boolean){
        room.getConversationDao().saveConversations(conversations)
    }

    override fun saveConversation(conversation: Conversation) {
        room.getConversationDao().insertConversation(conversation)
    }

    override fun clear() {
        // clearAllTables cannot run on the main thread, so it runs on the io scheduler, and the
        // call does not wait for it to finish.
        Completable.create {
            room.clearAllTables()
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun getMessages(chatId: Long): DataSource.Factory<Int, Message> {
       return room.getMessagesDao().loadMessagesPaging(chatId)
    }

    override fun storeUsers(items: List<ChatUser>) {
        room.runInTransaction {
            room.getConversationDao().storeUsers(items)
        }
    }

    companion object {

        @Volatile
        private var INSTANCE: DataBaseHelper? = null

        /**
         * The volatile field lets later calls return without taking the lock, and only the first
         * caller's context is used to build the database.
         */
        fun getInstance(context: Application): DataBaseHelper =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: RoomDataBaseHelper(context).also { INSTANCE = it }
            }
    }

}
