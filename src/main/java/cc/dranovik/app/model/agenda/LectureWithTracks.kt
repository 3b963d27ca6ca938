package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Many-to-Many cross object, between lectures and Tracks
 * One lecture can have multiple Tracks and one Track multiple lectures
 */

data class LectureWithTracks(
    @Embedded
    var lecture: Lecture? = null,
    @Relation(parentColumn = "id",entity = TrackLectureJoin::class, entityColumn = "lecture")
    var tracks: List<TrackLectureJoinResult> = listOf<TrackLectureJoinResult>()
)
