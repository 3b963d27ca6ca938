package cc.dranovik.app.ui.meeting.meetinginvitation

import android.view.View

interface MeetingPlaceFieldsViewModel {
    val meetingPlaceText: String

    val isOnlineMeeting: Boolean

    val videoCallButtonVisibility: Int

    val videoCallButtonEnabled: Boolean

    /**
     * Does nothing by default; implementations with a video call override it.
     */
    fun onJoinVideoCallClicked(view: View) {
    }
}
