/*
 * Participant statuses; Gson decodes the lowercase JSON strings, while UNKNOWN matches only its
 * own name.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName

enum class MeetingStatus {
    @SerializedName("pending")
    PENDING,

    @SerializedName("accepted")
    ACCEPTED,

    @SerializedName("rejected")
    REJECTED,

    UNKNOWN
}
