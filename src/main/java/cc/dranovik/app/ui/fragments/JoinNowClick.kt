/*
 * Exposes the event home view model's join-now handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class JoinNowClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onJoinNowButtonClick()
    }
}
