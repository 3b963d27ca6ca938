/*
 * Classifies agenda entries; Gson maps JSON strings onto the annotated constants.
 */
package cc.dranovik.app.model.agenda

import com.google.gson.annotations.SerializedName

enum class Type {
    /**
     * The JSON value "break" becomes NON_LECTURE.
     */
    @SerializedName("break")
    NON_LECTURE,
    @SerializedName("lecture")
    LECTURE,
    @SerializedName("activity")
    ACTIVITY,
    UNKNOWN
}
