/*
 * Room entity for one user's like on one live question. The composite key allows a single like per
 * user and question.
 */
package cc.dranovik.app.model

import androidx.room.Entity
import androidx.room.Index
import java.util.Date

@Entity(tableName = "live_question_like",indices = [Index("userId")], primaryKeys = ["questionId","userId"])
data class LiveQuestionLike (

    var questionId: Long,
    var userId: Long,
    var isDeleted: Boolean,
    var createdAt: Date,
    var updatedAt: Date
)
