/*
 * Gson maps the JSON strings break, lecture and activity onto these constants; UNKNOWN has none.
 */
package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("break")
    NON_LECTURE,
    @SerializedName("lecture")
    LECTURE,
    @SerializedName("activity")
    ACTIVITY,
    UNKNOWN
}
