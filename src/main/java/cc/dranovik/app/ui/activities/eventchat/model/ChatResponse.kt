/*
 * A chat response that carries an optional uuid.
 */
package cc.dranovik.app.ui.activities.eventchat.model

interface ChatResponse {
    val uuid: String?
}
