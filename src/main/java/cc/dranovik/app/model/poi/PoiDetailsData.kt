/*
 * Place details read by Gson from snake_case JSON keys; absent keys leave null, zero or false.
 */
package cc.dranovik.app.model.poi

import com.google.gson.annotations.SerializedName
import kotlin.ReplaceWith

data class PoiDetailsData(
    val name: String? = null,
    @SerializedName("formatted_address")
    val formattedAddress: String? = null,
    @SerializedName("opening_hours")
    val openingHours: OpeningHours? = null,
    @SerializedName("utc_offset")
    @Deprecated("Deprecated by google", ReplaceWith("timeOffsetMinutes"))
    val timeOffset: Long? = null,
    @SerializedName("utc_offset_minutes")
    val timeOffsetMinutes: Long? = null,
    val website: String? = null,
    @SerializedName("user_ratings_total")
    val userRatingsTotal: Int = 0,
    val rating: Float = 0f,
    @SerializedName("international_phone_number")
    val internationalPhoneNumber: String? = null
)
