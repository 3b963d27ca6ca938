package cc.dranovik.app.ui.meeting.meetinglist

import cc.dranovik.app.DataManager
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import javax.inject.Inject

/**
 * Upcoming page of the meetings with one attendee.
 */
class UserMeetingListUpcomingFragmentViewModel @Inject constructor(
    dataManager: DataManager,
    swipeDelegate: SwipeRefreshViewModel,
    factory: MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel
) : MeetingListUpcomingFragmentViewModel(dataManager, swipeDelegate, factory)
