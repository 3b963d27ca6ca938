package cc.dranovik.app.model.meetings

import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.Participant
import io.reactivex.rxjava3.core.Flowable

abstract class MeetingsDao {
    abstract fun storeMeetings(vararg meetings: Meeting)

    abstract fun storeParticipants(vararg meetings: Participant)

    /**
     * Results arrive as a Flowable stream of lists, not a single list.
     */
    abstract fun loadMeetings(eventId: Long): Flowable<List<MeetingWithUser>>

}
