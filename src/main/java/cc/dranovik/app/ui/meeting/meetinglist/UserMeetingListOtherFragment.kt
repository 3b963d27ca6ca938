/*
 * The other page of the one-attendee meeting list. It gives the injected view model the event read
 * from its arguments, or an empty Event when none is found, and returns that view model for the
 * page.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserMeetingListOtherFragment : Hilt_UserMeetingListOtherFragment() {
    @Inject
    lateinit var userMeetingListOtherFragmentViewModel: UserMeetingListOtherFragmentViewModel

    override fun createViewModel(): ViewModel {
        userMeetingListOtherFragmentViewModel.event =
            arguments?.getEvent(false, dataManager) ?: Event()
        return userMeetingListOtherFragmentViewModel
    }
}
