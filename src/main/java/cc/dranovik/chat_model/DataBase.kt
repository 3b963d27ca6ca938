/*
 * Declares the Room database that holds conversations, messages, users and their join tables, and
 * exposes the two DAOs that read and write them.
 */
package cc.dranovik.chat_model

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [Conversation::class, Message::class,
        ConversationUserJoin::class, ConversationMessageJoin::class,ChatUser::class],
    version = 12
)
abstract class DataBase : RoomDatabase() {

    abstract fun getConversationDao(): ConversationDao

    abstract fun getMessagesDao(): MessageDao


}
