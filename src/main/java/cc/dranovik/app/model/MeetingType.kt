/*
 * Meeting kinds; Gson reads the lowercase JSON names, and UNKNOWN has none.
 */
package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName

enum class MeetingType {
    @SerializedName("personal")
    PERSONAL,
    @SerializedName("operator")
    OPERATOR,
    UNKNOWN
}
