/*
 * Drives the event screen's tabs under Robolectric and checks what each tab loads, shows and
 * sends. The login in ScreenTest runs before each test. After that, openTab stores event 1 in the
 * data manager and starts EventActivity on the chosen tab. Each test then waits for the tab's view
 * model or drawn views to fill, and acts as a user would by tapping, typing or touching. Outcomes
 * are checked through the intents the app started or through what the data manager reads back.
 * Rows are found by the item model tagged on their views, views count only once they are shown,
 * and a frame is forced to draw before visible text is read.
 */
package cc.dranovik.app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.gallerypinch.GalleryPinchPageViewModel
import io.reactivex.rxjava3.core.Flowable
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.VenueGalleryFragment
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity
import cc.dranovik.app.ui.fragments.NewsFragment
import cc.dranovik.app.ui.fragments.SocialStreamFragment
import cc.dranovik.app.ui.fragments.partners.PartnersFragment
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment
import cc.dranovik.app.ui.fragments.SurveysListFragment
import cc.dranovik.app.ui.fragments.attendees.TagRow
import cc.dranovik.app.ui.qrspot.QrSpotListFragment
import cc.dranovik.app.ui.survay.SurveyActivity
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionCheckboxRow
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionRadioRow
import cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.AnnouncementViewModel
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The event's tab screens (speakers, exhibitors, partners, news, QR spots, floor plans) and the screens they open,
 * opened the way the app opens them, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class EventTabsScreenTest : ScreenTest() {

    /**
     * Runs before each test, so the event, tab and poll loads below all happen after logging in.
     */
    @Before
    fun logInAsBasia() = logIn("basia@example.com", "basia1234")

    /**
     * Reads the first page of the event list and picks event 1; first throws if that page lacks
     * it, so the test fails before any screen opens.
     */
    private fun summit(): Event = dataManager.getEventList(1).reply().items.first { it.id == 1L }

    /**
     * Passes only the condition, so idleUntil keeps its default timeout; it returns a Boolean so
     * call sites can wrap it in assertTrue.
     */
    private fun waitFor(done: () -> Boolean): Boolean = idleUntil(condition = done)

    /**
     * Stores event 1 before the activity starts, then routes by the enum's ordinal, so reordering
     * NavigationItem.Type changes which tab opens.
     */
    private inline fun <reified F : Fragment> openTab(type: NavigationItem.Type): F {
        dataManager.setEvent(1L, summit())
        return open<EventActivity>(Routing.getEvent(context, 1L, type.ordinal)).await()
    }

    /**
     * Builds an explicit intent to A carrying the start bundle and hands it to the intent-based
     * open.
     */
    private inline fun <reified A : FragmentActivity> open(extras: Bundle): A = open(android.content.Intent(context, A::class.java).putExtras(extras))

    /** The row the list drew for this item, the view that takes its tap. */
    private fun Fragment.rowOf(item: Any): View {
        // The model is matched by identity (===), so an equal but distinct object does not count;
        // requiring a click listener returns the tappable row rather than a child of it.
        assertSoon("row of $item") { requireView().descendants().any { it.getTag(R.attr.itemModel) === item && it.hasOnClickListeners() } }
        return requireView().descendants().first { it.getTag(R.attr.itemModel) === item && it.hasOnClickListeners() }
    }

    private fun FragmentActivity.shown(id: Int): View {
        // Hidden views with the same id are skipped; of the shown ones, the first in descendant
        // order is returned.
        assertSoon("view $id shown") { window.decorView.descendants().any { it.id == id && it.isShown } }
        return window.decorView.descendants().first { it.id == id && it.isShown }
    }

    /**
     * Redraws on every check, so text that appears only after a later layout or binding pass is
     * still found.
     */
    private fun FragmentActivity.reads(text: String) = assertSoon(text) { text in window.decorView.drawn() }

    /** The texts shown under the view once the window's next frame is drawn. */
    private fun View.drawn(): List<String> {
        // Advances the main looper by 16 ms, about one frame, so posted layout and binding work
        // runs before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Draws the whole root into an offscreen bitmap of its size; createBitmap throws on a zero
        // width or height, so this needs a laid-out window.
        rootView.draw(Canvas(Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)))
        return texts()
    }

    /** A finger put down and lifted at this share of the bar's width. */
    private fun RatingBar.touchAt(share: Float) {
        // Waits for layout first, since a zero width would put every touch at x = 0.
        assertSoon("rating bar laid out") { width > 0 }
        // For example, a share of 0.9 on a 500-pixel bar gives x = 450, touched at half the bar's
        // height.
        val x = width * share
        val now = SystemClock.uptimeMillis()
        // DOWN and UP land on the same point 50 ms apart, which makes a tap rather than a drag.
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
        // Runs the work the bar posts in response to the touch.
        idle()
    }

    @Test
    fun speakersTabListsTheSpeakersAndOpensTheirDetails() {
        // The view model's adapter fills from the server, so its items are polled below rather
        // than read at once.
        val speakers = openTab<SpeakersListFragment>(NavigationItem.Type.SPEAKERS).viewModel
        assertTrue(waitFor { speakers.adapter.items.any { (it.model as Prelegent).displayName.contains("Irena") } })
        val irena = speakers.adapter.items.map { it.model as Prelegent }.first { it.displayName.contains("Irena") }
        // Opens the details screen straight from its start bundle, keyed by the speaker's id and
        // the event.
        val details = open<SpeakerDetailsActivity>(SpeakerDetailsActivity.getStartBundle(dataManager, irena.id, summit()))
        assertTrue(waitFor { details.viewModel?.prelegent?.current_company == "Initech" })
        assertSoon("the header's name and headline") { details.window.decorView.texts().containsAll(listOf("Irena Speaker", "CTO, Initech")) }
        // The social links are shown only after the floating menu is expanded.
        details.shown(R.id.fab_expand_menu_button).tap()
        // Gives the menu's expand animation 400 ms, so the link labels reach their final positions
        // before their location is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val twitter = details.window.decorView.descendants().first { it is TextView && it.isShown && it.text == context.getString(R.string.Twitter) }
        // The touch point is the label's position in the window plus half its size, sent through
        // the decor view so normal hit-testing picks the target.
        val at = IntArray(2).also { twitter.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        details.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + twitter.width / 2f, at[1] + twitter.height / 2f, 0))
        details.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + twitter.width / 2f, at[1] + twitter.height / 2f, 0))
        idle()
        // The link is expected to leave the app as a started intent whose data string is the
        // profile address.
        assertTrue("Irena's Twitter page", started().any { it.dataString == "https://twitter.com/irena_speaker" })
    }

    @Test
    fun speakersAreFilteredByTheTagChosenInTheDrawerAndTheBarsCloseClearsIt() {
        // Uses the binding so the drawer, filter bar and list can each be reached directly.
        val screen = openTab<SpeakersListFragment>(NavigationItem.Type.SPEAKERS).viewDataBinding
        assertSoon("both speakers listed") { screen.root.drawn().containsAll(listOf("Irena Speaker", "Jan Mowca")) }
        screen.filterActionButtonLayout.filterFab.tap()
        assertSoon("the drawer's tags") { "Keynote" in screen.drawer.root.drawn() }
        // The tag row must match on its whole text list; single fails if zero rows or several rows
        // match.
        screen.drawer.recyclerViewTags.descendants().filterIsInstance<TagRow>().single { it.texts() == listOf("Keynote") }.tap()
        // The filter applies only when the drawer's filter button is pressed.
        screen.drawer.root.findViewById<View>(R.id.filterButton).tap()
        // Checks both that the tagged speaker remains and that the other one is gone.
        assertSoon("only Irena listed") { screen.endlessRecyclerView.root.drawn().let { "Irena Speaker" in it && "Jan Mowca" !in it } }
        assertSoon("the bar's Keynote and Close") { screen.filterIndicator.root.drawn().containsAll(listOf("Keynote", "Close")) }
        // The close icon on the filter bar clears the tag and restores the full list.
        screen.filterIndicator.root.findViewById<View>(R.id.closeIconImageView).tap()
        assertSoon("both speakers listed again") { screen.endlessRecyclerView.root.drawn().containsAll(listOf("Irena Speaker", "Jan Mowca")) }
    }

    /**
     * Shared setup: opens the exhibitors tab, waits for its categories, and opens the list for one
     * named category using that category's own model.
     */
    private fun cloudExhibitors(): ExhibitorsCategoryListActivity {
        val categories = openTab<ExhibitorsAndNotesFragment>(NavigationItem.Type.EXHIBITORS).vm.categoriesViewModel
        assertTrue(waitFor { categories.adapter.items.any { it.model.name == "Cloud" } })
        val cloud = categories.adapter.items.first { it.model.name == "Cloud" }.model
        // open's type parameter is inferred from the return type.
        return open(ExhibitorsCategoryListActivity.getStartBundle(1L, cloud))
    }

    @Test
    fun exhibitorsTabListsCategoriesAndTheCategoryListsItsExhibitors() {
        val list = cloudExhibitors()
        // Compares the exact list of names, so any extra exhibitor fails the check.
        assertTrue(waitFor { list.viewModel.recyclerAdapter.items.map { it.model.name } == listOf("Acme Cloud") })
    }

    @Test
    fun exhibitorDetailsShowTheServersExhibitor() {
        val list = cloudExhibitors()
        assertTrue(waitFor { list.viewModel.recyclerAdapter.items.isNotEmpty() })
        // Starts the details screen from the first listed exhibitor's model.
        val details = open<ExhibitorsDetailsActivity>(ExhibitorsDetailsActivity.getStartBundle(1L, list.viewModel.recyclerAdapter.items[0].model))
        assertTrue(waitFor { details.viewModel.description.contains("Cloud hosting") })
        assertEquals("Acme Cloud", details.viewModel.exhibitorName)
    }

    @Test
    fun aNoteSavedOnAnExhibitorIsListedUnderNotes() {
        val list = cloudExhibitors()
        assertTrue(waitFor { list.viewModel.recyclerAdapter.items.isNotEmpty() })
        // The note screen gets only the exhibitor's id; waiting for the exhibitor's name shows
        // that it resolved that id.
        val note = open<NoteDetailsActivity>(IntentFactoryDranovikApp.createBundleNoteDetailsViewModel(list.viewModel.recyclerAdapter.items[0].model.id))
        assertTrue(waitFor { note.vm.exhibitorName.get() == "Acme Cloud" })
        note.findViewById<EditText>(R.id.textViewNoteTitle).type("Follow up")
        note.findViewById<EditText>(R.id.textViewNoteContent).type("Ask about the kit")
        note.findViewById<View>(R.id.saveButton).tap()
        // Opening the tab again starts a fresh activity whose notes view model loads anew, so the
        // saved note must come back from the data layer.
        val notes = openTab<ExhibitorsAndNotesFragment>(NavigationItem.Type.EXHIBITORS).notesViewModel
        assertTrue(waitFor { notes.adapter.items.any { it.model.title == "Follow up" } })
    }

    @Test
    fun partnersTabListsThePartners() {
        val tab = openTab<PartnersFragment>(NavigationItem.Type.PARTNERS)
        // Reads the view's texts without forcing a draw.
        assertSoon("the partner's full name") { "Acme Cloud" in tab.requireView().texts() }
    }

    @Test
    fun newsRowsShowTitleAndTextAndATapMarksTheNewsRead() {
        val tab = openTab<NewsFragment>(NavigationItem.Type.NEWS)
        assertTrue(waitFor { tab.vm.adapter.items.any { it.announcement.title == "Welcome!" } })
        val welcome = tab.vm.adapter.items.first { it.announcement.title == "Welcome!" }
        val row = tab.rowOf(welcome)
        // Scrolls the row fully on screen at once, so its content is bound before its texts are
        // read.
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        idle()
        // Texts are trimmed because bound strings may carry whitespace; on failure, the message
        // lists what was read.
        assertTrue(row.texts().toString(), row.texts().map { it.trim() }.containsAll(listOf("Welcome!", "Registration opens at 8:00 in the main hall.")))
        tab.rowOf(welcome).tap()
        // This news item has no survey, so its survey button stays hidden after the tap.
        assertFalse(row.findViewById<View>(R.id.btnShowSurvey).isShown)
        assertTrue(waitFor {
            // Reloads the announcements on each check; a non-null read_at on the same id shows the
            // tap was recorded.
            dataManager.loadAnnouncements(1L, 1).reply().items.first { it.id == welcome.announcement.id }.read_at != null
        })
    }

    @Test
    fun aNewsWithASurveyOpensItFromItsButton() {
        val tab = openTab<NewsFragment>(NavigationItem.Type.NEWS)
        assertTrue(waitFor { tab.vm.adapter.items.any { it.announcement.poll_id == 1L } })
        // Both lookups are lambdas, so they find the views afresh on each call in case the list
        // rebinds its rows.
        val card = { tab.requireView().descendants().firstOrNull { (it.getTag(R.attr.itemModel) as? AnnouncementViewModel)?.announcement?.poll_id == 1L && it.hasOnClickListeners() } }
        // The survey button is looked up in the card's parent, not inside the card.
        val button = { (card()?.parent as? View)?.findViewById<View>(R.id.btnShowSurvey) }
        assertSoon("survey button") {
            // Taps the card only while the button is still hidden, so a check made after it shows
            // does not tap again.
            if (card() != null && button()?.isShown == false) card()!!.tap()
            button()?.isShown == true
        }
        button()!!.tap()
        assertSoon("survey opened") { started().any { it.component?.className == SurveyActivity::class.java.name } }
    }

    @Test
    fun aScannedQrSpotShowsItsDialog() {
        val tab = openTab<QrSpotListFragment>(NavigationItem.Type.QR_SPOT_LIST)
        assertSoon("spot row text") { tab.requireView().texts().any { it.trim() == "You found the lounge." } }
        tab.requireView().findViewById<View>(R.id.scanButton).tap()
        // The scan button starts the scanner for a result; the test takes that pending request
        // instead of running the scanner.
        val scan = shadowOf(tab.requireActivity()).nextStartedActivityForResult
        assertEquals(QrScannerActivity::class.java.name, scan.intent.component?.className)
        // Feeds back an OK result carrying the spot code under QR_CODE_RESPONSE, as a scan would.
        shadowOf(tab.requireActivity()).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(QrScannerActivity.QR_CODE_RESPONSE, "S-LOUNGE"))
        var spotScreen: Intent? = null
        // Keeps the first matching intent once found, so later checks cannot replace it.
        assertSoon("event screen with the spot") { spotScreen = spotScreen ?: started().firstOrNull { it.component?.className == EventActivity::class.java.name }; spotScreen != null }
        // Started intents are only recorded, so the test opens the event screen from that intent
        // itself.
        open<EventActivity>(spotScreen!!)
        // Waits until the latest dialog is showing and contains the spot's name.
        assertSoon("spot dialog") { ShadowDialog.getLatestDialog()?.isShowing == true && "Networking lounge" in ShadowDialog.getLatestDialog().window!!.decorView.texts() }
        val texts = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        assertTrue(texts.toString(), texts.contains("Networking lounge") && texts.any { it.trim() == "You found the lounge." })
    }

    @Test
    fun theSocialStreamShowsThePostsTheSocketBrings() {
        val tab = openTab<SocialStreamFragment>(NavigationItem.Type.SOCIAL_STREAM)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Allows 20 s because the posts arrive over the socket; it needs both two items and a
        // post's text on screen.
        assertTrue("posts drawn", idleUntil(20_000) { list.adapter?.itemCount == 2 && "Stage is up" in list.texts() })
        // Pushes a third post through the server's socket while the tab is open.
        server.socialPost("""{"id": "3", "event_id": 1, "type": "twitter", "text": "Doors open!", "created_at": "2026-06-03T10:00:00+0000", "timestamp": 1780480800}""")
        // A local function, so each call looks for the label again.
        fun label() = tab.requireView().descendants().firstOrNull { it.isShown && (it as? TextView)?.text == "1 new post" }
        assertSoon("the new posts label") { label() != null }
        // Tapping the label brings the new post into the list.
        label()!!.tap()
        assertSoon("the new post drawn") { "Doors open!" in list.texts() }
    }

    @Test
    fun floorPlanTabShowsTheVenueMaps() {
        val gallery = openTab<VenueGalleryFragment>(NavigationItem.Type.VENUE_MAPS)
        // Expects one adapter page per venue map, two in all.
        assertTrue(waitFor { gallery.vm.adapter.count == 2 })
        val tabs = gallery.viewDataBinding.slidingTabLayout
        assertSoon("the floors' tabs") { tabs.texts().containsAll(listOf("Ground floor", "First floor")) }
        // The tab is the clickable view whose texts include the floor's name.
        tabs.descendants().first { it.hasOnClickListeners() && "First floor" in it.texts() }.tap()
        // Checked without waiting, since the tab tap moves the pager directly to index 1.
        assertEquals(1, gallery.viewDataBinding.viewPager.currentItem)
        // A reload on a stream that never ends drops the earlier subscription, and destroy drops the last.
        var subscribed = 0
        // The counter goes up on subscribe and down on cancel, so it equals the number of live
        // subscriptions.
        val never = Flowable.never<List<ImagePage>>().doOnSubscribe { subscribed++ }.doOnCancel { subscribed-- }
        // Reuses the gallery's adapter and loading view but swaps in a stream that never
        // completes.
        val pages = object : GalleryPinchPageViewModel(dataManager, gallery.vm.adapter, gallery.vm.loadingView) {
            override fun provideData() = never
        }
        pages.loadData()
        pages.loadData()
        // Two loads leave one live subscription, so the second load cancelled the first.
        assertEquals(1, subscribed)
        pages.onDestroy()
        // Destroying the view model cancels the remaining subscription.
        assertEquals(0, subscribed)
    }

    @Test
    fun aSurveyOpenedFromTheSurveysTabIsAnsweredAndSent() {
        val tab = openTab<SurveysListFragment>(NavigationItem.Type.SURVEYS)
        assertTrue(waitFor { tab.viewModel.adapter.items.any { it.item.id == 1L } })
        tab.rowOf(tab.viewModel.adapter.items.first { it.item.id == 1L }).tap()
        // Tapping the row starts the survey for a result; the test opens that pending intent
        // itself.
        val survey = open<SurveyActivity>(shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent)
        survey.shown(R.id.startPoll).tap()
        // Waits until the first question's title is drawn.
        survey.reads("Rate the day *")
        (survey.shown(R.id.rateBar) as RatingBar).touchAt(0.9f)
        // Moves on once the rating has been touched.
        survey.shown(R.id.nextPoll).tap()
        survey.reads("Best parts")
        val row = { answer: String -> survey.window.decorView.descendants().first { it is QuestionCheckboxRow && answer in it.texts() } }
        // Taps both answer rows of the multiple-choice question.
        listOf("Talks", "Workshops").forEach { row(it).tap() }
        // The counter text confirms that both selections registered.
        survey.reads("Selected 2 of 2")
        // Each answer row holds exactly one checkbox, and single fails otherwise.
        assertTrue(listOf("Talks", "Workshops").all { row(it).descendants().filterIsInstance<CheckBox>().single().isChecked })
        survey.shown(R.id.nextPoll).tap()
        survey.reads("Anything else?")
        (survey.shown(R.id.pollARegular) as EditText).type("More coffee")
        survey.shown(R.id.finishPoll).tap()
        // Reloads the poll list until this poll is reported as posted.
        assertTrue(waitFor { dataManager.getPollList(1L).reply().items.first { it.id == 1L }.posted })
        // The closing screen's text shows after a successful send.
        survey.reads("See you")
    }

    @Test
    fun aVotingOpenedFromTheVotingsTabIsCastAndSent() {
        // The same fragment class serves votings when it is opened with the VOTINGS type.
        val tab = openTab<SurveysListFragment>(NavigationItem.Type.VOTINGS)
        assertTrue(waitFor { tab.viewModel.adapter.items.any { it.item.id == 1L } })
        tab.rowOf(tab.viewModel.adapter.items.first { it.item.id == 1L }).tap()
        val voting = open<SurveyActivity>(shadowOf(tab.requireActivity()).nextStartedActivityForResult.intent)
        voting.shown(R.id.startPoll).tap()
        voting.reads("Pick one *")
        // Waits until the answer row is shown before tapping it.
        assertSoon("answers shown") { voting.window.decorView.descendants().any { it is QuestionRadioRow && it.isShown && "Design workshop" in it.texts() } }
        voting.window.decorView.descendants().first { it is QuestionRadioRow && "Design workshop" in it.texts() }.tap()
        // Only one answer is chosen before finishing.
        voting.shown(R.id.finishPoll).tap()
        // Reloads the votings until this one is reported as posted.
        assertTrue(waitFor { dataManager.getVotings(1L).reply().items.first { it.id == 1L }.posted })
    }
}
