/*
 * Exposes the event home view model's event chat handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class EventChatClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onEventChatClicked()
    }
}
