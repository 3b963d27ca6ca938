/*
 * Holds one meeting participant that Gson builds from JSON, mapping snake_case keys such as
 * user_id and blocked_by_me onto camelCase fields; Serializable allows Java serialization of the
 * whole record.
 */
package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Participant(
    var id: Long? = null,
    @field:SerializedName("user_id") var userId: Long? = null,
    @field:SerializedName("attendee_id") var attendeeId: Long? = null,
    var status: MeetingStatus? = null,
    var phone: String? = null,
    var comment: String? = null,
    var meetingId: Long = -1,
    var first_name: String? = null,
    var last_name: String? = null,
    var current_company: String? = null,
    var current_position: String? = null,
    var photo: String? = null,
    @field:SerializedName("blocked_by_me")
    var blockedByMe: Boolean = false,
    var kanji: String? = ""
) : Serializable {
    /**
     * Falls back to UNKNOWN when status is null, so callers always get a non-null MeetingStatus.
     */
    val meetingStatus: MeetingStatus
        get() = status ?: MeetingStatus.UNKNOWN
}
