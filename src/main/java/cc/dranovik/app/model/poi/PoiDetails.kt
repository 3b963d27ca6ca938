/*
 * Place record read by Gson; absent fields keep these defaults, and the JSON key is_featured fills
 * isFeatured.
 */
package cc.dranovik.app.model.poi

import com.google.gson.annotations.SerializedName

data class PoiDetails(
        val data: PoiDetailsData? = null,
        val latitude: Float = 0f,
        val longitude: Float = 0f,
        val type: String? = null,
        @SerializedName("is_featured")
        val isFeatured: Boolean = false
)
