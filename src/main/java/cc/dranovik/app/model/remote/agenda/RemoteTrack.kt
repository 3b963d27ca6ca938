/*
 * Plain holder for a track's id, name, color, sort order, availability and item ids.
 */
package cc.dranovik.app.model.remote.agenda

class RemoteTrack(
    var id: Long = 0,
    var name: String? = null,
    var color: String? = null,
    var sort: Int = 0,
    var available: Boolean = true,
    var trackitems_ids: List<Long> = emptyList()
)
