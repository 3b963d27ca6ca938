package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Lectures are matched by their id against this join row's lecture column.
 */
class PrelegentLecturesJoinResult(@Embedded var join: LecturePrelegentJoin? = null,@Relation(parentColumn = "lecture",entityColumn = "id") var lectures: List<LectureWithTracks> = listOf())
