/*
 * Request body for a meeting request, mapped to JSON by Gson. Annotated properties use the given
 * snake_case keys, while email, start and timezone keep their property names. start, placeId,
 * otherPlace, onlineMeeting and timezone may be null.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting

import com.google.gson.annotations.SerializedName

import java.util.Date

data class RequestMeetingPayload(

    @SerializedName("first_name")
    val firstName: String,

    @SerializedName("last_name")
    val lastName: String,

    val email: String,

    @SerializedName("current_position")
    val position: String,

    @SerializedName("current_company")
    val company: String,

    @SerializedName("phone")
    val phoneNumber: String,

    val start: Date?,

    @SerializedName("topic")
    val meetingTopic: String,

    @SerializedName("preferred_language")
    val preferredContactLanguage: String,

    @SerializedName("place_id")
    val placeId: Long?,

    @SerializedName("place_other")
    val otherPlace: String?,

    @SerializedName("online_meeting")
    val onlineMeeting: Boolean?,

    val timezone: String?
)
