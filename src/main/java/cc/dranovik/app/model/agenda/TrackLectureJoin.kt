/*
 * Links one track id to one lecture id; both default to -1.
 */
package cc.dranovik.app.model.agenda

class TrackLectureJoin(
    var trackId: Long = -1,
    var lectureId: Long = -1
)
