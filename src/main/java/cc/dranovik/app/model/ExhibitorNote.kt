/*
 * Room entity for exhibitor notes, with a null-tolerant mapper from the remote note model. Because
 * exhibitor_id is the primary key, each exhibitor holds at most one note.
 */
package cc.dranovik.app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import cc.dranovik.app.model.remote.ExhibitorNoteModel
import java.util.Date

@Entity(indices = [Index(value = ["exhibitor_id"], unique = false)])
data class ExhibitorNote(
     val title: String,
     val note:String,
     val createdAt: Date? = null,
     val updatedAt: Date? = null,
     @ColumnInfo(name = "event_id") val eventId: Long = 0,
     val deleted: Boolean = false,
     @PrimaryKey @ColumnInfo(name = "exhibitor_id") val exhibitorId: Long
) {

    companion object {
        /**
         * Returns null when the remote note is null, and otherwise copies each field across
         * unchanged.
         */
        fun from(note: ExhibitorNoteModel?) : ExhibitorNote? {
            return note?.let { ExhibitorNote(note.title, note.note, note.createdAt, note.updatedAt, eventId = note.eventId, note.deleted, note.exhibitorId) }
        }
    }
}
