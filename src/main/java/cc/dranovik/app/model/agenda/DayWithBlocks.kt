/*
 * Room result holding a day and its blocks matched on dayId, each block with its tracks.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class DayWithBlocks {

    @Embedded
    lateinit var day: Day

    @Relation(parentColumn = "dayId", entityColumn = "dayId", entity = Block::class)
    lateinit var block: List<BlockWithTracks>
}
