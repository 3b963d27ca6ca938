/*
 * Holds one lecture's agenda data as Gson reads it: times, text, rating, type, speaker ids,
 * sign-up limits, and stream and visibility flags. SerializedName maps snake_case JSON keys onto
 * differently named properties, such as is_scheduled onto addedToMySchedule.
 */
package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * limit is the only parameter without a default, so code that builds a lecture directly must pass
 * it; equality and copy cover every property.
 */
data class RemoteLecture(
        var start: Date? = null,
        var end: Date? = null,
        var id: Long = 0,
        var name: String? = null,
        var description: String? = null,
        var rate: Int = 0,
        var type: Type? = null,
        @SerializedName("is_scheduled")
        var addedToMySchedule: Boolean = false,
        var prelegents_ids: List<Long> = emptyList(),

        @SerializedName("is_sign_up_required")
        var limited: Boolean = false,

        @SerializedName("attendees_scheduled_count")
        var attendeesCount: Int = 0,
        @SerializedName("attendees_limit")
        var limit: Int,

        @SerializedName("is_stream_configured")
        var videoStreamConfigured: Boolean? = null,

        @SerializedName("is_stream_always_visible")
        var videoStreamVisibleAlways: Boolean? = false,

        @SerializedName("stream_visible_before")
        var videoStreamVisible30minBefore: Int? = null,

        @SerializedName("show_in_activities")
        var showInActivities: Boolean = false,

        @SerializedName("hide_in_schedule")
        var hideInSchedule: Boolean = false

)
