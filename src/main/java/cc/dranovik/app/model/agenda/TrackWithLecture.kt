/*
 * Room result holding a track and the TrackLectureJoin rows whose trackId equals its id, read as
 * LectureTrackResult.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class TrackWithLecture {

    @Embedded
    lateinit var track: Track

    @Relation(parentColumn = "id", entityColumn = "trackId", entity = TrackLectureJoin::class)
    lateinit var lectures: List<LectureTrackResult>
}
