/*
 * Serializable chat message model with defaulted fields, plus a nested holder for a mark-as-read
 * reply's message and status.
 */
package cc.dranovik.chat_model.remote

import cc.dranovik.app.model.User
import java.io.Serializable
import java.util.Date

/**
 * When neither date is passed, updated_at is the same Date instance as created_at.
 */
data class RemoteMessage(var id: Long = 0,
                         var user: User? = null,
                         var channel_id: Long = 0,
                         var text: String? = null,
                         var iAmAuthor: Boolean = false,
                         var isFirst: Boolean = false,
                         var created_at: Date = Date(),
                         var updated_at: Date = created_at
): Serializable {
    class MarkAsReadResponse() {
        var message: String? = null
        var status: String? = null
    }
}
