package cc.dranovik.app.backend.models.agenda

import java.io.Serializable

/**
 * What a lecture shows of a track it belongs to: id, order, name and colour ("#RRGGBB").
 */
data class TrackInfo(
    val trackId: Long,
    val sort: Int,
    val trackName: String?,
    val color: String?
) : Serializable
