/*
 * Room join row that links one lecture to one prelegent and stores an ordering value for that
 * pair.
 */
package cc.dranovik.app.model.agenda

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows each lecture and prelegent pair only once.
 */
@Entity(tableName = Tables.LECTURE_PRELEGENT_JOIN,primaryKeys = arrayOf("lecture","prelegent"))
data class LecturePrelegentJoin(
        @ColumnInfo(name="lecture")
        var lectureId: Long=-1,
        @ColumnInfo(name="prelegent")
        var prelegentId: Long=-1,
        @ColumnInfo(name="ordering")
        val order: Int
)
