/*
 * Room result type pairing one embedded Meeting with its Participant rows.
 */
package cc.dranovik.app.model.meetings

import androidx.room.Embedded
import androidx.room.Relation
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.Participant

class MeetingWithUser {
    @Embedded
    lateinit var meeting: Meeting

    /**
     * Room loads the rows whose meetingId equals this meeting's id column.
     */
    @Relation(parentColumn = "id", entityColumn = "meetingId")
    lateinit var participants: List<Participant>
}
