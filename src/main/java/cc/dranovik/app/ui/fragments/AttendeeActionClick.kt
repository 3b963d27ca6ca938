/*
 * Forwards a no-argument click to the attendee description view model's action handler.
 */
package cc.dranovik.app.ui.fragments

internal class AttendeeActionClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.attendeeDescriptionViewModel.onActionClicked()
    }
}
