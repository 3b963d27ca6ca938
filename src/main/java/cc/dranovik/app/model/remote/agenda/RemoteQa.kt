/*
 * Gson-mapped Q&A session of a lecture, with its time window, name, kind and two flags; the
 * annotations map the snake_case JSON keys onto these properties.
 */
package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RemoteQa(
    var id: Long = 0L,
    @SerializedName(value = "trackitem_id")
    var lectureId: Long = 0L,
    @SerializedName(value = "is_enabled")
    var enabled: Boolean? = null,
    var start: Date? = null,
    var end: Date? = null,
    var name: String? = null,
    var type: Type? = null,
    @SerializedName(value = "is_before_enabled")
    var qaBeforeLecture: Boolean = false,
    @SerializedName(value = "is_incognito_enabled")
    var incognito: Boolean = false
) {
    enum class Type {
        @SerializedName(value = "stream")
        STREAM,
        @SerializedName(value = "lecture")
        LECTURE,
        /**
         * No serialized name is given, so Gson matches this constant only by its own name.
         */
        UNKNOWN
    }
}
