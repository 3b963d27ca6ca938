package cc.dranovik.app.model.agenda

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A time block of a day; its tracks are not stored with it and stay empty until set.
 */
@Entity(tableName = "agenda_block", foreignKeys = [ForeignKey(entity = Day::class, parentColumns = ["dayId"], childColumns = ["dayId"], onDelete = ForeignKey.CASCADE)])
data class Block(
    @PrimaryKey var blockId: Long = -1L,
    var start: Date? = null,
    var end: Date? = null,
    var dayId: Long = -1L,
    @Ignore var tracks: List<Track> = emptyList()
)
