/*
 * Posts two meetings for event 1, each with a different single invitee, then opens one attendee's
 * profile and follows its meetings button to the meeting list. The list screen is opened from the
 * intent the profile started for a result. The checks read drawn text: only the meeting with that
 * attendee may appear, and the Other tab must show its empty text.
 */
package cc.dranovik.app.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration
import java.util.Date

/**
 * The meetings with one attendee, opened from the attendee's profile by its meetings button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class UserMeetingListScreenTest : ScreenTest() {

    /** What the view shows once the next frame has been drawn. */
    private fun View.drawn(): List<String> {
        // Runs pending main-looper tasks for 20 ms of virtual time, so queued binds finish before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // The draw pass into a bitmap lets texts() read views as they are drawn; the root must
        // have a nonzero size, or createBitmap throws.
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        return texts()
    }

    @Test
    fun listsOnlyTheMeetingsWithThatAttendee() {
        logIn("olga@example.com", "operator123")
        val event = dataManager.getEventList(1).reply().items.first { it.id == 1L }
        dataManager.setEvent(1L, event)
        // Meetings start one day ahead (86 400 000 ms) and last half an hour (1 800 000 ms).
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        // One meeting is posted per invitee, so the list for user 3 should hold only the first.
        for (userId in listOf(3L, 2L)) dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(userId))).reply()
        val basia = dataManager.getAllAttendeeList(1, 20, 1L, null, false, null).reply().items.first { it.user?.id == 3L }
        val activity = open<UserDetailsActivity>(Intent(context, UserDetailsActivity::class.java)
            .putExtras(UserDetailsActivity.getStartBundle(basia, event, dataManager)))
        val profile = activity.window.decorView
        val meetings = context.getString(R.string.meetings)
        assertSoon("the meetings button") { meetings in profile.drawn() }
        profile.descendants().first { it.isClickable && it.isShown && meetings in it.texts() }.tap()

        // nextStartedActivityForResult gives the intent the profile started for a result, and the
        // list screen is opened with it.
        val list = open<UserMeetingListActivity>(shadowOf(activity).nextStartedActivityForResult.intent)
        assertSoon("the meeting with Basia drawn") { "Basia Kowalska" in list.window.decorView.drawn() }
        assertFalse("Adam Attendee" in list.window.decorView.drawn())
        // The tab is picked as a view with a click listener whose texts include Other.
        list.window.decorView.descendants().first { it.hasOnClickListeners() && "Other" in it.texts() }.tap()
        assertSoon("the empty Other tab's text") { "No other meetings" in list.window.decorView.drawn() }
    }
}
