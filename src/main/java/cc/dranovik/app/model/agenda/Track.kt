/*
 * Holds one agenda track with its title, color, sort order, block date range, lectures and owning
 * block.
 */
package cc.dranovik.app.model.agenda

import java.util.Date

data class Track (
    var id: Long = -1,
    var title: String = "",
    var color: Int = 0xFF000000.toInt(),
    var sort: Int = 0,
    var blockStartDate: Date? = null,
    var blockEndDate: Date? = null,
    var lectures: List<Lecture> = emptyList(),
    var blockId: Long = -1L,
    var block: Block? = null
)
