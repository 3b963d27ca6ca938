/*
 * Robolectric screen tests that log in as a seeded account, open the lecture details screen
 * through openLecture, and then drive it with taps, typing and synthetic touches. Each outcome is
 * read back in two ways: from the views on screen, and from a fresh dataManager reply such as the
 * lecture's schedule flag, rate or comment. Results that follow a tap are checked inside
 * assertSoon blocks rather than right after the tap. Screens reached from a tap are found in
 * started() by their component class name and then opened explicitly with open.
 */
package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.model.LiveQuestionModel
import cc.dranovik.app.model.LiveQuestionStatus
import cc.dranovik.app.model.LiveQuestionWithLikes
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionRowViewModel
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.chat.conversation.MessageRowViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * Lecture details, rating, scheduled users and the lecture's live Q&A, driven by taps and typing against the
 * stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LectureScreensTest : ScreenTest() {

    /**
     * The event and the lecture are fetched first because LectureDetailsActivity.getLecture builds
     * the start extras from both. The activity is returned only after its view model has a
     * trackItem, so callers can read the binding straight away.
     */
    private fun openLecture(eventId: Long, lectureId: Long): LectureDetailsActivity {
        val event = dataManager.getEvent(eventId).reply()
        val lecture = dataManager.getLecture(eventId, lectureId).reply()
        val activity = open<LectureDetailsActivity>(Intent(context, LectureDetailsActivity::class.java)
            .putExtras(LectureDetailsActivity.getLecture(dataManager, event, lecture, true)))
        assertSoon("the lecture loads") { activity.vm.trackItem != null }
        return activity
    }

    /**
     * Only a shown TextView whose whole text equals the string counts. A partial match, or a row
     * that is hidden or not yet bound, leaves the result null.
     */
    private fun View.shownText(text: String): TextView? =
        descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /**
     * The schedule flag comes from a new server reply, not from the screen, so a check passes only
     * once the change has really been stored.
     */
    private fun scheduled(eventId: Long, lectureId: Long) = dataManager.getLecture(eventId, lectureId).reply().isAddedToMySchedule

    /** A finger lifted at the given share of the bar's width. */
    private fun RatingBar.touchAt(share: Float) {
        // The x position is a share of the measured width; on a 200-pixel bar, 0.75 lands at x =
        // 150, at half the bar's height.
        val x = width * share
        val time = SystemClock.uptimeMillis()
        // Down and up use the same point 50 ms apart, so the bar sees a short tap rather than a
        // drag, and idle() runs before the caller reads the result.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
        idle()
    }

    @Test
    fun lectureDetailsShowTheLectureAndItsButtonAddsAndRemovesIt() {
        logIn("basia@example.com", "basia1234")
        // Lecture 1 of event 1 starts off the schedule, which is why the remove button must be
        // hidden before the first tap.
        val screen = openLecture(1, 1).viewDataBinding!!
        assertEquals("Opening keynote", screen.titleView.text.toString())
        assertEquals("Welcome and the year ahead.", screen.descriptionTextView.text.toString().trim())
        // A ':' in the date text shows that a time of day was formatted into it.
        assertTrue(screen.toolbar.inWindow() && screen.dateTimeTextView.text.contains(":"))
        assertFalse(screen.remFromMyAgendaFAB.isShown)
        // The speakers block can sit below the fold, so it is scrolled into the window before its
        // texts are read.
        screen.speakersView.scrollIntoWindow()
        assertSoon("the speaker's row") { screen.speakersView.texts().containsAll(listOf("Irena Speaker", "CTO, Initech")) }

        screen.fabExpandMenuButton.tap()
        assertSoon("the lecture is in My schedule") { scheduled(1, 1) }
        // The shrink is animated; each check advances the main looper by 300 ms before reading
        // isExtended, so no real waiting is needed.
        assertSoon("the button shrinks to the menu's") { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); !screen.fabExpandMenuButton.isExtended }

        screen.fabExpandMenuButton.tap()
        // The remove entry must wrap exactly one FloatingActionButton; single() fails if there are
        // none or several.
        screen.remFromMyAgendaFAB.descendants().filterIsInstance<FloatingActionButton>().single().tap()
        assertSoon("the lecture left My schedule") { !scheduled(1, 1) }
    }

    @Test
    fun ratingALectureWithStarsAndACommentReachesTheServer() {
        logIn("adam@example.com", "attendee123")
        val rate = openLecture(2, 4).viewDataBinding!!.lectureRateView.viewDataBinding
        // The touch, the typed comment and the save tap happen in this order, and the saved rate
        // is then expected to be 4.
        rate.root.descendants().filterIsInstance<RatingBar>().single().touchAt(0.75f)
        rate.commentView.type("Great panel")
        rate.saveRateView.tap()
        assertSoon("the rating is stored") { dataManager.getLecture(2, 4).reply().rate == 4 }
        // Only the rate is awaited; the comment is read once afterwards because it is expected to
        // arrive with the same save.
        assertEquals("Great panel", dataManager.getLecture(2, 4).reply().comment)
    }

    @Test
    fun whoScheduledTheLectureShowsOnceAddedAndOpensFromItsDetails() {
        logIn("basia@example.com", "basia1234")
        val screen = openLecture(1, 2).viewDataBinding!!
        // The scheduled-users header is expected to stay hidden until the lecture is on the user's
        // schedule.
        assertFalse(screen.attendeesViewHeader.isShown)
        // Unlike lecture 1, adding lecture 2 raises an AlertDialog, and its positive button must
        // be tapped before the lecture is scheduled.
        screen.fabExpandMenuButton.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("the scheduled header") { screen.attendeesViewHeader.isShown }
        screen.attendeesViewHeader.scrollIntoWindow()
        screen.attendeesViewHeader.tap()
        // The header's tap only records a start intent, so the scheduled-users screen is opened
        // from that intent by hand.
        val users = open<ScheduledUsersActivity>(started().single { it.component?.className == ScheduledUsersActivity::class.java.name })
        assertSoon("basia is listed") { users.window.decorView.texts().any { it.contains("Basia") } }
    }

    @Test
    fun liveQuestionIsAskedListedAndALikeIsCounted() {
        logIn("basia@example.com", "basia1234")
        val details = openLecture(1, 1)
        details.viewDataBinding!!.liveQaButton.tap()
        val questions = open<LiveQuestionsActivity>(started().single { it.component?.className == LiveQuestionsActivity::class.java.name })
        val screen = questions.viewDataBinding!!
        assertSoon("the seeded question shows") { screen.recyclerView.shownText("Will the slides be shared?") != null }
        // A non-null background on the question's text view is what marks it as drawn inside a
        // bubble.
        assertNotNull("the question's bubble", screen.recyclerView.shownText("Will the slides be shared?")!!.background)

        screen.typeMessage.newMessage.type("Is there a recording?")
        screen.typeMessage.sendMessage.tap()
        assertSoon("the question is listed") { screen.recyclerView.shownText("Is there a recording?") != null }

        // The like control sits in the same row as the question text, so the row is reached
        // through the text view's parent.
        val row = screen.recyclerView.shownText("Will the slides be shared?")!!.parent as View
        row.findViewById<View>(R.id.likeView).tap()
        // The row is looked up again because the list may rebind its rows after the like; the
        // count must appear as a TextView reading exactly 1.
        assertSoon("the like is counted") { (screen.recyclerView.shownText("Will the slides be shared?")!!.parent as View).shownText("1") != null }
        assertFalse(questions.isFinishing)
    }

    @Test
    fun liveQuestionRowsWithoutADateSortBeforeDatedOnes() {
        // This builds a row view model straight from a question, with no screen, so the rows'
        // natural ordering can be tested on its own.
        fun row(question: LiveQuestionWithLikes) =
            LiveQuestionRowViewModel(dataManager, dataManager.storedUser, question, 0, MessageRowViewModel.IN_MESSAGE, false)
        // A default LiveQuestionWithLikes carries no question and therefore no date.
        val undated = row(LiveQuestionWithLikes())
        val dated = row(LiveQuestionWithLikes(LiveQuestionModel(1, "Q", 1, 1, 3, "Basia", null, Date(), false, LiveQuestionStatus.APPROVED)))
        // Both input orders must give the undated row first, so the result comes from the
        // comparison and not from the order the list already had.
        assertEquals(listOf(undated, dated), listOf(undated, dated).sorted())
        assertEquals(listOf(undated, dated), listOf(dated, undated).sorted())
    }

    @Test
    fun olgasNewQuestionAppearsOnBasiasOpenLiveQuestions() {
        logIn("basia@example.com", "basia1234")
        openLecture(1, 1).viewDataBinding!!.liveQaButton.tap()
        val list = open<LiveQuestionsActivity>(started().single { it.component?.className == LiveQuestionsActivity::class.java.name }).viewDataBinding!!.recyclerView
        assertSoon("the seeded question shows") { list.shownText("Will the slides be shared?") != null }

        // A second account logs in through dataManager only to obtain its api_key for the request
        // below.
        val olga = dataManager.login("olga@example.com", "operator123", "olgas-phone", null).reply().api_key
        // The question is posted by a plain OkHttp call to the test server, outside the app. The
        // open list can therefore learn of it only from the server side.
        OkHttpClient().newCall(Request.Builder().url("${server.url()}/api/v1/events/1/qa/1/questions").header("X-Api-Key", olga)
            .post("{\"text\": \"Where is room B?\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        assertSoon("olga's question shows") { list.shownText("Where is room B?") != null }
    }

    @Test
    fun speakersListShowsTheSpeakersAndTheSearchNarrowsIt() {
        logIn()
        dataManager.getEvent(1L).reply()
        // The start tab is passed as the ordinal of the SPEAKERS navigation item.
        val activity = open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.SPEAKERS.ordinal))
        val list = activity.await<SpeakersListFragment>().requireView()
        // Only texts that name one of the two seeded speakers are kept, so headers and other
        // labels do not affect the checks.
        fun names() = list.texts().filter { it.contains("Irena") || it.contains("Jan") }
        assertSoon("both speakers are listed") { names().any { it.contains("Irena") } && names().any { it.contains("Jan") } }

        activity.toolbar.tapOverflowItem("Search")
        activity.toolbar.descendants().filterIsInstance<EditText>().single().type("Jan")
        // isNotEmpty guards the all() check, which would otherwise pass on an empty list.
        assertSoon("only Jan is listed") { names().isNotEmpty() && names().all { it.contains("Jan") } }

        // Typing into the same field gives a query that matches neither speaker. The list should
        // then show the no_speakers_for_query text instead of rows.
        activity.toolbar.descendants().filterIsInstance<EditText>().single().type("Zed")
        assertSoon("the empty state") { names().isEmpty() && list.texts().contains(context.getString(R.string.no_speakers_for_query)) }
    }

    @Test
    fun aSpeakersLectureOpensItsDetails() {
        logIn()
        dataManager.getEvent(1L).reply()
        val activity = open<EventActivity>(Routing.getEvent(context, 1L, NavigationItem.Type.SPEAKERS.ordinal))
        val list = activity.await<SpeakersListFragment>().requireView()
        // A row is the first clickable view below this one whose texts include the exact string.
        fun View.row(text: String) = descendants().firstOrNull { it.hasOnClickListeners() && it.texts().contains(text) }
        assertSoon("Irena's row") { list.row("Irena Speaker") != null }
        list.row("Irena Speaker")!!.tap()
        // Both the speaker's screen and, below, the lecture's screen are opened from the single
        // matching intent that the previous tap recorded.
        val speaker = open<SpeakerDetailsActivity>(started().single { it.component?.className == SpeakerDetailsActivity::class.java.name }).window.decorView
        assertSoon("her lecture") { speaker.row("Opening keynote") != null }
        speaker.row("Opening keynote")!!.tap()
        val lecture = open<LectureDetailsActivity>(started().single { it.component?.className == LectureDetailsActivity::class.java.name })
        assertSoon("the lecture's details") { lecture.viewDataBinding!!.titleView.text.toString() == "Opening keynote" }
    }
}
