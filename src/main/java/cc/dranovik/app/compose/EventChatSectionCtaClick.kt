/*
 * Adapts a model's chat action into a plain no-argument click callback.
 */
package cc.dranovik.app.compose

internal class EventChatSectionCtaClick(
    private val model: EventChatSectionModel,
) : () -> Unit {
    override operator fun invoke() = model.chatAction()
}
