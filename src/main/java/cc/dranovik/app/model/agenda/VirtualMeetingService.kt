/*
 * Lists the virtual meeting services Gson reads from JSON strings, each carrying a trustedDomain
 * flag.
 */
package cc.dranovik.app.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * trustedDomain defaults to false; only constants built with true set it.
 */
enum class VirtualMeetingService(val trustedDomain: Boolean = false) {
    @SerializedName("zoom")
    ZOOM,
    @SerializedName("webex")
    WEBEX,
    @SerializedName("other")
    OTHER,
    @SerializedName("embed")
    EMBED(true),
    @SerializedName("webinar_net")
    WEBINAR_NET(true),
    @SerializedName("dranovik_streaming")
    DRANOVIK_STREAMING(true),
    @SerializedName("daily_webinar")
    DAILY_WEBINAR(true),
    @SerializedName("daily_virtual_room")
    DAILY_VIRTUAL_ROOM(true),
    @SerializedName("dranovik_embed")
    DRANOVIK_EMBED(true),
    /**
     * UNKNOWN has no serialized name and keeps trustedDomain false.
     */
    UNKNOWN
}
