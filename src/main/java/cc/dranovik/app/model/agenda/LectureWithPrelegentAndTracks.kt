/*
 * Loads a lecture with its prelegent join rows and its track join rows, both matched on the
 * lecture id.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class LectureWithPrelegentAndTracks {
    /**
     * Room sets these lateinit fields after construction, and reading one before that throws.
     */
    @Embedded
    lateinit var lecture: Lecture
    @Relation(parentColumn = "id", entityColumn = "lecture", entity = LecturePrelegentJoin::class)
    lateinit var prelegents: List<LecturePrelegentsJoinResult>
    @Relation(parentColumn = "id", entityColumn = "lecture", entity = TrackLectureJoin::class)
    lateinit var tracks: List<TrackLectureJoinResult>
}
