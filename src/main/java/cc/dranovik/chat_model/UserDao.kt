/*
 * Room data-access interface that upserts chat users one at a time: each is inserted with
 * conflicts ignored, then updated on conflict.
 */
package cc.dranovik.chat_model

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface UserDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun storeUser(entity: ChatUser): Long

    @Update
    fun updateUser(entity: ChatUser)

    fun storeUsers(entities: List<ChatUser>) = entities.forEach { user ->
        val insertResult = storeUser(user)
        // Room returns -1 when IGNORE skips a row.
        if (insertResult == -1L)
            updateUser(user)
    }
}
