/*
 * A chat message record filled by Gson, whose SerializedName annotations map the snake_case JSON
 * keys onto camelCase properties.
 */
package cc.dranovik.app.ui.activities.eventchat.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * id and message have no annotation, so they use JSON keys of the same name unless Gson is given a
 * naming policy. Only updatedAt is nullable.
 */
data class Message(
        val id: Long,
        val message: String,
        @SerializedName("user_id") val userId: Long,
        @SerializedName("group_chat_room_id") val groupChatRoomID: Long,
        @SerializedName("created_at") val createdAt: Date,
        @SerializedName("updated_at") val updatedAt: Date?,
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("is_pinned") val pinned: Boolean,
        @SerializedName("is_deleted") val deleted: Boolean,
        @SerializedName("is_incognito") val incognito: Boolean,
        @SerializedName("created_by_operator") val createdByOperator: Boolean,
        @SerializedName("action") val action: String) {

    /**
     * Unlike the generated data-class form, this string leaves out updatedAt and incognito, and it
     * labels the other fields in mixed casing.
     */
    override fun toString(): String {
        return "Message(id=$id, Message='$message', UserID=$userId, GroupChatRoomID=$groupChatRoomID, created_at=$createdAt, FirstName='$firstName', LastName='$lastName', IsPinned=$pinned, IsDeleted=$deleted, CreatedByOperator=$createdByOperator, Action='$action')"
    }


}
