/*
 * Exposes the event home view model's leave-community handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class LeaveCommunityClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onLeaveCommunity()
    }
}
