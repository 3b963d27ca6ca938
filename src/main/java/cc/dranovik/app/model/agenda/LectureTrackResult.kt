/*
 * Pairs an embedded track-lecture join row with the lectures, each with its prelegents, whose id
 * matches the join's lecture column.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class LectureTrackResult(
    @Embedded(prefix = "join_")
    var join: TrackLectureJoin? = null,
    @Relation(parentColumn = "lecture", entityColumn = "id",entity = Lecture::class)
    var lectures: List<LectureWithPrelegent> = listOf<LectureWithPrelegent>()
)
