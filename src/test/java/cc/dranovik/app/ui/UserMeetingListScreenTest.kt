package cc.dranovik.app.ui

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment
import cc.dranovik.server.DranovikServer
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.nio.file.Paths
import java.util.Date

/**
 * The meetings with one attendee, opened from the attendee's profile as UserDetailsViewModel does.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class UserMeetingListScreenTest {

    @Before
    fun host() = cc.dranovik.app.AppHost.prepare()

    @Test
    fun listsOnlyTheMeetingsWithThatAttendee() {
        val dataManager: DataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
        val auth = dataManager.login("adam@example.com", "attendee123", dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
        val event = dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L }
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        fun meetWith(userId: Long) = dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Hi", start,
            Date(start.time + 1_800_000L), listOf(userId))).blockingFirst().getAsJsonObject("meeting").get("id").asLong
        val withBasia = meetWith(3L)
        val withOlga = meetWith(1L)

        val basia = AttendeeRegistration(2L, 1L, "Basia", "", "", user = User().apply { id = 3L })
        val intent = Intent(ApplicationProvider.getApplicationContext(), UserMeetingListActivity::class.java)
            .putExtras(UserMeetingListActivity.getBundle(event, basia))
        val activity = Robolectric.buildActivity(UserMeetingListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val vm = activity.supportFragmentManager.fragments.filterIsInstance<UserMeetingListFragment>().first().vm2
        val shown = (vm.meetingListUpcomingFragmentViewModel.meetings + vm.meetingListOtherFragmentViewModel.meetings).map { it.id }
        assertTrue(withBasia in shown)
        assertFalse(withOlga in shown)
    }

    companion object {
        private lateinit var server: DranovikServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = DranovikServer(Paths.get("stubs/seed.json"))
            server.start(0)
            System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(DranovikService.Creator.SERVER_PROPERTY)
            server.close()
        }
    }
}
