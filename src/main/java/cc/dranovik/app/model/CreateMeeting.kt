/*
 * Gson request body for creating a meeting. SerializedName maps most fields to snake_case JSON
 * keys, while phone keeps its own name. When a Kotlin caller omits onlineMeeting, it defaults to
 * false.
 */
package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class CreateMeeting(
    @SerializedName("place_id") var placeId: Long?,
    @SerializedName("place_other") var placeOther: String?,
    var phone: String,
    @SerializedName("message") var message: String,
    @SerializedName("start") var startDate: Date,
    @SerializedName("end") var endDate: Date,
    @SerializedName("attendees_ids") var attendeesIds: List<Long>,
    @SerializedName("online_meeting") var onlineMeeting: Boolean = false
)
