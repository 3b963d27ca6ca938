/*
 * Gson-mapped live question tied to an event and a track item by their ids. Author, timestamps and
 * the incognito flag are nullable, so any of them may come back null. The text and status are
 * declared non-null.
 */
package cc.dranovik.app.backend.models

import cc.dranovik.app.model.LiveQuestionStatus
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LiveQuestion(
        val id: Long,
        val text: String,
        @SerializedName("event_id") val eventId: Long,
        @SerializedName("trackitem_id") val trackItemId: Long,
        @SerializedName("user_id") val userId: Long?,
        @SerializedName("user_display_name") val userDisplayName: String?,
        @SerializedName("created_at") val createdAt: Date?,
        @SerializedName("updated_at") val updatedAt: Date?,
        @SerializedName("display_date") val displayDate: Date?,
        @SerializedName("is_incognito") val incognito: Boolean?,
        val status: LiveQuestionStatus
)
