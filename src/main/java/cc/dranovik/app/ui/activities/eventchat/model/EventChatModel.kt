/*
 * Wraps a chat response; the sealed Type lists the response kinds, which are history, status,
 * error and single message. EventChatModel accepts any ChatResponse, not only a Type.
 */
package cc.dranovik.app.ui.activities.eventchat.model

data class EventChatModel(val type: ChatResponse) {
    sealed class Type : ChatResponse {
        /**
         * The pinned message defaults to null when the history has no pinned entry.
         */
        data class History(
                val pinned: Message? = null,
                val messages: List<Message>,
                override val uuid: String?
        ) : Type()

        /**
         * Status is the only kind that requires a non-null uuid.
         */
        data class Status(val type: String?, override val uuid: String, val enabled: Boolean) : Type()

        data class Error(val message: String, override val uuid: String?) : Type()

        data class SingleMessage(
                val message: Message,
                override val uuid: String?
        ) : Type()

    }
}
