/*
 * Rx error handler that hides the view model's progress indicator, then shows the error's message
 * when it has one.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import io.reactivex.rxjava3.functions.Consumer

class CallOffErrorConsumer(private val viewModel: MeetingInvitationViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.navigator?.hideProgress()
        throwable.message?.let { viewModel.navigator?.showError(it) }
    }
}
