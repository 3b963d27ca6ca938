/*
 * Stores a chat message as a Room row; the user, authorship and first-in-group values are marked
 * ignored, so they are filled in after loading and are never persisted.
 */
package cc.dranovik.chat_model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class  Message(
    @PrimaryKey
    var id: Long = -1,
    @ColumnInfo
    var text: String = "",
    @ColumnInfo
    var createdAt: Date = Date(),

    @ColumnInfo
    var userId:Long=-1,
    @Ignore
    var user:ChatUser=ChatUser()){
    @Ignore
    var iAmAuthor:Boolean=false
    @Ignore
    var isFirst:Boolean=false
}
