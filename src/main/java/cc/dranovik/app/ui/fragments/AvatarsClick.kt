/*
 * Exposes the event home view model's avatars handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class AvatarsClick(private val viewModel: EventHomeFragmentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onAvatarsClicked()
    }
}
