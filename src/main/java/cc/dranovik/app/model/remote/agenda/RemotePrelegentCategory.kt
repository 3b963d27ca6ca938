/*
 * Prelegent category as read by Gson; every property is nullable, and color, lacking
 * SerializedName, uses its property name as key.
 */
package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RemotePrelegentCategory(
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("id")
        val id: Long?,
        @SerializedName("name")
        val name: String?,
        val color: String?,
        @SerializedName("sort")
        val sort: Int?,
        @SerializedName("updated_at")
        val updatedAt: Date?
)
