/*
 * Exercises the exhibitors tab of event 1 end to end in Robolectric, logged in as one user, by
 * tapping and typing in the real activities. The abstract base holds the shared steps.
 * exhibitorsTab logs in, stores the event in dataManager and opens EventActivity on the exhibitors
 * tab. row, awaitRow and withText find shown views by their text. startedScreen picks the newest
 * intent started for an activity, so the case can open that screen itself. acmeCloud walks from
 * the Cloud category to one exhibitor's details. Each concrete case chains these helpers in order,
 * because every step opens the screen that the next step reads.
 */
package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity
import cc.dranovik.app.ui.exhibitors.ExhibitorsNotesFragment
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker
import cc.dranovik.app.ui.meeting.createinvitation.ChooseMeetingPlaceBottomSheet
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.fragments.DateAndTimePicker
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The event's exhibitors tab: its categories, the lists they open, a note written on an exhibitor and the notes'
 * export, a meeting request, against the stand-in server of stubs/. One case a class, so each runs in a JVM of its
 * own: in one JVM only the first case's stored exhibitors reach its lists.
 */
abstract class ExhibitorsScreen : ScreenTest() {

    /**
     * The order matters: log in first, then fetch event 1 and store it in dataManager, and only
     * then open the event screen with the EXHIBITORS tab passed as its enum ordinal. The first
     * page of the event list must hold event 1, or first throws NoSuchElementException.
     */
    protected fun exhibitorsTab(): EventActivity {
        logIn("basia@example.com", "basia1234")
        dataManager.setEvent(1L, dataManager.getEventList(1).reply().items.first { it.id == 1L })
        return open(Routing.getEvent(context, 1L, NavigationItem.Type.EXHIBITORS.ordinal))
    }

    /** The shown list row that reads the text. */
    protected fun View.row(text: String): View? =
        descendants().firstOrNull { it.isShown && it.parent is RecyclerView && text in it.texts() }

    /** The row that reads the text, once it shows. */
    protected fun View.awaitRow(text: String): View {
        // Polls until the row appears. The second lookup then serves the failure message, which
        // lists every text under the view, so a missing row reports what was shown instead.
        idleUntil { row(text) != null }
        return row(text) ?: throw AssertionError("no row \"$text\" among ${texts()}")
    }

    /**
     * Unlike row, this matches the whole text of a TextView exactly, and the view need not sit in
     * a list. Only shown views count, so a hidden copy of the same label is passed over.
     */
    protected fun View.withText(text: String): View? =
        descendants().firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }

    /**
     * Searches from the end, so when the same screen class was started more than once, the newest
     * intent is returned. It throws NoSuchElementException if no intent names the class. The match
     * compares class names exactly, so an intent for a subclass does not count.
     */
    protected inline fun <reified A : android.app.Activity> startedScreen(): Intent =
        started().last { it.component?.className == A::class.java.name }

    /** Acme Cloud's details, reached from the tab's Cloud category. */
    protected fun acmeCloud(tab: View): ExhibitorsDetailsActivity {
        // A tap under Robolectric only records the started intent, so each step opens the next
        // activity itself from that intent and reads rows from its decor view.
        tab.awaitRow("Cloud").tap()
        val cloud = open<ExhibitorsCategoryListActivity>(startedScreen<ExhibitorsCategoryListActivity>()).window.decorView
        cloud.awaitRow("Acme Cloud").tap()
        val details = open<ExhibitorsDetailsActivity>(startedScreen<ExhibitorsDetailsActivity>())
        // The exhibitor loads after the screen opens, so its name is polled for rather than read
        // once.
        assertSoon("the exhibitor") { details.viewModel.exhibitorName == "Acme Cloud" }
        return details
    }

    /**
     * Expects the latest dialog to be an AlertDialog with a shown EditText; otherwise the cast or
     * first throws. Typing into the field and pressing the positive button submits the text the
     * way a user would.
     */
    protected fun typeIntoLatestDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView.descendants().first { it is EditText && it.isShown } as EditText).type(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }
}

/**
 * With lazy application loading on, the Application is created only when the case first needs it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ExhibitorsScreensTest : ExhibitorsScreen() {

    /**
     * Checks that the Hardware list holds only its own exhibitor and that All categories lists
     * both categories with their exhibitors. It then checks that screens the user has left stop
     * reacting to fresh category data.
     */
    @Test
    fun categoriesOpenTheTappedCategoryAndAllCategories() {
        val event = exhibitorsTab()
        val tab = event.await<ExhibitorsAndNotesFragment>().requireView()
        assertSoon("the category rows") { tab.row("Hardware") != null && tab.row("Cloud") != null }
        tab.row("Hardware")!!.tap()
        // The intent is kept so that a second copy of this same screen can be built below.
        val hardwareScreen = startedScreen<ExhibitorsCategoryListActivity>()
        val hardware = open<ExhibitorsCategoryListActivity>(hardwareScreen).window.decorView
        assertSoon("Hardware's exhibitor") { hardware.row("Boltworks") != null }
        // Acme Cloud is reached through Cloud, so its absence here shows that the list is filtered
        // by the tapped category.
        assertTrue(hardware.row("Acme Cloud") == null)

        tab.row("All categories")!!.tap()
        val all = open<ExhibitorListAllCategoriesActivity>(startedScreen<ExhibitorListAllCategoriesActivity>()).window.decorView
        assertSoon("every category with its exhibitors") { listOf("Cloud", "Acme Cloud", "Hardware", "Boltworks").all { all.row(it) != null } }

        // A category list the user has left no longer follows the stored exhibitors.
        val left = Robolectric.buildActivity(ExhibitorsCategoryListActivity::class.java, hardwareScreen).setup()
        // The adapter is held beyond the activity's life. Once it shows rows, the list has been
        // filled once, so the observer registered later can only fire if something refills it
        // after destroy.
        val leftRows = left.get().viewModel.recyclerAdapter
        assertSoon("the left list's exhibitor") { leftRows.itemCount > 0 }
        // Destroyed before the observer is registered, so refills during teardown do not count.
        left.pause().stop().destroy()
        // Shared by both listeners below: a refill of the destroyed list's adapter or a change to
        // the left tab's refreshing property sets it and fails the case.
        var refilled = false
        leftRows.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { refilled = true }
        })
        // Nor does the exhibitors tab once the user has gone to another tab.
        val categories = event.await<ExhibitorsAndNotesFragment>().vm.categoriesViewModel
        // Navigation items are told apart by their NavigationItem tag. This taps the shown item
        // whose tab is HOME.
        event.window.decorView.descendants().first { (it.tag as? NavigationItem)?.getTab() == NavigationItem.Type.HOME && it.isShown }.tap()
        // Waits until the exhibitors fragment is gone from the activity, so the view model held in
        // categories now belongs to a removed fragment.
        assertSoon("the tab left") { event.find<ExhibitorsAndNotesFragment>() == null }
        // Registered only after the fragment is gone, so changes made during the tab switch do not
        // count.
        categories.refreshing.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { refilled = true }
        })
        // Fetching event 1's categories again gives any list still following the stored data a
        // reason to refill.
        dataManager.getExhibitorsCategoriesFlowable(1L).reply()
        // idleUntil returns false when the condition never held within its bound, so false here
        // means neither listener fired while the looper ran.
        assertFalse("a left list refilled", idleUntil(2_000) { refilled })
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ExhibitorMeetingRequestScreenTest : ExhibitorsScreen() {

    /**
     * Fills the whole request form (topic, language, place, time and time zone), then sends it and
     * confirms. The send button is only tapped after every field is set.
     */
    @Test
    fun aMeetingRequestIsSentToTheExhibitor() {
        val details = acmeCloud(exhibitorsTab().await<ExhibitorsAndNotesFragment>().requireView())
        details.findViewById<View>(R.id.requestMeeting).tap()
        val request = open<RequestMeetingActivity>(startedScreen<RequestMeetingActivity>())
        val form = request.findViewById<View>(R.id.scrollView)
        val send = request.findViewById<View>(R.id.buttonSend)
        // Nothing is filled in yet, so sending must still be disabled.
        assertFalse(send.isEnabled)
        request.findViewById<EditText>(R.id.meetingTopic).type("Cloud pricing")
        request.findViewById<View>(R.id.spinner).tap()
        // The language spinner opens as a popup window, reached through the context's shadow; its
        // first ListView holds the choices.
        val languages = shadowOf(context).latestPopupWindow.contentView.descendants().filterIsInstance<ListView>().first()
        // Clicks the item at position 1; the check below confirms that it reads English.
        languages.performItemClick(languages.getChildAt(1), 1, 1)
        idle()
        assertTrue("English" in request.findViewById<View>(R.id.spinner).texts())
        // Destructuring needs at least three ImageButtons in the form and takes them in view-tree
        // order as place, time and zone, so reordering the layout breaks this line.
        val (place, time, zone) = form.descendants().filterIsInstance<ImageButton>()
        // The form scrolls, so each button is scrolled into the window before it is tapped.
        place.scrollIntoWindow().tap()
        // The place sheet offers a custom place, which asks for its text in an AlertDialog.
        request.await<ChooseMeetingPlaceBottomSheet>().requireDialog().findViewById<View>(R.id.customPlaceButton).tap()
        typeIntoLatestDialog("Booth A1")
        time.scrollIntoWindow().tap()
        // Accepts the date and time the picker already shows, without changing them.
        request.await<DateAndTimePicker>().requireView().findViewById<View>(R.id.setButton).tap()
        zone.scrollIntoWindow().tap()
        // The zone picker is started for a result, so its intent comes from the request activity's
        // shadow and the picker is opened by hand. Its result is delivered back further down.
        val zones = shadowOf(request).nextStartedActivityForResult.intent
        val picker = open<TimeZonePicker>(zones)
        // Opens the search field in the picker's toolbar. The toolbar must hold exactly one
        // EditText, or single throws.
        shadowOf(picker).clickMenuItem(R.id.action_search)
        picker.toolbar!!.descendants().filterIsInstance<EditText>().single().type("Tokyo")
        picker.window.decorView.awaitRow("Asia/Tokyo (JST)").tap()
        // Hands the picker's result code and intent back to the request screen, as the system does
        // after the picker finishes.
        shadowOf(request).receiveResult(zones, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        // The form's texts serve as the assertion message, so a failure shows what the form held.
        assertTrue(form.texts().toString(), "Booth A1" in form.texts() && form.texts().any { "Tokyo" in it })
        send.scrollIntoWindow().tap()
        // The confirmation comes after the request is sent, so the dialog is polled for.
        assertSoon("the sent dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Confirming the dialog must close the request screen.
        assertTrue(request.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ExhibitorNotesScreenTest : ExhibitorsScreen() {

    /**
     * Writes a note from the exhibitor's details and checks it on the Notes page with its
     * exhibitor. It then exports the notes as a CSV share, and finally checks that the page still
     * hides the keyboard after being detached and reattached.
     */
    @Test
    fun aNoteWrittenOnAnExhibitorIsListedAndExported() {
        val event = exhibitorsTab()
        val tab = event.await<ExhibitorsAndNotesFragment>().requireView()
        val details = acmeCloud(tab)
        // The generic id button2 is confirmed as the note button by its label before it is tapped.
        val noteButton = details.findViewById<TextView>(R.id.button2)
        assertEquals("Note", noteButton.text.toString())
        noteButton.scrollIntoWindow().tap()
        val note = open<NoteDetailsActivity>(startedScreen<NoteDetailsActivity>())
        // The note screen loads its exhibitor after it opens, so the name is polled before any
        // typing.
        assertSoon("the note's exhibitor") { note.vm.exhibitorName.get() == "Acme Cloud" }
        note.findViewById<EditText>(R.id.textViewNoteTitle).type("Follow up")
        note.findViewById<EditText>(R.id.textViewNoteContent).type("Ask about the kit")
        note.findViewById<View>(R.id.saveButton).tap()

        // Finds the Notes tab label by its string resource, matched against the whole text.
        tab.withText(context.getString(R.string.notes))!!.tap()
        // Draws the root view into a bitmap 40 times, advancing the main looper 16 milliseconds
        // before each draw (640 milliseconds in all). This lets work tied to frames, such as page
        // switching and list layout, finish before the rows are read.
        val frame = Canvas(Bitmap.createBitmap(tab.rootView.width, tab.rootView.height, Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); tab.rootView.draw(frame) }
        // The note's row must show its content and its exhibitor's name as well as its title.
        assertTrue(tab.awaitRow("Follow up").texts().containsAll(listOf("Ask about the kit", "Acme Cloud")))
        tab.descendants().first { it.id == R.id.exportButton && it.isShown }.tap()
        // Export starts a chooser that wraps the send intent. The inner intent must have the type
        // text/csv and carry a stream Uri.
        val chooser = started().last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", send.type)
        assertFalse(send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) == null)

        // The notes page let go and taken back, as a pager does with a page out of reach: dragging its new list
        // still hides the search's keyboard.
        val notes = event.find<ExhibitorsNotesFragment>()!!
        // commitNow runs each transaction at once, so the detach tears the view down fully before
        // the attach builds a new one.
        notes.parentFragmentManager.beginTransaction().detach(notes).commitNow()
        notes.parentFragmentManager.beginTransaction().attach(notes).commitNow()
        idle()
        // Opening the activity's search must show the soft keyboard first, so that the drag can be
        // seen hiding it.
        shadowOf(event).clickMenuItem(R.id.action_search)
        val keyboard = shadowOf(context.getSystemService(InputMethodManager::class.java))
        assertTrue(keyboard.isSoftInputVisible)
        val list = notes.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A down at y 100 and then a move at y 400, both on the list's horizontal centre, make a
        // 300 pixel vertical drag; both events use time 0.
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 400f).forEach { (action, y) ->
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, list.width / 2f, y, 0))
        }
        assertSoon("the keyboard hides") { !keyboard.isSoftInputVisible }
    }
}
