/*
 * Gson-mapped like by one user on one question, with a deletion flag and creation and update
 * times, all declared non-null.
 */
package cc.dranovik.app.backend.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LiveQuestionLike(
        @SerializedName("is_deleted") val isDeleted: Boolean,
        @SerializedName("user_id") val userId: Long,
        @SerializedName("question_id") val questionId: Long,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("updated_at") val updatedAt: Date)
