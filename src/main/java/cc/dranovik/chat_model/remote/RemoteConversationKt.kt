/*
 * Extension helpers that sort conversation subscribers by the event's operator id list.
 */
package cc.dranovik.chat_model.remote

import cc.dranovik.app.model.User

fun RemoteConversation.getAttendee() =
        if (event != null && subscribers != null)
            subscribers!!.find {
                // This finds the first non-operator subscriber and yields null when operatorsIds
                // is null.
                event?.operatorsIds?.contains(it.id) == false
            }
        else null

fun RemoteConversation.isOperator(userData: User?) = try {
    event?.operatorsIds?.contains(userData?.id) == true
} catch (e: Exception) {
    false
}

fun RemoteConversation.isOperatorConversation() = event != null
