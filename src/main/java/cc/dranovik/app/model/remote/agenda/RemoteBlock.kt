/*
 * Agenda time block read from JSON by Gson; the key tracks fills tackIds, and unset dates default
 * to construction time.
 */
package cc.dranovik.app.model.remote.agenda

import com.google.gson.annotations.SerializedName
import java.util.Date

class RemoteBlock(
        var id: Long = 0,
        var day_id: Long = 0,
        var start: Date = Date(),
        var end: Date = Date(),
        var day: RemoteDay? = null,
        @SerializedName("tracks")
        val tackIds: List<Long> = emptyList()
)
