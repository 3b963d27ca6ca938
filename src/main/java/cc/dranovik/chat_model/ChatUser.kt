/*
 * Room table of chat users keyed by id, with -1 and empty-string defaults.
 */
package cc.dranovik.chat_model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class ChatUser(
    @PrimaryKey var id: Long = -1,
    var firstName: String = "",
    var lastName: String = "",
    var photo: String = ""
)
