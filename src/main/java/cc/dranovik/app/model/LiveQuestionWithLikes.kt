package cc.dranovik.app.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Likes are matched by questionId against the question's primary key.
 */
data class LiveQuestionWithLikes (
        @Embedded
        var liveQuestionModel: LiveQuestionModel? = null,

        @Relation(
                parentColumn = "qn_id",
                entityColumn = "questionId")
        var likes: List<LiveQuestionLike>? = null
)
