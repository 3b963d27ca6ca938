/*
 * Exposes the event home view model's chat button handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class ChatButtonClick(private val viewModel: EventHomeFragmentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onChatButtonClicked()
    }
}
