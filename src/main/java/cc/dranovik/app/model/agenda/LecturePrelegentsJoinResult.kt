package cc.dranovik.app.model.agenda

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Many-to-Many cross object, between lectures and prelegents
 * A lecture could be executed by multiple prelegents, and on the other hand,
 * one prelegent can take part in multiple lectures
 */
class LecturePrelegentsJoinResult(
    @Embedded(prefix = "join_")
    var join: LecturePrelegentJoin? = null,
    @Relation(parentColumn = "prelegent", entityColumn = "id",entity = Prelegent::class)
    var prelegents: List<Prelegent> = listOf<Prelegent>()
)
