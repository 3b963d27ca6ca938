/*
 * Room entity for one live question row, keyed by qn_id; properties without a ColumnInfo name,
 * such as text, incognito and status, use their property name as the column.
 */
package cc.dranovik.app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "live_question")
data class LiveQuestionModel(
        @PrimaryKey
        @ColumnInfo(name = "qn_id")
        var id: Long,
        var text: String = "",
        @ColumnInfo(name = "event_id")
        var eventId: Long,
        @ColumnInfo(name = "qa_id")
        var qaId: Long,
        @ColumnInfo(name = "user_id")
        var userId: Long,
        @ColumnInfo(name = "user_name")
        var userDisplayName: String,
        @ColumnInfo(name = "date_created")
        var createdAt: Date?,
        @ColumnInfo(name = "display_date")
        var displayDate: Date?,
        var incognito: Boolean,
        var status: LiveQuestionStatus
) {
    /**
     * Declared in the body rather than the constructor, so Room sets it after construction, and
     * the data class leaves it out of equals, hashCode, toString and copy.
     */
    @ColumnInfo(name = "date_updated")
    var updatedAt: Date? = null
}
