package cc.dranovik.app.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Likes are matched by qn_id against the question's primary key.
 */
data class LiveQuestionWithLikes (
        @Embedded
        var liveQuestionModel: LiveQuestionModel? = null,

        @Relation(
                parentColumn = "qn_id",
                entityColumn = "qn_id")
        var likes: List<LiveQuestionLike>? = null
)
