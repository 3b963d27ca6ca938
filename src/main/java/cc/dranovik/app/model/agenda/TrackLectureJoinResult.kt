/*
 * Pairs an optional track-lecture link with the tracks that go with it.
 */
package cc.dranovik.app.model.agenda

class TrackLectureJoinResult(
    var join: TrackLectureJoin? = null,
    var tracks: List<TrackWithBlock> = emptyList()
)
