/*
 * Exposes the event home view model's email handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class EmailClick(private val viewModel: EventHomeFragmentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEmailClicked()
    }
}
