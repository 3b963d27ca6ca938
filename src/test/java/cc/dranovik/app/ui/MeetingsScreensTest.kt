/*
 * Robolectric tests for meetings in event 1: the meetings tab, invitation lists, creating and
 * sending an invitation, answering, calling off and rescheduling it, suggested places, meeting
 * links and blocking a user. Most tests first post a fresh meeting with one account logged in.
 * They then log in as whichever account the case needs and open MeetingInvitationActivity through
 * openInvitation. Views are found by their exact shown text with withText and awaitText, and
 * dialogs are answered through ShadowDialog's latest dialog. Each result is confirmed by reading
 * the meeting, a participant or a user back from dataManager.
 */
package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.databinding.FragmentMeetingListBinding
import cc.dranovik.common.fragments.DateAndTimePicker
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.model.MeetingPlace
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.JoinEventWithEmailActivity
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity
import cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceBottomSheet
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.activities.VenuesActivity
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowView
import cc.dranovik.app.ui.meeting.placelist.SuggestedPlacesActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/**
 * The event's meetings tab, a meeting invitation and what its participants do there, the meeting place list, a
 * meeting opened from a link and blocking a user from the profile's sheet, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MeetingsScreensTest : ScreenTest() {

    /**
     * Posts a meeting in event 1 under whatever account is logged in and returns the id from the
     * reply's meeting object. It starts one day (86,400,000 ms) from now, ends 30 minutes
     * (1,800,000 ms) later, and lists user 3 as its only invitee.
     */
    private fun meetingWithBasia(): Long {
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        return dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(3L))).reply().getAsJsonObject("meeting").get("id").asLong
    }

    /**
     * The start bundle comes from the activity's own getStartBundle, always for event 1.
     */
    private fun openInvitation(meetingId: Long) = open<MeetingInvitationActivity>(
        Intent(context, MeetingInvitationActivity::class.java).putExtras(MeetingInvitationActivity.getStartBundle(meetingId, 1L)))

    /**
     * Returns the first shown TextView with exactly this text, scrolled into the window, or null.
     * The main looper is advanced 20 ms first so that queued main-thread work runs before the
     * scroll.
     */
    private fun View.withText(text: String): View? = descendants().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        ?.also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }?.scrollIntoWindow()

    /** The shown view that reads the text, once it shows. */
    private fun View.awaitText(text: String): View {
        // idleUntil's result is ignored. The second lookup turns a timeout into an AssertionError
        // that lists every text on screen.
        idleUntil { withText(text) != null }
        return withText(text) ?: throw AssertionError("no \"$text\" among ${texts()}")
    }

    /**
     * If the newest dialog is not an AlertDialog, or no dialog exists, the cast throws.
     */
    private fun latestDialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which)

    /**
     * first() throws NoSuchElementException when the user is not among the meeting's participants.
     */
    private fun participantStatus(meetingId: Long, userId: Long) =
        dataManager.getMeeting(1L, meetingId).reply().participants.first { it.userId == userId }.status

    @Test
    fun meetingsTabShowsTheMeetingRowsAndTheAddButton() {
        logIn("olga@example.com", "operator123")
        meetingWithBasia()
        // Event 1, taken from page 1 of the event list, is stored in dataManager before the screen
        // opens; first() fails if that page lacks it.
        dataManager.setEvent(1L, dataManager.getEventList(1).reply().items.first { it.id == 1L })
        val activity = open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.MEETINGS.ordinal))
        val list = activity.await<MeetingListFragment>()
        assertSoon("the meeting row") { list.requireView().descendants().any { it is MeetingListRowView && "Basia Kowalska" in it.texts() } }
        val row = list.requireView().descendants().first { it is MeetingListRowView }
        // The row must show the invitee's job text and an image that lies inside the window.
        assertTrue("Designer at Globex" in row.texts() && row.descendants().any { it is ImageView && it.inWindow() })
        list.requireView().descendants().first { it is MeetingListRowView }.tap()
        // The tap only records the started intent; the invitation screen is not opened here.
        assertTrue(started().any { it.component?.className == MeetingInvitationActivity::class.java.name })
        list.requireView().descendants().first { it is FloatingActionButton }.tap()
        assertTrue(started().any { it.component?.className == ChooseMeetingParticipantActivity::class.java.name })
        // Invalidating the list's binding reaches its included tab screen and that one's loading view.
        val binding = list.viewDataBinding as FragmentMeetingListBinding
        binding.invalidateAll()
        assertTrue(binding.tabScreen.hasPendingBindings() && binding.tabScreen.loadingView.hasPendingBindings())
    }

    @Test
    fun invitedUsersListShowsTheInvitationsWithTheCreatorsName() {
        logIn("olga@example.com", "operator123")
        // The meeting is created under one account, and the list is then read as the invited user.
        meetingWithBasia()
        logIn("basia@example.com", "basia1234")
        dataManager.setEvent(1L, dataManager.getEventList(1).reply().items.first { it.id == 1L })
        val list = open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.MEETINGS.ordinal)).await<MeetingListFragment>()
        // Texts are collected across attempts into seen, and the lists are scrolled 60 pixels
        // after each failed check. This lets the header and the creator's name count even if they
        // never show at the same moment.
        val seen = mutableSetOf<String>()
        assertSoon("the invitations from Olga") { list.requireView().let { view -> seen += view.texts()
            ("Invitations" in seen && "Olga Operator" in seen)
                .also { shown -> if (!shown) view.descendants().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 60) } } } }
    }

    @Test
    fun invitationShowsItsPeopleAndTheCreatorEditsTheMessage() {
        logIn("basia@example.com", "basia1234")
        // Meeting 2 exists on the server beforehand. The organizer label's background must be a
        // ColorDrawable in the orange color, or the cast or the comparison fails.
        openInvitation(2L).window.decorView.apply { awaitText("Filip Nowak") }.awaitText("Arranged by the organizer").let {
            assertEquals(context.getColor(R.color.orange), (it.background as ColorDrawable).color)
        }
        logIn("olga@example.com", "operator123")
        val meetingId = meetingWithBasia()
        val screen = openInvitation(meetingId).window.decorView
        screen.awaitText("Basia Kowalska")
        assertTrue(screen.texts().containsAll(listOf("Confirmed", "Add to calendar")))
        // The message editor is found by its content description because it has no text of its
        // own.
        screen.descendants().first { it.contentDescription == "Message" }.tap()
        typeIntoLatestDialog("Bring the slides")
        assertSoon("the message saved") { dataManager.getMeeting(1L, meetingId).reply().message == "Bring the slides" }
    }

    @Test
    fun anInvitationIsCreatedByTapsAndSent() {
        logIn("olga@example.com", "operator123")
        dataManager.setEvent(1L, dataManager.getEventList(1).reply().items.first { it.id == 1L })
        val event = dataManager.getEvent(1L).reply()
        val choose = open<ChooseMeetingParticipantActivity>(Intent(context, ChooseMeetingParticipantActivity::class.java)
            .putExtras(ChooseMeetingParticipantActivity.getStartBundle(event, dataManager))).window.decorView
        assertSoon("Basia's row") { choose.row("Basia Kowalska") != null }
        choose.row("Basia Kowalska")!!.tap()
        // last() opens the newest intent for the create screen.
        val create = open<CreateMeetingInvitationActivity>(started().last { it.component?.className == CreateMeetingInvitationActivity::class.java.name })
        val screen = create.window.decorView
        val progress = create.findViewById<View>(R.id.progressView)
        // Before a time is set, the progress view lists the steps and the prompt to choose a
        // participant.
        assertEquals(listOf("Participant", "Time", "Place", "Choose participant"), progress.texts())
        create.findViewById<View>(R.id.setUpStartDateButton).scrollIntoWindow().tap()
        // The picker is answered twice, one day ahead each time. Afterwards the progress view
        // should show only the place step.
        pickTheNextDay(create)
        pickTheNextDay(create)
        assertEquals(listOf("Place", "Choose place"), progress.texts().filter { it.isNotEmpty() })
        create.await<ChooseMeetingPlaceBottomSheet>().requireDialog().findViewById<View>(R.id.customPlaceButton).tap()
        typeIntoLatestDialog("Hall B")
        assertTrue("Hall B" in create.findViewById<View>(R.id.contentLayout).scrollIntoWindow().texts())
        // Each hint block has its own buttons; withText picks the one reading Add or Skip inside
        // it, and !! fails if that button is not shown.
        create.findViewById<View>(R.id.addInvitationMessageHintView).withText("Add")!!.tap()
        typeIntoLatestDialog("See you there")
        assertTrue("See you there" in create.findViewById<View>(R.id.invitationMessageView).scrollIntoWindow().texts())
        create.findViewById<View>(R.id.addPhoneHintView).withText("Skip")!!.tap()
        create.findViewById<View>(R.id.sendMeetingInvitationButton).scrollIntoWindow().tap()
        // The invitation counts as sent once some meeting of event 1 on the server has both the
        // typed message and the custom place.
        val sent = { dataManager.getMeetings(1L).reply().meetings.any { it.message == "See you there" && it.placeOther == "Hall B" } }
        // Sending may first ask for confirmation, so the wait ends on either a shown AlertDialog
        // or the meeting found on the server. The positive button is tapped only if a dialog is
        // still showing.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true || sent() }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.tap()
        assertSoon("the meeting on the server") { sent() }
    }

    /**
     * A row here is a shown direct child of a RecyclerView whose texts include the string.
     */
    private fun View.row(text: String): View? =
        descendants().firstOrNull { it.isShown && it.parent is RecyclerView && text in it.texts() }

    /**
     * This types into the first shown EditText of the newest AlertDialog and confirms with its
     * positive button. A dialog without a shown EditText makes first() throw.
     */
    private fun typeIntoLatestDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.descendants().first { it is EditText && it.isShown }.let { (it as EditText).type(text) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    @Test
    fun invitedUserAcceptsTheInvitation() {
        logIn("olga@example.com", "operator123")
        val meetingId = meetingWithBasia()
        logIn("basia@example.com", "basia1234")
        val screen = openInvitation(meetingId).window.decorView
        screen.awaitText("ACCEPT").tap()
        // The test answers the follow-up dialog with its negative button and still expects user 3
        // to end up ACCEPTED.
        latestDialogButton(DialogInterface.BUTTON_NEGATIVE).tap()
        assertSoon("accepted") { participantStatus(meetingId, 3L) == MeetingStatus.ACCEPTED }
        assertSoon("leave") { screen.withText("Leave") != null }
        assertSoon("add friend") { screen.withText("Add friend") != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.tap()
    }

    @Test
    fun creatorCallsOffTheMeeting() {
        logIn("olga@example.com", "operator123")
        val meetingId = meetingWithBasia()
        val screen = openInvitation(meetingId).window.decorView
        screen.awaitText("Call off").tap()
        // Calling off needs confirmation through the dialog's positive button.
        latestDialogButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("cancelled") { dataManager.getMeeting(1L, meetingId).reply().isCancelled }
    }

    @Test
    fun creatorReschedulesTheMeeting() {
        logIn("olga@example.com", "operator123")
        val meetingId = meetingWithBasia()
        val before = dataManager.getMeeting(1L, meetingId).reply().startDate
        val activity = openInvitation(meetingId)
        val screen = activity.window.decorView
        screen.awaitText("Reschedule").tap()
        // Start opens the date picker, and two picks move the time ahead.
        screen.withText("Start")!!.tap()
        pickTheNextDay(activity)
        pickTheNextDay(activity)
        screen.withText("SAVE")!!.tap()
        // The new start must be at least 12 hours (12 × 3,600,000 ms) later than the old one.
        val rescheduled = { dataManager.getMeeting(1L, meetingId).reply().startDate.time - before.time >= 12 * 3_600_000L }
        // Saving may raise a dialog, so the same wait-then-confirm pattern as in sending is used
        // here.
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true || rescheduled() }
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.tap()
        assertSoon("rescheduled") { rescheduled() }
    }

    /** A swipe of the picker's day column by one row, then its Set button. */
    private fun pickTheNextDay(activity: androidx.fragment.app.FragmentActivity) {
        val picker = activity.await<DateAndTimePicker>().requireView()
        val days = picker.findViewById<View>(R.id.dayView).descendants().first { it is RecyclerView } as RecyclerView
        // Scrolling by one child's height moves the day column by one row. getChildAt(1) needs at
        // least two laid-out rows.
        days.scrollBy(0, days.getChildAt(1).height)
        idle()
        picker.findViewById<View>(R.id.setButton).tap()
    }

    @Test
    fun userOutsideTheEventJoinsItFromTheMeeting() {
        // logIn() without arguments uses an account that the test expects to be offered the join
        // dialog for event 1.
        logIn()
        val meetingId = meetingWithBasia()
        val screen = openInvitation(meetingId).window.decorView
        assertSoon("join dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        latestDialogButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("joined") { dataManager.getEvent(1L).reply().isAttendee }
        // The same account posted the meeting, so once it has joined, the screen is expected to
        // show Call off.
        screen.awaitText("Call off")
    }

    @Test
    fun suggestedPlacesListsTheEventsMeetingPlacesAndReturnsTheTappedOne() {
        logIn()
        val places = dataManager.getMeetingPlaceList(1L).reply()
        val activity = open<SuggestedPlacesActivity>(Intent(context, SuggestedPlacesActivity::class.java)
            .putExtras(SuggestedPlacesActivity.getStartBundle(places)))
        val screen = activity.window.decorView
        assertSoon("the places' rows") { screen.row("Networking lounge") != null && screen.row("Table 7") != null }
        // The menu item is clicked through the activity's shadow, which skips opening the toolbar
        // menu.
        shadowOf(activity).clickMenuItem(R.id.action_floor_plan)
        val floors = open<VenuesActivity>(started().last { it.component?.className == VenuesActivity::class.java.name }).window.decorView
        assertSoon("the floors' tabs") { floors.texts().containsAll(listOf("Ground floor", "First floor")) }
        // The second floor's tab is tapped, so the pager must move to index 1.
        floors.descendants().first { it.hasOnClickListeners() && "First floor" in it.texts() }.tap()
        assertEquals(1, floors.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // Tapping a row finishes the activity and puts the chosen MeetingPlace in its result
        // intent under MEETING_PLACE_KEY.
        screen.row("Table 7")!!.tap()
        assertTrue(activity.isFinishing)
        val place = shadowOf(activity).resultIntent.getParcelableExtra<MeetingPlace>(SuggestedPlacesActivity.MEETING_PLACE_KEY)
        assertEquals("Table 7", place?.name)
    }

    @Test
    fun openMeetingLinkOpensTheMeetingInvitation() {
        logIn()
        val meetingId = meetingWithBasia()
        val link = Uri.parse("https://dranovik.cc/open-meeting?event_id=1&meeting_id=$meetingId")
        // The link reaches JoinEventWithEmailActivity as an ACTION_VIEW intent with the URI as its
        // data.
        open<JoinEventWithEmailActivity>(Intent(Intent.ACTION_VIEW, link, context, JoinEventWithEmailActivity::class.java))
        // Intents from every check are collected here, and the last invitation intent among them
        // is compared below.
        val started = ArrayList<Intent>()
        assertSoon("invitation started") {
            started += started()
            started.any { it.component?.className == MeetingInvitationActivity::class.java.name }
        }
        val invitation = started.last { it.component?.className == MeetingInvitationActivity::class.java.name }
        val expected = MeetingInvitationActivity.getStartBundle(meetingId, 1L)
        // Every key of the expected bundle must have an equal value in the intent's extras; extra
        // keys in the intent do not fail the check.
        assertTrue(expected.keySet().all { invitation.extras?.get(it) == expected.get(it) })
    }

    @Test
    fun blockFromTheProfileSheetPutsTheUserOnTheBlockedList() {
        logIn()
        val profile = open<UserDetailsActivity>(Intent(context, UserDetailsActivity::class.java)
            .putExtras(UserDetailsActivity.getStartBundle(dataManager.getUser(3L).reply())))
        idle()
        // The report button opens a dialog fragment tagged ShowDialogReportOrBlockUser. Its block
        // button then asks for confirmation in an AlertDialog.
        profile.findViewById<View>(R.id.reportAbuseButton).scrollIntoWindow().tap()
        (profile.supportFragmentManager.findFragmentByTag("ShowDialogReportOrBlockUser") as DialogFragment)
            .requireDialog().findViewById<View>(R.id.blockButton).tap()
        latestDialogButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("blocked") { dataManager.getUser(3L).reply().isBlocked }
        // The block must show both in the user's own flag and in the separate blocked-users list.
        assertTrue(dataManager.blockedUsers.reply().items.any { it.id == 3L })
    }
}
