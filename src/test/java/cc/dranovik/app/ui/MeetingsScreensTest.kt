package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.JoinEventWithEmailActivity
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragment
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel
import cc.dranovik.app.ui.meeting.placelist.SuggestedPlacesActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.server.DranovikServer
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
 * The event's meetings tab, the meeting place list, a meeting opened from a link and blocking a user from the
 * profile's sheet, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MeetingsScreensTest {

    private lateinit var dataManager: DataManager

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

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

    private fun meetingWithBasia(): Long {
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        return dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(3L))).blockingFirst().getAsJsonObject("meeting").get("id").asLong
    }

    @Test
    fun meetingsTabShowsTheUsersMeeting() {
        logIn()
        val meetingId = meetingWithBasia()
        dataManager.setEvent(1L, dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L })
        val activity = Robolectric.buildActivity(EventActivity::class.java,
            Routing.getEvent(context, 1L, NavigationItem.Type.MEETINGS.ordinal)).setup().get()
        assertTrue(waitFor { activity.find<MeetingListUpcomingFragment>()?.viewModel != null })
        val vm = activity.find<MeetingListUpcomingFragment>()!!.viewModel as MeetingListUpcomingFragmentViewModel
        assertTrue(waitFor { vm.meetings.any { it.id == meetingId } })
    }

    @Test
    fun suggestedPlacesListsTheEventsMeetingPlaces() {
        logIn()
        val places = dataManager.getMeetingPlaceList(1L).blockingFirst()
        val activity = Robolectric.buildActivity(SuggestedPlacesActivity::class.java,
            Intent(context, SuggestedPlacesActivity::class.java).putExtras(SuggestedPlacesActivity.getStartBundle(places))).setup().get()
        idle()
        assertEquals(listOf("Networking lounge", "Table 7"), activity.viewModel.adapter.items.map { it.model.name })
    }

    @Test
    fun openMeetingLinkOpensTheMeetingInvitation() {
        logIn()
        val meetingId = meetingWithBasia()
        val link = Uri.parse("https://dranovik.cc/open-meeting?event_id=1&meeting_id=$meetingId")
        val activity = Robolectric.buildActivity(JoinEventWithEmailActivity::class.java,
            Intent(Intent.ACTION_VIEW, link, context, JoinEventWithEmailActivity::class.java)).setup().get()
        val started = ArrayList<Intent>()
        assertTrue(waitFor {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started.add(it) }
            started.any { it.component?.className == MeetingInvitationActivity::class.java.name }
        })
        val invitation = started.last { it.component?.className == MeetingInvitationActivity::class.java.name }
        val expected = MeetingInvitationActivity.getStartBundle(meetingId, 1L)
        assertTrue(expected.keySet().all { invitation.extras?.get(it) == expected.get(it) })
    }

    @Test
    fun blockFromTheProfileSheetPutsTheUserOnTheBlockedList() {
        logIn()
        val profile = Robolectric.buildActivity(UserDetailsActivity::class.java, Intent(context, UserDetailsActivity::class.java)
            .putExtras(UserDetailsActivity.getStartBundle(dataManager.getUser(3L).blockingFirst()))).setup().get()
        idle()
        profile.viewModel.onClickedBlockedUserButton()
        profile.supportFragmentManager.executePendingTransactions()
        (profile.supportFragmentManager.findFragmentByTag("ShowDialogReportOrBlockUser") as DialogFragment)
            .requireDialog().findViewById<View>(R.id.blockButton).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { dataManager.getUser(3L).blockingFirst().isBlocked })
        assertTrue(dataManager.blockedUsers.blockingFirst().items.any { it.id == 3L })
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
