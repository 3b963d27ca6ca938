package cc.dranovik.app.model.agenda

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A day of an agenda; its blocks are not stored with it and stay empty until set.
 */
@Entity(tableName = "agenda_days", foreignKeys = [ForeignKey(entity = Schedule::class, parentColumns = ["id"], childColumns = ["scheduleId"], onDelete = ForeignKey.CASCADE)])
data class Day(
    @PrimaryKey var dayId: Long = -1L,
    var title: String = "",
    var start: Date? = null,
    var end: Date? = null,
    var showDate: Boolean = false,
    var scheduleId: Long = -1L,
    @Ignore var blocks: List<Block> = emptyList()
)
