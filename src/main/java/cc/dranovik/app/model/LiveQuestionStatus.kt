/*
 * Question moderation states; Gson reads and writes each as its lowercase serialized name.
 */
package cc.dranovik.app.model

import com.google.gson.annotations.SerializedName

enum class LiveQuestionStatus {
    @SerializedName("pending")
    PENDING,
    @SerializedName("approved")
    APPROVED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("archived")
    ARCHIVED
}
