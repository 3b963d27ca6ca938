/*
 * Virtual meeting details read through Gson, with the JSON keys playstore_id and visible mapped
 * via SerializedName.
 */
package cc.dranovik.app.backend.models

import cc.dranovik.app.model.agenda.VirtualMeetingService
import com.google.gson.annotations.SerializedName

data class VirtualMeeting(
    val url: String = "",
    @SerializedName(value = "playstore_id") val playStoreId: String = "",
    @SerializedName(value = "visible") val visible: Boolean = false,
    private val service: VirtualMeetingService? = null
) {
    /**
     * Maps a null service to UNKNOWN so callers get a non-null type.
     */
    val serviceType: VirtualMeetingService
        get() = service ?: VirtualMeetingService.UNKNOWN
}
