/*
 * Holds one meeting decoded by Gson from snake_case JSON; start and end become dates, and the
 * creator and participants arrive nested.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class MeetingRemote(
        val id: Long,
        @SerializedName("event_id")
        val eventId: Long,
        private val type: MeetingType?,
        val message: String?,
        @SerializedName("is_cancelled")
        val isCancelled: Boolean,
        @SerializedName("place_id")
        val placeId: Long,
        val place: MeetingPlace?,
        @SerializedName("place_other")
        val placeOther: String?,
        @SerializedName("start")
        val startDate: Date,
        @SerializedName("end")
        val endDate: Date,
        val creator: UserRemote,
        @SerializedName("creator_id")
        val creatorId: Long,
        val participants: List<Participant>) : Serializable
