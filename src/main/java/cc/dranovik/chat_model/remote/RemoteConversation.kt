/*
 * JSON-mapped, serializable conversation model with its subscribers, last message and optional
 * event; getOther returns the subscribers other than a given user.
 */
package cc.dranovik.chat_model.remote

import cc.dranovik.app.model.BaseUser
import cc.dranovik.app.model.User
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class RemoteConversation(
        var id: Long
) : Serializable {
    /** ID of the user who has created the conversation */
    @SerializedName("creator_id")
    var creatorId: Long? = null

    @SerializedName("read_at")
    var readAt: Date? = null

    @SerializedName("created_at")
    var createdAt: Date? = null

    @SerializedName("updated_at")
    var updatedAt: Date? = null

    /**
     * Without SerializedName, this maps by its own field name.
     */
    var subscribers: List<User>? = null

    @SerializedName("last_message")
    var lastMessage: RemoteMessage? = null

    /**
     * Defaults to 0 when the JSON has no event_id, unlike the nullable ids.
     */
    @SerializedName("event_id")
    var eventId: Long = 0
    /**
     * Its presence alone marks an operator conversation in isOperatorConversation.
     */
    var event: RemoteEvent? = null
    @SerializedName("last_message_id")
    var lastMessageId: Long? = null

    /** Subscribers other than [user]; empty when [user] is null. */
    fun getOther(user: BaseUser?): List<User> =
            user?.let { current ->
                subscribers?.filterNot { it.id == current.id } ?: emptyList()
            } ?: emptyList()
}
