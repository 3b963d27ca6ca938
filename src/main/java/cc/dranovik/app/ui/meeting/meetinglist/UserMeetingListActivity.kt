/*
 * Shows the meetings with one attendee by placing a UserMeetingListFragment in its container and
 * passing the intent extras on to it. getBundle builds those extras from the event id and the
 * attendee.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.activities.putEventId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened from an attendee's profile: the meetings the user has with that attendee.
 */
@AndroidEntryPoint
class UserMeetingListActivity : Hilt_UserMeetingListActivity() {

    override fun contentId(): Int = R.layout.activity_with_fragment

    override fun afterViews() {
        super.afterViews()
        setTitle(R.string.meetings)
        // replace removes any fragment already in the container, so running afterViews again still
        // leaves a single list.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, UserMeetingListFragment().apply { arguments = intent.extras })
            .commit()
    }

    companion object {
        @JvmStatic
        fun getBundle(event: Event, attendee: AttendeeRegistration): Bundle = Bundle().apply {
            putEventId(event.id)
            putParcelable(UserMeetingListFragment.ATTENDEE_KEY, attendee)
        }
    }
}
