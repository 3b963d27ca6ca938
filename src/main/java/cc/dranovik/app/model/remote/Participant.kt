/*
 * One entry of a meeting's participant list as Gson decodes it; status is private and null when
 * the key is absent.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Participant(
        val id: Long,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("attendee_id")
        val attendeeId: Long,
        val user: UserRemote,
        private val status: MeetingStatus?,
        val phone: String,
        val comment: String
) : Serializable
