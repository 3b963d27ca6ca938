/*
 * Loads a lecture with its prelegents in two relation steps: first the join rows, then the
 * prelegents for each row.
 */
package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

class LectureWithPrelegent {
    @Embedded
    lateinit var lecture: Lecture
    @Relation(parentColumn = "id", entityColumn = "lecture", entity = LecturePrelegentJoin::class)
    lateinit var prelegents: List<LecturePrelegentsJoinResult>
}
