package cc.dranovik.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity
import cc.dranovik.common.fragments.DateAndTimePicker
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
import java.nio.file.Paths

/**
 * The attendee list of an event and what is started from it (a group chat, a meeting invitation),
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AttendeesScreenTest {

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
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private fun openAttendees(tab: NavigationItem.Type): EventActivity {
        dataManager.setEvent(1L, summit())
        val activity = Robolectric.buildActivity(EventActivity::class.java,
            Routing.getEvent(ApplicationProvider.getApplicationContext(), 1L, tab.ordinal)).setup().get()
        idle()
        return activity
    }

    /** Presses a button of the dialog shown under tag, before the dialog is laid out, and lets its dismissal run. */
    private fun FragmentActivity.clickIn(tag: String, id: Int) {
        supportFragmentManager.executePendingTransactions()
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById<View>(id).performClick()
        supportFragmentManager.executePendingTransactions()
    }

    @Test
    fun attendeesTabListsTheEventsAttendees() {
        logIn("olga@example.com", "operator123")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        dataManager.setEvent(1L, summit())
        val activity = Robolectric.buildActivity(cc.dranovik.app.ui.activities.EventActivity::class.java,
            Routing.getEvent(context, 1L, NavigationItem.Type.ATTENDEES.ordinal)).setup().get()
        idleUntil { activity.find<AttendeesListFragment>()?.vm?.adapter?.items.orEmpty().isNotEmpty() }
        val list = activity.find<AttendeesListFragment>()
        assertNotNull(list)
        assertTrue(list!!.vm.adapter.items.any { it.mainText.contains("Basia") })
    }

    @Test
    fun friendsTabListsFriendsAttendingTheEvent() {
        logIn()
        val activity = openAttendees(NavigationItem.Type.NAV_ATTENDEES_FRIENDS)
        idleUntil { activity.find<AttendeesFriendsListFragment>()?.vm?.adapter?.items.orEmpty().isNotEmpty() }
        val friends = activity.find<AttendeesFriendsListFragment>()
        assertNotNull(friends)
        assertEquals(listOf("Basia Kowalska"), friends!!.vm.adapter.items.map { it.mainText })
    }

    @Test
    fun groupChatWithChosenAttendeesIsCreatedAndOpened() {
        logIn("olga@example.com", "operator123")
        val attendees = openAttendees(NavigationItem.Type.ATTENDEES)
        attendees.find<AttendeesFragment>()!!.vm.onCreateMessageClick()
        val picker = Robolectric.buildActivity(CreateChatWithManyUsers::class.java,
            shadowOf(attendees).nextStartedActivity).setup().get()
        val vm = picker.find<CreateChatWithManyUsersFragment>()!!.vm
        idleUntil { vm.adapter.items.isNotEmpty() }
        vm.onItemClicked.onItemClicked(vm.adapter.items.first { it.mainText.orEmpty().contains("Basia") })
        vm.share()
        var chat: Intent? = null
        idleUntil {
            chat = generateSequence { shadowOf(picker).nextStartedActivity }
                .firstOrNull { it.component?.className == ConversationSingleActivity::class.java.name }
            chat != null
        }
        assertNotNull(chat)
        assertTrue(picker.isFinishing)
    }

    @Test
    fun meetingInvitationIsSentToTheChosenAttendee() {
        logIn("olga@example.com", "operator123")
        val event = summit()
        dataManager.setEvent(1L, event)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val chooser = Robolectric.buildActivity(ChooseMeetingParticipantActivity::class.java,
            Intent(context, ChooseMeetingParticipantActivity::class.java)
                .putExtras(ChooseMeetingParticipantActivity.getStartBundle(event, dataManager))).setup().get()
        idleUntil { chooser.viewModel.adapter.items.isNotEmpty() }
        val basia = chooser.viewModel.adapter.items.indexOfFirst { it.mainText.contains("Basia") }
        chooser.viewDataBinding!!.endlessRecyclerView.recyclerView.findViewHolderForAdapterPosition(basia)!!.itemView.performClick()
        val invitation = Robolectric.buildActivity(CreateMeetingInvitationActivity::class.java,
            shadowOf(chooser).nextStartedActivityForResult.intent).setup().get()
        idle()
        val vm = invitation.vm
        val view = invitation.window.decorView
        vm.onSetUpStartDateButtonClick(view)
        invitation.clickIn(DateAndTimePicker.DATE_AND_TIME_PICKER_BOTTOM_SHEET_TAG, cc.dranovik.app.R.id.setButton)
        invitation.clickIn(DateAndTimePicker.DATE_AND_TIME_PICKER_BOTTOM_SHEET_TAG, cc.dranovik.app.R.id.setButton)
        idleUntil { invitation.supportFragmentManager.findFragmentByTag("CHOOSE_MEETING_PLACE_BOTTOM_SHEET_TAG") != null }
        invitation.clickIn("CHOOSE_MEETING_PLACE_BOTTOM_SHEET_TAG", cc.dranovik.app.R.id.videoCall)
        vm.onSkipAddInvitationMessageClick(view)
        vm.onSkipAddPhoneClick(view)
        vm.onSendMeetingInvitationClick(view)
        idleUntil { invitation.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(invitation).resultCode)
        assertTrue(dataManager.getMeetings(1L).blockingFirst().meetings.any { m -> m.participants.any { it.userId == 3L } })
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
