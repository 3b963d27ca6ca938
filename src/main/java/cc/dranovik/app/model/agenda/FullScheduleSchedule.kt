/*
 * Room result loading a schedule with its days by scheduleId, each nested through blocks, tracks
 * and lectures.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class FullScheduleSchedule {

    @Embedded
    lateinit var schedule: Schedule

    @Relation(parentColumn = "id", entityColumn = "scheduleId", entity = Day::class)
    lateinit var days: List<DayWithBlocks>
}
