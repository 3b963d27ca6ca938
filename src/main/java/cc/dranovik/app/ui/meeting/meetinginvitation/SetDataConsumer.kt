/*
 * Rx consumer that passes each emitted meeting, with the event fixed at construction, to
 * MeetingInvitationViewModel.setData.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.Meeting
import io.reactivex.rxjava3.functions.Consumer

class SetDataConsumer(private val viewModel: MeetingInvitationViewModel, private val event: Event) :
    Consumer<Meeting> {

    override fun accept(meeting: Meeting) {
        viewModel.setData(meeting, event)
    }
}
