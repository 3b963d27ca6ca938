/*
 * Describes a virtual meeting's URL, store id, visibility and service, with Gson reading
 * snake_case JSON keys.
 */
package cc.dranovik.app.model.agenda

import com.google.gson.annotations.SerializedName

data class VirtualMeeting(
    var url: String = "",
    @SerializedName("playstore_id")
    var playStoreId: String = "",
    @SerializedName("visible")
    var visible: Boolean = false,
    var service: VirtualMeetingService = VirtualMeetingService.UNKNOWN,
)
