package cc.dranovik.app.ui.meeting.meetinglist

import cc.dranovik.app.DataManager
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import javax.inject.Inject

/**
 * "Other" page of the meetings with one attendee.
 */
class UserMeetingListOtherFragmentViewModel @Inject constructor(
    dataManager: DataManager,
    swipeDelegate: SwipeRefreshViewModel,
    factory: MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel
) : MeetingListOtherFragmentViewModel(dataManager, swipeDelegate, factory)
