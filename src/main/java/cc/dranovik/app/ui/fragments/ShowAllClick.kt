/*
 * Exposes the event home view model's show-all handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class ShowAllClick(private val viewModel: EventHomeFragmentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onShowAllClicked()
    }
}
