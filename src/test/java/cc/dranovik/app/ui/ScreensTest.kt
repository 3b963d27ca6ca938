/*
 * Opens chat, friends, blocking, meeting and profile screens with the same intents and bundles the
 * app uses, then checks what they draw after taps, long touches and typing. Most checks read text
 * through drawn(), which runs pending main-looper work and a draw pass before it collects texts,
 * so lists and bound views are current. Account switches with logIn set up server state such as
 * invitations, blocks and meetings before the screen opens. Later assertions rely on that order.
 */
package cc.dranovik.app.ui

import android.app.AlertDialog as PlatformAlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import cc.dranovik.app.databinding.ActivityEventChatBinding
import cc.dranovik.app.ui.survay.SurveyActivity
import androidx.appcompat.app.AlertDialog
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.AttendeeRegistration
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.friends.FriendsActivity
import cc.dranovik.app.ui.friends.UserFriendsFragment
import cc.dranovik.app.ui.friends.friends.FriendsFragment
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Screens opened the way the app opens them, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ScreensTest : ScreenTest() {

    /**
     * Picks event 1 from the first page of the event list, so the test sees the event the way the
     * list returns it; first throws NoSuchElementException if the event is not there.
     */
    private fun summit(): Event = dataManager.getEventList(1).reply().items.first { it.id == 1L }

    /** What the view shows once the next frame has been drawn. */
    private fun View.drawn(): List<String> {
        // Robolectric's paused main looper runs posted work only when asked to; idling 20 ms of
        // virtual time flushes pending binds and animations before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Drawing the whole root into a throwaway bitmap runs the draw pass that nothing else
        // triggers here. createBitmap throws IllegalArgumentException when the root has zero width
        // or height, so the view must already be laid out.
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        return texts()
    }

    /**
     * Taps the first clickable, shown view whose texts include the text; a container that holds
     * the text also counts, and first throws when nothing matches.
     */
    private fun View.tapText(text: String) = descendants().first { it.isClickable && it.isShown && text in it.texts() }.tap()

    /** A user's scroll that brings the text into the window. */
    private fun View.scrollTo(text: String) = descendants().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        ?.scrollIntoWindow()

    /** A user's long touch on the middle of this view: down, held past the long-press timeout, up. */
    private fun View.longTouch() {
        // Uses window coordinates because the events go to rootView. A 200×80 view at (100, 400)
        // is touched at (200, 440).
        val at = IntArray(2).also { getLocationInWindow(it) }
        val x = at[0] + width / 2f
        val y = at[1] + height / 2f
        val down = SystemClock.uptimeMillis()
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Holding for the long-press timeout plus a 200 ms margin lets the posted long-press check
        // fire while the finger is still down; the up event keeps the down time as its gesture
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // idle() runs what the long press posted, such as the dialog it opens, before the caller
        // looks for that dialog.
        idle()
    }

    @Test
    fun launcherOpensOnTheStartPageForAUserWhoIsNotSignedIn() {
        // With no one logged in, the launcher intent is expected to show the login start page
        // fragment.
        val activity = open<LauncherActivity>(LauncherActivity.getLauncher(context))
        assertNotNull(activity.find<LoginStartPageFragment>())
    }

    @Test
    fun discoverShowsSearchAndPasscodeTabs() {
        logIn()
        val activity = open<EventListActivity>(Routing.getEventsList(context))
        // The tab count is read from the fragment's binding, which the !! requires to exist once
        // await returns.
        assertEquals(2, activity.await<DiscoverFragment>().viewDataBinding!!.tabView.tabCount)
    }

    @Test
    fun eventChatMessagesAreSentReceivedAndPinned() {
        logIn()
        val event = summit()
        val activity = open<EventChatActivity>(Intent(context, EventChatActivity::class.java)
            .putExtras(EventChatActivity.getStartBundle(event.eventChatId ?: 101L, event)))
        val binding = activity.viewDataBinding!!
        // Both visibility and drawn text are required, because a hidden pinned area could still
        // hold the welcome text.
        assertSoon("pinned message shown") { binding.pinnedMessage.isShown && "Welcome to the summit chat!" in binding.pinnedMessage.drawn() }
        assertTrue("the pinned message's sender", "Olga Operator" in binding.pinnedMessage.drawn())
        binding.typeMessageView.newMessage.type("Hello room")
        binding.typeMessageView.sendMessage.tap()
        assertSoon("own message listed") { "Hello room" in binding.recyclerView.drawn() }
        assertEquals("", binding.typeMessageView.newMessage.text.toString())
    }

    @Test
    fun eventChatWithNoMessagesShowsNoItems() {
        logIn()
        // Event 2's chat is expected to hold no messages, so the screen shows the no_items text.
        val meetup = dataManager.getEventList(1).reply().items.first { it.id == 2L }
        val activity = eventChat(meetup)
        assertSoon("no items shown") { context.getString(R.string.no_items) in activity.window.decorView.texts() }
    }

    /**
     * Uses the app's own chat start bundle and is shared by the tests below; the chat id falls
     * back to 101 when the event carries none.
     */
    private fun eventChat(event: Event) = open<EventChatActivity>(Intent(context, EventChatActivity::class.java)
        .putExtras(EventChatActivity.getStartBundle(event.eventChatId ?: 101L, event)))

    @Test
    fun eventChatStoresBothMessagesSentAfterAnEmptyTap() {
        logIn("basia@example.com", "basia1234")
        val binding = eventChat(summit()).viewDataBinding!!
        binding.loaded()
        // performClick with the field still empty sends the click straight to the listener; the
        // two sends after it must still go through.
        binding.typeMessageView.sendMessage.performClick()
        binding.send("First from Basia")
        assertSoon("first shown") { "First from Basia" in binding.recyclerView.drawn() }
        binding.send("Second from Basia")
        val both = listOf("First from Basia", "Second from Basia")
        assertSoon("both shown") { binding.recyclerView.drawn().containsAll(both) }
        // A second chat screen is opened on the same event, so both messages must come back when
        // that screen loads, not from the first screen's list.
        val again = eventChat(summit()).viewDataBinding!!.recyclerView
        assertSoon("both stored") { again.drawn().containsAll(both) }
    }

    /**
     * The pinned welcome text is used as the sign that the chat's history has loaded.
     */
    private fun ActivityEventChatBinding.loaded() = assertSoon("chat loaded") { "Welcome to the summit chat!" in pinnedMessage.drawn() }

    private fun ActivityEventChatBinding.send(text: String) {
        typeMessageView.newMessage.type(text)
        typeMessageView.sendMessage.tap()
        // The server's confirmation clears the field, and a user types the next message after it.
        assertSoon("$text sent") { typeMessageView.viewModel!!.message.get().isNullOrEmpty() }
    }

    /**
     * Looks only at the list's direct children, so only rows currently attached are searched. It
     * throws ClassCastException for a view that is not a ViewGroup, and NoSuchElementException
     * when no attached row holds the text.
     */
    private fun View.rowWith(text: String): View = (this as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { text in it.texts() } }

    @Test
    fun eventChatIncognitoMessageShowsNoName() {
        logIn("basia@example.com", "basia1234")
        val activity = eventChat(summit())
        activity.viewDataBinding!!.loaded()
        // The menu item switches the chat to incognito before the message is sent, so the message
        // goes out in that mode.
        shadowOf(activity).clickMenuItem(R.id.action_incognito_switch)
        activity.viewDataBinding!!.send("Who asks this")
        // The row is read from another account on a newly opened chat, so the check covers what
        // others are shown, not the sender's own list.
        logIn("olga@example.com", "operator123")
        val list = eventChat(summit()).viewDataBinding!!.recyclerView
        assertSoon("incognito row") { "Who asks this" in list.drawn() }
        val row = list.rowWith("Who asks this").texts()
        // The row must carry the incognito name and no text containing Basia; the row's texts
        // become the failure message.
        assertTrue(row.toString(), context.getString(R.string.incognito_user_name) in row && row.none { "Basia" in it })
    }

    @Test
    fun eventChatOperatorPinsAndDeletesAMessageByALongTap() {
        // Olga's account is used because the pin, unpin and delete options are expected in its
        // long-press dialog.
        logIn("olga@example.com", "operator123")
        val binding = eventChat(summit()).viewDataBinding!!
        binding.loaded()
        binding.send("Coffee at eleven")
        assertSoon("sent") { "Coffee at eleven" in binding.recyclerView.drawn() }
        // performLongClick on the row opens the options dialog; idle() lets the dialog show before
        // ShadowDialog reads it.
        binding.recyclerView.rowWith("Coffee at eleven").performLongClick()
        idle()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText(context.getString(R.string.event_chat_pin_message_option))
        // A pinned message is expected to leave the list and appear in the pinned area, so both
        // places are checked.
        assertSoon("pinned") { "Coffee at eleven" in binding.pinnedMessage.drawn() && "Coffee at eleven" !in binding.recyclerView.drawn() }
        assertTrue("her own pinned message shows no sender", "Olga Operator" !in binding.pinnedMessage.drawn())
        // The pinned area gets real touch events through longTouch, on the text view that shows
        // the message.
        binding.pinnedMessage.descendants().first { it is TextView && it.isShown && it.text.toString() == "Coffee at eleven" }.longTouch()
        ShadowDialog.getLatestDialog().window!!.decorView.tapText(context.getString(R.string.event_chat_unpin_message_option))
        assertSoon("unpinned") { "Coffee at eleven" in binding.recyclerView.drawn() && "Coffee at eleven" !in binding.pinnedMessage.drawn() }
        binding.recyclerView.rowWith("Coffee at eleven").performLongClick()
        idle()
        // The delete option opens a second dialog to confirm, and the next line taps its positive
        // button.
        ShadowDialog.getLatestDialog().window!!.decorView.tapText(context.getString(R.string.delete_message_positive_button_text))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE).tap()
        assertSoon("deleted") { "Coffee at eleven" !in binding.recyclerView.drawn() }
    }

    @Test
    fun eventChatLinksOpenTheSurveyTheVotingAndTheRating() {
        logIn("basia@example.com", "basia1234")
        val binding = eventChat(summit()).viewDataBinding!!
        binding.loaded()
        // Each link message is sent and its label tapped in turn. The survey and voting links are
        // expected to start SurveyActivity, and the rate link to open a dialog.
        for ((message, label) in listOf("survey://1" to R.string.event_chat_message_survey_option_text,
                "voting://1" to R.string.event_chat_message_voting_option_text, "rate://1" to R.string.event_chat_message_rate_option_text)) {
            binding.send(message)
            // The label is matched as it is drawn, with one space on each side and in capitals: a
            // label abc is looked for as " ABC ".
            val shown = " ${context.getString(label)} ".uppercase()
            assertSoon("$message shown") { shown in binding.recyclerView.drawn() }
            val link = binding.recyclerView.descendants().first { it is TextView && it.text.toString() == shown } as TextView
            val now = SystemClock.uptimeMillis()
            // Both events point one pixel inside the text area, at the label's first character, so
            // the touch falls on the text and not on padding.
            link.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, link.totalPaddingLeft + 1f, link.totalPaddingTop + 1f, 0))
            link.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, link.totalPaddingLeft + 1f, link.totalPaddingTop + 1f, 0))
            idle()
        }
        assertEquals(2, started().count { it.component?.className == SurveyActivity::class.java.name })
        assertSoon("rate dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(context.getString(R.string.rate_lecture)) == true }
    }

    @Test
    fun newConversationIsStartedFromTheConversationsList() {
        logIn()
        val activity = open<ConversationsActivity>()
        activity.findViewById<View>(R.id.buttonStartNewConversation).tap()
        // single requires exactly one NewConversationActivity intent among all started ones, and
        // throws otherwise.
        val intent = started().single { it.component?.className == NewConversationActivity::class.java.name }
        val friends = open<NewConversationActivity>(intent).window.decorView
        assertSoon("Basia to write to") { friends.drawn().any { "Basia" in it } }
    }

    @Test
    fun friendsAndInvitationsAreListed() {
        logIn("olga@example.com", "operator123")
        // Olga's account sends the invitation with its message before the default account logs in,
        // so that account's invitations tab has an entry to show.
        dataManager.addAsFriend(2L, 1L, "Hi Adam").reply()
        logIn()
        val activity = open<FriendsActivity>()
        val friends = activity.await<FriendsFragment>().viewDataBinding!!.root
        assertSoon("Basia among friends") { "Basia Kowalska" in friends.drawn() }
        val tabs = activity.find<UserFriendsFragment>()!!.viewDataBinding!!.slidingTabLayout
        // Titles are matched as Friends (n) and Invitations (n) for any count, for example Friends
        // (3); the drawn tab texts go into the failure message.
        assertSoon("counts in the tab titles ${tabs.drawn()}") {
            tabs.drawn().any { Regex("Friends \\(\\d+\\)").matches(it) } && tabs.drawn().any { Regex("Invitations \\(\\d+\\)").matches(it) }
        }
        // Tab 1 is the second tab, the invitations.
        tabs.getTabAt(1).tap()
        val invitations = activity.await<FriendsInvitationsFragment>().viewDataBinding!!.root
        assertSoon("Olga's invitation with its message") { "Olga Operator" in invitations.drawn() && "Hi Adam" in invitations.drawn() }
    }

    @Test
    fun unblockedUserLeavesTheBlockedList() {
        logIn()
        // Two users are blocked before the screen opens, so it starts with both listed.
        dataManager.blockUser(3L, true).reply()
        dataManager.blockUser(1L, true).reply()
        val activity = open<BlockedUsersActivity>()
        val list = activity.window.decorView
        assertSoon("both listed") { list.drawn().any { "Basia" in it } && list.drawn().any { "Olga" in it } }
        // The tap goes to the first clickable view whose text contains Basia, and the next line
        // confirms in the dialog that follows.
        list.tapText(list.drawn().first { "Basia" in it })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE).tap()
        // Olga must still be listed, which shows that only the tapped entry left.
        assertSoon("Basia unblocked") { list.drawn().none { "Basia" in it } && list.drawn().any { "Olga" in it } }
    }

    @Test
    fun meetingListsShowTheMeetingWithTheAttendee() {
        logIn()
        val event = summit()
        dataManager.setEvent(1L, event)
        // The meeting starts one day from now (86 400 000 ms) and lasts half an hour (1 800 000
        // ms).
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(1L))).reply()
        // The registration built here names user 1, who is also the meeting's only invitee in the
        // list given to CreateMeeting.
        val olga = AttendeeRegistration(1L, 1L, "Olga", "", "", User(1L))
        val activity = open<UserMeetingListActivity>(Intent(context, UserMeetingListActivity::class.java)
            .putExtras(UserMeetingListActivity.getBundle(event, olga)))
        val upcoming = activity.await<UserMeetingListUpcomingFragment>().userMeetingListUpcomingFragmentViewModel
        // Header rows are skipped, and a null item fails the check too, because null?.isHeader is
        // not false.
        assertSoon("the meeting listed") { upcoming.adapter.items.any { it?.isHeader == false } }
    }

    @Test
    fun profileShowsTheDescriptionAndFollowsAcceptAndRemove() {
        logIn("basia@example.com", "basia1234")
        // Basia's account sends the invitation and Olga's account then opens Basia's profile, so
        // the profile offers a received invitation.
        dataManager.addAsFriend(1L, 1L, "Hi Olga").reply()
        logIn("olga@example.com", "operator123")
        val event = summit()
        dataManager.setEvent(1L, event)
        // Basia's attendee entry is found by user id 3 among up to 20 attendees of event 1.
        val basia = dataManager.getAllAttendeeList(1, 20, 1L, null, false, null).reply().items.first { it.user?.id == 3L }
        val profile = open<UserDetailsActivity>(Intent(context, UserDetailsActivity::class.java)
            .putExtras(UserDetailsActivity.getStartBundle(basia, event, dataManager)))
        val root = profile.window.decorView
        assertSoon("description and invitation shown") { "Ask me about UX" in root.drawn() && context.getString(R.string.invitation_received) in root.drawn() }

        // Tapping the received-invitation control asks for confirmation, and the positive button
        // accepts.
        root.tapText(context.getString(R.string.invitation_received))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE).tap()
        // The remove label is a formatted string that contains the full name, so it reads with
        // Basia Kowalska filled in.
        val remove = context.getString(R.string.remove_friend, "Basia Kowalska")
        // scrollTo runs inside the check, so each retry brings the button into view; any dialog
        // must also be closed before the state counts as settled.
        assertSoon("friends now") { root.scrollTo(remove); remove in root.drawn() && ShadowDialog.getLatestDialog()?.isShowing != true }

        root.tapText(remove)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(PlatformAlertDialog.BUTTON_POSITIVE).tap()
        // After the removal, the add_friend button is expected back and the remove button gone.
        assertSoon("no longer friends") {
            root.scrollTo(context.getString(R.string.add_friend))
            context.getString(R.string.add_friend) in root.drawn() && remove !in root.drawn() && ShadowDialog.getLatestDialog()?.isShowing != true
        }
    }
}
