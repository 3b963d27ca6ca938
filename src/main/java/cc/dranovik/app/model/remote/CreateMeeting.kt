/*
 * Holds a meeting request for Gson serialization: an optional place id or a free-text place,
 * phone, message, start and end dates, and attendee ids.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CreateMeeting(
        @SerializedName("place_id") val placeId: Long?,
        @SerializedName("place_other") val placeOther: String,
        val phone: String,
        @SerializedName("message") val message: String,
        @SerializedName("start") val startDate: Date,
        @SerializedName("end") val endDate: Date,
        @SerializedName("attendees_ids") val attendeesIds: List<Long>
)
