/*
 * The upcoming page of the one-attendee meeting list. It sets the injected view model's event from
 * the arguments, or to an empty Event when none is found, and returns that view model for the
 * page.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserMeetingListUpcomingFragment : Hilt_UserMeetingListUpcomingFragment() {
    @Inject
    lateinit var userMeetingListUpcomingFragmentViewModel: UserMeetingListUpcomingFragmentViewModel

    override fun createViewModel(): ViewModel {
        userMeetingListUpcomingFragmentViewModel.event =
            arguments?.getEvent(false, dataManager) ?: Event()
        return userMeetingListUpcomingFragmentViewModel
    }
}
