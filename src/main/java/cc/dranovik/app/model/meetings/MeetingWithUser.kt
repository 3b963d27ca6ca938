package cc.dranovik.app.model.meetings

import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.Participant

/**
 * Both properties are lateinit, so reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class MeetingWithUser {
    lateinit var meeting: Meeting

    lateinit var participants: List<Participant>
}
