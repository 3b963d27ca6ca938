/*
 * Tests conversations, a single conversation, the event chat, meeting invitations and the online
 * meetings tab under Robolectric. Data is created through dataManager as one user, and logIn often
 * switches to another user to act or to read the result back. Screens are opened with the bundles
 * the app's own factories build, such as createBundleConversationSingleActivity and
 * getStartBundle. Each check pairs what the screen draws with what dataManager returns afterwards.
 * Steps that need failed loads run inside withServerStopped.
 */
package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.ConversationCreate
import cc.dranovik.app.model.CreateMeeting
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity
import cc.dranovik.app.ui.activities.eventchat.model.EventChatModel
import cc.dranovik.app.ui.activities.eventchat.model.Message
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * Conversations, a single conversation, a meeting invitation and the online meetings tab, opened the way the app
 * opens them, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ChatAndMeetingScreensTest : ScreenTest() {

    /**
     * Leaves the default user logged in and returns the id of a new one-to-one conversation with
     * userId; callers rely on that login still being active.
     */
    private fun conversationWith(userId: Long): Long {
        logIn()
        return dataManager.createConversation(ConversationCreate(userId)).reply().id
    }

    @Test
    fun conversationsListShowsTheUsersConversation() {
        val conversationId = conversationWith(3L)
        val activity = open<ConversationsActivity>(ConversationsActivity.getStartIntent(context))
        // currentList can be null before the adapter gets its first list; comparing with true
        // counts null as not yet loaded.
        assertSoon("the conversation") { activity.viewModel!!.adapter.currentList?.any { it?.model?.id == conversationId } == true }
        assertSoon("Basia's row") { "Basia Kowalska" in activity.findViewById<View>(R.id.recyclerView).texts() }
    }

    @Test
    fun singleConversationSendsAMessageThatBothUsersSee() {
        val conversationId = conversationWith(3L)
        // The other participant posts the incoming message, then the test logs back in as the
        // default user, so the screen shows it as the other side's message.
        logIn("basia@example.com", "basia1234")
        dataManager.postMessage(conversationId, "Hi Adam").reply()
        logIn()
        val activity = open<ConversationSingleActivity>(Intent(context, ConversationSingleActivity::class.java)
            .putExtras(IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversationId)))
        assertSoon("Basia's message") { activity.findViewById<View>(R.id.otherMessage)?.inWindow() == true }
        assertTrue("photo, text and time apart", listOf(R.id.other_image, R.id.otherMessage, R.id.otherDate).map { activity.findViewById<View>(it) }.apart())
        val field = activity.findViewById<EditText>(R.id.newMessage)
        // The field's top edge in window coordinates must be below half the window's height,
        // keeping the input in the lower half of the screen.
        assertTrue(IntArray(2).also { field.getLocationInWindow(it) }[1] > activity.window.decorView.height / 2)
        field.type("See you at the keynote")
        activity.findViewById<View>(R.id.sendMessage).tap()
        val list = activity.findViewById<View>(R.id.recyclerView)
        assertSoon("the sent message") { "See you at the keynote" in list.texts() }
        logIn("basia@example.com", "basia1234")
        // Read as the recipient, the first item of page 1 (20 per page) must be the message just
        // sent, so the list comes newest first.
        assertEquals("See you at the keynote", dataManager.getMessageList(1, 20, conversationId).reply().items.first().text)
    }

    @Test
    fun aDraftTypedInAConversationIsThereWhenItIsOpenedAgain() {
        val conversationId = conversationWith(3L)
        val intent = Intent(context, ConversationSingleActivity::class.java)
            .putExtras(IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversationId))
        open<ConversationSingleActivity>(intent).findViewById<EditText>(R.id.newMessage).type("See you at the")
        // Opens a second activity from the same intent; the draft typed in the first must appear
        // there, so it has to outlive the activity instance that held it.
        val again = open<ConversationSingleActivity>(intent).findViewById<EditText>(R.id.newMessage)
        assertSoon("the draft") { again.text.toString() == "See you at the" }
    }

    @Test
    fun tappingTheRowOfAPageThatFailedToLoadKeepsTheConversationOpen() {
        val conversationId = conversationWith(3L)
        // repeat counts 0 to 20, giving 21 messages, with "Message 20" the last one posted.
        repeat(21) { dataManager.postMessage(conversationId, "Message $it").reply() }
        val activity = open<ConversationSingleActivity>(Intent(context, ConversationSingleActivity::class.java)
            .putExtras(IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversationId)))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertSoon("the newest message") { "Message 20" in list.texts() }
        withServerStopped {
            // Each retry of assertSoon scrolls up by half the list's height, pulling older
            // messages while the server is stopped, until the retry row appears.
            assertSoon("the retry row") {
                list.scrollBy(0, -list.height / 2)
                context.getString(R.string.retry) in list.texts()
            }
            // The last adapter position holds the retry row; tapping it while the server is still
            // stopped must leave the row in place.
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.tap()
            assertTrue(context.getString(R.string.retry) in list.texts())
        }
    }

    @Test
    fun guestSeesTheLockScreenWhoseLogInOpensTheLogin() {
        // No logIn runs here, so the screen opens for a guest.
        val screen = open<ConversationsActivity>(ConversationsActivity.getStartIntent(context)).window.decorView
        assertSoon("lock screen") { context.getString(R.string.feature_only_for_registered_users) in screen.texts() }
        val newConversation = screen.findViewById<View>(R.id.buttonStartNewConversation)
        // A real down/up pair at the button's centre is sent through the decor view, so any view
        // drawn over the button receives it first; performClick would bypass that.
        val at = IntArray(2).also { newConversation.getLocationInWindow(it) }
        val x = at[0] + newConversation.width / 2f
        val y = at[1] + newConversation.height / 2f
        val now = SystemClock.uptimeMillis()
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
        // Nothing may start NewConversationActivity, which shows that the lock caught the touch.
        assertTrue("the new-conversation button is under the lock", started().none { it.component?.className == NewConversationActivity::class.java.name })
        screen.descendants().first { it is Button && it.isShown && it.text == context.getString(R.string.log_in) }.tap()
        // last() checks the most recent started intent, the one the log-in button produced.
        assertEquals(LauncherActivity::class.java.name, started().last().component?.className)
    }

    @Test
    fun videoCallOpensItsPageAndPostsTheVideoMessage() {
        val conversationId = conversationWith(3L)
        // Installs a package under the browser's package name in the shadow package manager before
        // the screen opens, so that package counts as installed.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.android.chrome"
            applicationInfo = ApplicationInfo().apply { packageName = "com.android.chrome"; enabled = true }
        })
        val activity = open<ConversationSingleActivity>(Intent(context, ConversationSingleActivity::class.java)
            .putExtras(IntentFactoryDranovikApp.createBundleConversationSingleActivity(conversationId)))
        shadowOf(activity).clickMenuItem(R.id.action_video_call)
        idle()
        // The started intent's data must contain /video-call/ followed by the conversation id.
        assertTrue(started().any { it.dataString.orEmpty().contains("/video-call/$conversationId") })
        val list = activity.findViewById<View>(R.id.recyclerView)
        // The expected string is the title, a newline, a space, the call-to-action text and a
        // trailing space, joined the way texts() reads the row.
        val shown = "${context.getString(R.string.video_call)}\n ${context.getString(R.string.chat_message_video_call_cta_text)} "
        assertSoon("the video call message") { shown in list.texts() }
        assertEquals("video://$conversationId", dataManager.getMessageList(1, 20, conversationId).reply().items.first().text)
    }

    /**
     * Falls back to chat id 101 when the event carries no eventChatId.
     */
    private fun eventChat() = dataManager.getEventList(1).reply().items.first { it.id == 1L }.let { event ->
        Intent(context, EventChatActivity::class.java).putExtras(EventChatActivity.getStartBundle(event.eventChatId ?: 101L, event))
    }

    @Test
    fun eventChatVideoLinkReadsAsAVideoCall() {
        logIn("basia@example.com", "basia1234")
        val binding = open<EventChatActivity>(eventChat()).viewDataBinding!!
        assertSoon("chat loaded") { "Welcome to the summit chat!" in binding.pinnedMessage.texts() }
        binding.typeMessageView.newMessage.type("video://1")
        binding.typeMessageView.sendMessage.tap()
        // In the event chat the same video link must show as the call-to-action text with a space
        // on each side, in upper case.
        val shown = " ${context.getString(R.string.chat_message_video_call_cta_text)} ".uppercase()
        assertSoon("the video link") { shown in binding.recyclerView.texts() }
    }

    @Test
    fun eventChatStateSavedIsRestored() {
        logIn("basia@example.com", "basia1234")
        val intent = eventChat()
        // Only the view model is kept; its state is saved into a fresh Bundle once messages are
        // loaded.
        val first = open<EventChatActivity>(intent).vm
        assertSoon("chat loaded") { first.loadedMessages }
        val saved = Bundle().also { first.saveInstanceState(it) }
        withServerStopped {
            // With the server stopped the second view model cannot fetch, so loadedMessages can
            // only come from the restored bundle.
            val second = open<EventChatActivity>(intent).vm
            second.restoreInstanceState(saved)
            assertTrue(second.loadedMessages)
        }
    }

    @Test
    fun eventChatMessagesOfOneSecondShowTheLastArrivedNewest() {
        logIn("basia@example.com", "basia1234")
        val activity = open<EventChatActivity>(eventChat())
        assertSoon("chat loaded") { activity.vm.loadedMessages }
        // Cuts the current time to whole seconds, so both messages carry the very same created and
        // updated Date.
        val second = Date(System.currentTimeMillis() / 1000 * 1000)
        // Ids 901 and 902 are handled in that order through handleSingleMessage.
        for ((id, text) in listOf(901L to "Sent first", 902L to "Sent next")) {
            activity.vm.handleSingleMessage(EventChatModel.Type.SingleMessage(
                Message(id, text, 3L, 101L, second, second, "Basia", "B", false, false, false, false, "new"), null))
        }
        idle()
        // Position 0 of the layout must show the message handled second; with equal timestamps,
        // arrival order decides which one counts as newest.
        assertTrue("Sent next" in activity.viewDataBinding!!.recyclerView.layoutManager!!.findViewByPosition(0)!!.texts())
    }

    @Test
    fun invitedUserRejectsAMeetingInvitation() {
        logIn("olga@example.com", "operator123")
        // Start is one day ahead (86,400,000 ms), and the end set on the next line is 30 minutes
        // after it (1,800,000 ms).
        val start = Date(System.currentTimeMillis() + 86_400_000L)
        // Invites participant id 3; the reply is a JSON object, and the new id is read from its
        // meeting.id field.
        val meetingId = dataManager.postMeeting(1L, CreateMeeting(null, "Hall A", "", "Coffee?", start,
            Date(start.time + 1_800_000L), listOf(3L))).reply().getAsJsonObject("meeting").get("id").asLong
        logIn("basia@example.com", "basia1234")
        val screen = open<MeetingInvitationActivity>(Intent(context, MeetingInvitationActivity::class.java)
            .putExtras(MeetingInvitationActivity.getStartBundle(meetingId, 1L))).window.decorView
        assertSoon("reject") { screen.descendants().any { it.isShown && (it as? TextView)?.text == "Reject" } }
        screen.descendants().first { it.isShown && (it as? TextView)?.text == "Reject" }.tap()
        // Casts the newest dialog to AlertDialog, which throws if another kind of dialog was shown
        // last; the reason goes into its first shown EditText.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView.descendants().first { it is EditText && it.isShown } as EditText).type("Busy then")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("rejected") {
            // The invited participant's status is polled until REJECTED, and then the typed
            // comment must have been stored with it.
            dataManager.getMeeting(1L, meetingId).reply().participants.first { it.userId == 3L }.status == MeetingStatus.REJECTED
        }
        assertEquals("Busy then", dataManager.getMeeting(1L, meetingId).reply().participants.first { it.userId == 3L }.comment)
    }

    @Test
    fun onlineMeetingsTabListsTheStreamedLecture() {
        logIn("basia@example.com", "basia1234")
        dataManager.setEvent(1L, dataManager.getEventList(1).reply().items.first { it.id == 1L })
        val activity = open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.ONLINE_MEETINGS.ordinal))
        // Reads the fragment's live-and-upcoming page view model directly, without going through
        // the drawn list.
        val page = activity.await<IncomingOnlineMeetingPageFragment>().vm.getLiveAndUpcomingOnlineMeetingsPageViewModel()
        assertSoon("the streamed lecture") { page.items.any { it.item.name == "Opening keynote" } }
    }
}
