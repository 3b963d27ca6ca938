/*
 * Drives the event's attendee screens under Robolectric: each test logs in, has dataManager hold
 * the event, opens the screen from an intent, then polls with assertSoon until the drawn page or
 * the view model reaches an expected state. Taps and typing follow, and then further checks. The
 * event must be set with setEvent before EventActivity is opened, because the activity is started
 * for an event id alone. drawn idles the main looper and renders the whole window, so texts()
 * reads a frame that has been laid out. Some tests follow a started intent into the next activity
 * and open it by hand, such as the chooser to the invitation or the list to the chat picker. They
 * finish by reading back what dataManager recorded.
 */
package cc.dranovik.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment
import cc.dranovik.app.ui.fragments.attendees.TagRow
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity
import cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceBottomSheet
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity
import cc.dranovik.common.fragments.DateAndTimePicker
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import com.google.android.material.internal.CheckableImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration

/**
 * The attendee list of an event and what is started from it (a group chat, a meeting invitation),
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AttendeesScreenTest : ScreenTest() {

    /**
     * Reads page 1 of the event list and keeps the item with id 1; first throws
     * NoSuchElementException if that page lacks it, which fails the test.
     */
    private fun summit(): Event = dataManager.getEventList(1).reply().items.first { it.id == 1L }

    /**
     * The tab is passed as its enum ordinal, so reordering NavigationItem.Type changes which tab
     * this opens.
     */
    private fun openAttendees(tab: NavigationItem.Type): EventActivity {
        dataManager.setEvent(1L, summit())
        return open(Routing.getEvent(context, 1L, tab.ordinal))
    }

    /** What the page shows once the window's next frame has been drawn. */
    private fun View.drawn(): List<String> {
        // Advances the main looper clock by 20 ms, so posted and delayed work up to that point
        // runs before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Renders into a throwaway ARGB_8888 bitmap the size of the root view; createBitmap throws
        // on a width or height of 0, so the view must already be laid out.
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        return texts()
    }

    @Test
    fun attendeesAreSearchedByName() {
        logIn("olga@example.com", "operator123")
        val activity = openAttendees(NavigationItem.Type.ATTENDEES)
        val page = activity.await<AttendeesListFragment>().viewDataBinding!!.root
        assertSoon("Basia listed") { "Basia Kowalska" in page.drawn() }

        // The same menu item toggles search: this click opens the field, and the click at the end
        // of the test closes it so the full list returns.
        shadowOf(activity).clickMenuItem(R.id.action_search)
        // single() requires exactly one EditText inside the toolbar; a second field would fail the
        // test.
        activity.toolbar.descendants().filterIsInstance<EditText>().single().type("Olg")
        // Both conditions are read from fresh frames: the query must hide the listed attendee and
        // show the no-results string at the same time.
        assertSoon("nobody found") { "Basia Kowalska" !in page.drawn() && context.getString(R.string.no_results_for_query) in page.drawn() }
        shadowOf(activity).clickMenuItem(R.id.action_search)
        assertSoon("search closed") { "Basia Kowalska" in page.drawn() }
    }

    @Test
    fun attendeesAreFilteredByTheTagChosenInTheDrawer() {
        logIn("olga@example.com", "operator123")
        val activity = openAttendees(NavigationItem.Type.ATTENDEES)
        val page = activity.await<AttendeesListFragment>().viewDataBinding!!.root
        assertSoon("Basia listed") { "Basia Kowalska" in page.drawn() }
        // find returns null when the fragment is not attached, and !! then fails; this fragment's
        // binding owns both the filter button and the drawer.
        val screen = activity.find<AttendeesFragment>()!!.viewDataBinding
        screen.filterFab.tap()
        val drawer = screen.drawer.baseFilter
        // The message embeds the drawer's current texts, so a timeout reports what the drawer did
        // show.
        assertSoon("the drawer's tags ${drawer.root.drawn()}") { "Developer" in drawer.root.drawn() }
        // Picks the TagRow whose only text is "Developer"; single fails on no match or on
        // duplicate rows.
        drawer.recyclerViewTags.descendants().filterIsInstance<TagRow>().single { it.texts() == listOf("Developer") }.tap()
        drawer.root.findViewById<View>(R.id.filterButton).tap()
        // The listed attendee has no "Developer" tag, so after filterButton applies the choice the
        // page must show the empty-for-filter message instead.
        assertSoon("only developers listed") { "Basia Kowalska" !in page.drawn() && context.getString(R.string.no_attendees_for_filter) in page.drawn() }
    }

    @Test
    fun aChangedUserReloadsTheFirstPageAfterALaterPageWasLoaded() {
        logIn("olga@example.com", "operator123")
        val activity = openAttendees(NavigationItem.Type.ATTENDEES)
        val list = activity.await<AttendeesListFragment>().viewModel
        assertSoon("Basia listed") { list.adapter.items.any { "Basia" in it.mainText } }
        // The list's scroller asks for the next page this way; the seed has too few attendees for one.
        list.loadData(false, 2)
        // Waits for page 2 and for the footer to be hidden, so the load has finished before the
        // user changes; otherwise page 1 at the end could just be a load that was still running.
        assertSoon("page 2 loaded") { list.adapter.page == 2 && list.footerState.get() == ProgressActionDecorator.STATE_HIDDEN }

        // apply mutates the stored user object in place before storing it again; the changed
        // company is what should make the list restart from page 1.
        dataManager.storeUser(dataManager.storedUser.apply { current_company = "Initech" })

        assertSoon("page 1 reloaded") { list.adapter.page == 1 }
    }

    @Test
    fun profileCardSavesTheTypedCompanyAndPosition() {
        logIn("gosia@example.com", "gosia1234")
        // Event 5 is opened directly, because openAttendees is fixed to event 1.
        dataManager.setEvent(5L, dataManager.getEventList(1).reply().items.first { it.id == 5L })
        val activity = open<EventActivity>(Routing.getEvent(context, 5L, NavigationItem.Type.ATTENDEES.ordinal))
        val card = activity.await<AttendeesFragment>().viewDataBinding.userProfileCard
        assertSoon("the card shown") { card.root.isShown }
        card.companyNameTextView.type("Initech")
        // Skips CheckableImageButton instances and taps the first other ImageButton inside the
        // layout, the field's own action icon, which saves the typed company.
        card.companyNameInputLayout.descendants().filterIsInstance<ImageButton>().first { it !is CheckableImageButton }.tap()
        card.positionNameInputLayout.editText!!.type("Tester")
        card.positionNameInputLayout.descendants().filterIsInstance<ImageButton>().first { it !is CheckableImageButton }.tap()
        // Both values are read back from storedUser, so each save tap must have reached
        // dataManager.
        assertSoon("company and position saved") { dataManager.storedUser.let { it.current_company == "Initech" && it.current_position == "Tester" } }
    }

    @Test
    fun friendsTabListsFriendsAttendingTheEvent() {
        logIn()
        val activity = openAttendees(NavigationItem.Type.NAV_ATTENDEES_FRIENDS)
        val page = activity.await<AttendeesFriendsListFragment>().viewDataBinding!!.root
        assertSoon("Basia listed") { "Basia Kowalska" in page.drawn() }
    }

    @Test
    fun meetingInvitationIsSentToTheChosenAttendee() {
        logIn("olga@example.com", "operator123")
        // The same event object is stored and then passed into the chooser's start bundle, which
        // also receives dataManager.
        val event = summit()
        dataManager.setEvent(1L, event)
        val chooser = open<ChooseMeetingParticipantActivity>(Intent(context, ChooseMeetingParticipantActivity::class.java)
            .putExtras(ChooseMeetingParticipantActivity.getStartBundle(event, dataManager)))
        assertSoon("attendees listed") { chooser.viewModel.adapter.items.isNotEmpty() }
        // indexOfFirst gives -1 when no row matches; no view holder exists for -1, so the !! on
        // the next line fails the test.
        val basia = chooser.viewModel.adapter.items.indexOfFirst { it.mainText.contains("Basia") }
        chooser.viewDataBinding!!.endlessRecyclerView.recyclerView.findViewHolderForAdapterPosition(basia)!!.itemView.performClick()
        // The click starts the invitation for a result; Robolectric does not launch it, so the
        // test opens the recorded intent itself.
        val invitation = open<CreateMeetingInvitationActivity>(shadowOf(chooser).nextStartedActivityForResult.intent)
        val skip = context.getString(R.string.skip)
        invitation.findViewById<View>(R.id.setUpStartDateButton).scrollIntoWindow().tap()
        // await is called again before the second tap, so each tap goes to the picker fragment
        // attached at that moment.
        invitation.await<DateAndTimePicker>().requireView().findViewById<View>(R.id.setButton).tap()
        invitation.await<DateAndTimePicker>().requireView().findViewById<View>(R.id.setButton).tap()
        // The place is chosen in a bottom sheet; the video-call option is taken here.
        invitation.await<ChooseMeetingPlaceBottomSheet>().requireDialog().findViewById<View>(R.id.videoCall).tap()
        // Each hint view holds a TextView with the skip string; first finds it among the
        // descendants and scrolls it into the window before tapping.
        invitation.findViewById<View>(R.id.addInvitationMessageHintView).descendants().first { (it as? TextView)?.text?.toString() == skip }.scrollIntoWindow().tap()
        invitation.findViewById<View>(R.id.addPhoneHintView).descendants().first { (it as? TextView)?.text?.toString() == skip }.scrollIntoWindow().tap()
        invitation.findViewById<View>(R.id.sendMeetingInvitationButton).scrollIntoWindow().tap()
        // The invitation activity finishes once sending is done, and it must then carry RESULT_OK.
        assertSoon("invitation sent") { invitation.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(invitation).resultCode)
        // The meetings of event 1 must now include participant id 3, the attendee picked by name
        // in the chooser.
        assertTrue(dataManager.getMeetings(1L).reply().meetings.any { m -> m.participants.any { it.userId == 3L } })
    }

    /** As Olga, taps "create chat" on the attendees list; gives the picker and its page once Basia is shown to choose. */
    private fun openChatPicker(): Pair<CreateChatWithManyUsers, View> {
        logIn("olga@example.com", "operator123")
        val attendees = openAttendees(NavigationItem.Type.ATTENDEES)
        // Takes the first clickable view whose texts include the create-chat title, so the tap
        // lands on the clickable container and not on a bare label.
        attendees.find<AttendeesFragment>()!!.viewDataBinding.root.descendants()
            .first { it.isClickable && context.getString(R.string.create_chat_with_many_users_title) in it.texts() }.tap()
        // started() lists the intents started so far; single fails if the picker intent was
        // started zero or several times.
        val picker = open<CreateChatWithManyUsers>(started().single { it.component?.className == CreateChatWithManyUsers::class.java.name })
        val page = picker.await<CreateChatWithManyUsersFragment>().requireView()
        assertSoon("Basia to choose") { "Basia Kowalska" in page.drawn() }
        return picker to page
    }

    @Test
    fun groupChatWithChosenAttendeesIsCreatedAndOpened() {
        val (picker, page) = openChatPicker()
        // Before anything is chosen, the show-all button must be outside the window.
        assertTrue(!page.findViewById<View>(R.id.showAllButton).inWindow())
        page.descendants().first { it.isClickable && "Basia Kowalska" in it.texts() }.tap()
        // exportButton creates the chat from the chosen attendees; the picker must then finish and
        // start ConversationSingleActivity.
        page.findViewById<View>(R.id.exportButton).tap()
        assertSoon("chat opened") { started().any { it.component?.className == ConversationSingleActivity::class.java.name } }
        assertTrue(picker.isFinishing)
    }

    @Test
    fun anAttendeeUnchosenAfterLeavingTheAppStaysUnchosen() {
        val (picker, page) = openChatPicker()
        page.descendants().first { it.isClickable && "Basia Kowalska" in it.texts() }.tap()
        // Runs by hand the order the platform uses when an app goes to the background and comes
        // back: pause, stop, save state, restart, start, resume. The activity is not recreated,
        // and the saved Bundle is thrown away.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(picker)
            callActivityOnStop(picker)
            callActivityOnSaveInstanceState(picker, Bundle())
            callActivityOnRestart(picker)
            callActivityOnStart(picker)
            callActivityOnResume(picker)
        }
        idle()
        // The parent check limits the match to list rows, leaving out the selected-user chip that
        // also shows the name; this second tap unchooses the attendee.
        page.descendants().first { it.isClickable && it.parent is RecyclerView && "Basia Kowalska" in it.texts() }.tap()
        shadowOf(picker).clickMenuItem(R.id.action_search)
        // Typing a query makes the list load again; the check is that this reload does not bring
        // the earlier choice back.
        picker.window.decorView.findViewWithTag<EditText>(SearchDecorator.SEARCH_EDIT_TEXT_TAG).type("Basia")
        // idleUntil returns true as soon as the predicate holds within 3000 ms, so assertFalse
        // requires the selected-user view to stay empty for the whole wait.
        assertFalse("Basia chosen again", idleUntil(3_000) { page.findViewById<ViewGroup>(R.id.selectedUserView).childCount > 0 })
    }
}
