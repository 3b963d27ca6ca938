/*
 * Room DAO that upserts meetings and participants and streams the meetings for one event, each
 * with its participants attached.
 */
package cc.dranovik.app.model.meetings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.Participant
import io.reactivex.rxjava3.core.Flowable

@Dao
abstract class MeetingsDao {
    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeMeetings(vararg meetings: Meeting)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun storeParticipants(vararg meetings: Participant)

    /**
     * Transaction keeps the meeting query and its participant lookup consistent; the Flowable
     * emits again when those tables change.
     */
    @Transaction
    @Query("SELECT * FROM meeting WHERE eventId = :eventId")
    abstract fun loadMeetings(eventId: Long): Flowable<List<MeetingWithUser>>

}
