/*
 * Narrows the meeting list to the meetings the attendee takes part in, by filtering each emission
 * of the base data source.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import cc.dranovik.app.DataManager
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * The event's meetings the signed-in user has with one attendee.
 */
class UserMeetingListViewModel @Inject constructor(
    dataManager: DataManager,
    userMeetingListUpcomingFragmentViewModel: UserMeetingListUpcomingFragmentViewModel,
    userMeetingListOtherFragmentViewModel: UserMeetingListOtherFragmentViewModel,
    swipeDelegate: SwipeRefreshViewModel
) : MeetingListFragmentViewModel(
    dataManager,
    userMeetingListUpcomingFragmentViewModel,
    userMeetingListOtherFragmentViewModel,
    swipeDelegate
) {
    /**
     * Set by UserMeetingListFragment from its arguments; it stays -1 until then.
     */
    var attendeeId: Long = -1L

    /**
     * A meeting stays when any participant's userId equals attendeeId. With attendeeId 7, a
     * meeting with participants 3 and 7 stays and one with 3 and 5 is dropped.
     */
    override fun provideDataSource(): Flowable<Meetings> =
        super.provideDataSource().map { meetings ->
            Meetings(meetings.meetings.filter { meeting ->
                meeting.participants.any { it.userId == attendeeId }
            })
        }
}
