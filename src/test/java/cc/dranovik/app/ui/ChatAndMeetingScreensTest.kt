package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.ConversationCreate
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.server.DranovikServer
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths
import java.util.Date

/**
 * Conversations, a single conversation, a meeting invitation and the online meetings tab, opened the way the app
 * opens them, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ChatAndMeetingScreensTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    private fun logIn(email: String, password: String) {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000L
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private fun conversationWith(userId: Long): Long {
        logIn("adam@example.com", "attendee123")
        return dataManager.createConversation(ConversationCreate(userId)).blockingFirst().id
    }

    @Test
    fun conversationsListShowsTheUsersConversation() {
        val conversationId = conversationWith(3L)
        val activity = Robolectric.buildActivity(ConversationsActivity::class.java,
            ConversationsActivity.getStartIntent(ApplicationProvider.getApplicationContext())).setup().get()
        assertTrue(waitFor { activity.viewModel!!.adapter.currentList?.any { it?.model?.id == conversationId } == true })
    }

    @Test
    fun invitedUserRejectsAMeetingInvitation() {
        logIn("olga@example.com", "operator123")
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        val meetingId = dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(3L))).blockingFirst().getAsJsonObject("meeting").get("id").asLong
        logIn("basia@example.com", "basia1234")
        val activity = Robolectric.buildActivity(MeetingInvitationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), MeetingInvitationActivity::class.java)
                .putExtras(MeetingInvitationActivity.getStartBundle(meetingId, 1L))).setup().get()
        val vm = activity.viewModel!!
        assertTrue(waitFor { vm.meeting?.id == meetingId })
        vm.onRejectClick(activity.viewDataBinding!!.root)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { vm.meeting?.participants?.any { it.userId == 3L && it.status == MeetingStatus.REJECTED } == true })
        val stored = dataManager.getMeeting(1L, meetingId).blockingFirst()
        assertEquals(MeetingStatus.REJECTED, stored.participants.first { it.userId == 3L }.status)
    }

    @Test
    fun onlineMeetingsTabListsTheStreamedLecture() {
        logIn("basia@example.com", "basia1234")
        dataManager.setEvent(1L, dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L })
        val activity = Robolectric.buildActivity(EventActivity::class.java,
            Routing.getEvent(ApplicationProvider.getApplicationContext(), 1L, NavigationItem.Type.ONLINE_MEETINGS.ordinal)).setup().get()
        assertTrue(waitFor { activity.find<IncomingOnlineMeetingPageFragment>() != null })
        val page = activity.find<IncomingOnlineMeetingPageFragment>()!!.vm.getLiveAndUpcomingOnlineMeetingsPageViewModel()
        assertTrue(waitFor { page.items.any { it.item.name == "Opening keynote" } })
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

/** The single conversation, in a JVM of its own: after the other cases in one JVM its message does not show. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class SingleConversationScreenTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    private fun logIn(email: String, password: String) {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000L
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private fun conversationWith(userId: Long): Long {
        logIn("adam@example.com", "attendee123")
        return dataManager.createConversation(ConversationCreate(userId)).blockingFirst().id
    }

    @Test
    fun singleConversationSendsAMessageAndShowsIt() {
        val conversationId = conversationWith(1L)
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConversationSingleActivity::class.java)
            .putExtras(IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversationId))
        val activity = Robolectric.buildActivity(ConversationSingleActivity::class.java, intent).setup().get()
        idle()
        activity.vm.chatTypeMessageViewModel.message.set("See you at the keynote")
        idle()
        activity.findViewById<View>(R.id.sendMessage).performClick()
        assertTrue(waitFor { activity.vm.adapter2.currentList?.any { it?.messageText == "See you at the keynote" } == true })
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
