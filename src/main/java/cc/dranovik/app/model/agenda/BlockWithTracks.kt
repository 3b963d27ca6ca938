/*
 * Room result loading a block with every track whose blockId matches, each track carrying its
 * lectures.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class BlockWithTracks {

    @Embedded
    lateinit var block: Block

    @Relation(parentColumn = "blockId", entityColumn = "blockId", entity = Track::class)
    lateinit var tracks: List<TrackWithLecture>
}
