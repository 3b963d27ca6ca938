package cc.dranovik.app.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.server.DranovikServer
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import android.os.Looper
import java.nio.file.Paths
import java.util.Date

/**
 * The screens of issue 11 opened the way the app opens them, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ScreensTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    private fun logIn(email: String = "adam@example.com", password: String = "attendee123") {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun summit(): Event = dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the condition holds: the app's requests answer on Rx's threads. */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    @Test
    fun launcherOpensOnTheStartPageForAUserWhoIsNotSignedIn() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java,
            LauncherActivity.getLauncher(ApplicationProvider.getApplicationContext())).setup().get()
        idle()
        assertNotNull(activity.find<LoginStartPageFragment>())
    }

    @Test
    fun discoverShowsSearchAndPasscodeTabs() {
        logIn()
        val activity = Robolectric.buildActivity(EventListActivity::class.java,
            Routing.getEventsList(ApplicationProvider.getApplicationContext())).setup().get()
        idle()
        val discover = activity.find<DiscoverFragment>()
        assertNotNull(discover)
        assertEquals(2, discover!!.viewDataBinding!!.tabView.tabCount)
    }

    @Test
    fun eventChatOpensOnTheEventsRoom() {
        logIn()
        val event = summit()
        val intent = Intent(ApplicationProvider.getApplicationContext(), EventChatActivity::class.java)
            .putExtras(EventChatActivity.getStartBundle(event.eventChatId ?: 101L, event))
        val activity = Robolectric.buildActivity(EventChatActivity::class.java, intent).setup().get()
        idle()
        assertEquals(event.name, activity.supportActionBar?.title.toString())
        assertEquals(event.id, activity.vm.event.id)
    }

    @Test
    fun newConversationListsTheUsersFriends() {
        logIn()
        val activity = Robolectric.buildActivity(NewConversationActivity::class.java).setup().get()
        idleUntil { activity.vm.adapter.items.any { it.name.contains("Basia") } }
        assertTrue(activity.vm.adapter.items.any { it.name.contains("Basia") })
    }

    @Test
    fun blockedUsersListsTheBlockedUser() {
        logIn()
        dataManager.blockUser(3L, true).blockingFirst()
        val activity = Robolectric.buildActivity(BlockedUsersActivity::class.java).setup().get()
        idle()
        assertTrue(activity.vm.adapter.items.any { it.mainText.contains("Basia") })
    }

    @Test
    fun meetingListsShowTheMeetingWithTheAttendee() {
        logIn()
        val event = summit()
        dataManager.setEvent(1L, event)
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(1L))).blockingFirst()
        val olga = AttendeeRegistration(1L, 1L, "Olga", "", "", User(1L))
        val activity = Robolectric.buildActivity(UserMeetingListActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), UserMeetingListActivity::class.java)
                .putExtras(UserMeetingListActivity.getBundle(event, olga))).setup().get()
        idle()
        val upcoming = activity.find<UserMeetingListUpcomingFragment>()
        assertNotNull(upcoming)
        assertTrue(upcoming!!.userMeetingListUpcomingFragmentViewModel.adapter.items.any { it?.isHeader == false })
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
