/*
 * Place and video call fields for meeting screens; joining a video call does nothing unless
 * overridden.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation

import android.view.View

interface MeetingPlaceFieldsViewModel {
    fun getMeetingPlaceText(): String

    fun isOnlineMeeting(): Boolean

    fun getVideoCallButtonVisibility(): Int

    fun getVideoCallButtonEnabled(): Boolean

    fun onJoinVideoCallClicked(view: View) {
    }
}
