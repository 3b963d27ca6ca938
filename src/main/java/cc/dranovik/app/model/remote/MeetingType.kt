/*
 * Meeting kinds read by Gson from lowercase JSON strings; UNKNOWN has no @SerializedName.
 */
package cc.dranovik.app.model.remote

import com.google.gson.annotations.SerializedName

enum class MeetingType {
    @SerializedName("personal")
    PERSONAL,

    @SerializedName("operator")
    OPERATOR,

    UNKNOWN
}
