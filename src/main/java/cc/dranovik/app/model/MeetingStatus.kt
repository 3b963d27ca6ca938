/*
 * Meeting status values; Gson reads the lowercase JSON names, and UNKNOWN has none.
 */
package cc.dranovik.app.model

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
