/*
 * Exposes the event home view model's buy-ticket handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class BuyTicketClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onBuyTicketClicked()
    }
}
