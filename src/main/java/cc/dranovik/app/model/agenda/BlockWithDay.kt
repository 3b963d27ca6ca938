/*
 * Room result pairing a block with the Day rows whose dayId equals its dayId, held in blocks.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class BlockWithDay(
    @Embedded var block: Block? = null,
    @Relation(parentColumn = "dayId", entityColumn = "dayId", entity = Day::class)
    var blocks: List<Day> = emptyList()
)
