package cc.dranovik.app.ui

import android.content.Intent
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.util.Date

/**
 * The meetings with one attendee, opened from the attendee's profile as UserDetailsViewModel does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class UserMeetingListScreenTest : ScreenTest() {

    @Test
    fun listsOnlyTheMeetingsWithThatAttendee() {
        logIn()
        val event = dataManager.getEventList(1).reply().items.first { it.id == 1L }
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        fun meetWith(userId: Long, title: String) = dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", title, start,
            Date(start.time + 1_800_000L), listOf(userId))).reply()
        val withBasia = meetWith(3L, "Coffee with Basia").getAsJsonObject("meeting").get("id").asLong
        val withOlga = meetWith(1L, "Lunch with Olga").getAsJsonObject("meeting").get("id").asLong

        val basia = AttendeeRegistration(2L, 1L, "Basia", "", "", user = User().apply { id = 3L })
        val activity = open<UserMeetingListActivity>(Intent(context, UserMeetingListActivity::class.java)
            .putExtras(UserMeetingListActivity.getBundle(event, basia)))
        val vm = activity.await<UserMeetingListFragment>().vm2
        fun shown() = (vm.meetingListUpcomingFragmentViewModel.meetings + vm.meetingListOtherFragmentViewModel.meetings).map { it.id }
        assertSoon("only the meeting with Basia") { withBasia in shown() && withOlga !in shown() }
    }
}
