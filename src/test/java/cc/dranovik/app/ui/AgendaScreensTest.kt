/*
 * Opens EventActivity on a chosen tab of event 1 and checks the agenda screens through ScreenTest
 * helpers such as logIn, open, await, assertSoon, tap and descendants: the grid, the grid-or-list
 * choice, list rows and their tick, the filter drawer, search, My schedule and the activities
 * list. Data arrives asynchronously, so checks poll with assertSoon rather than asserting once.
 * The drawer checks step the main looper 16 ms at a time and draw the window into an offscreen
 * bitmap each step, so the drawer's slide moves on between checks.
 */
package cc.dranovik.app.ui

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import cc.dranovik.app.PreferencesManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment
import cc.dranovik.app.ui.fragments.attendees.TagRow
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowView
import cc.dranovik.app.ui.views.LectureRowView
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.ultimateagenda.AgendaGridLectureView
import cc.dranovik.app.ultimateagenda.GridScheduleFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * The agenda screens (grid, list, My schedule, activities) opened the way the app opens them and driven by taps,
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class AgendaScreensTest : ScreenTest() {

    /**
     * The event is fetched through dataManager first, and the tab is passed to Routing.getEvent as
     * the ordinal of its NavigationItem type.
     */
    private fun openEventTab(eventId: Long, type: NavigationItem.Type): EventActivity {
        dataManager.getEvent(eventId).reply()
        return open<EventActivity>(Routing.getEvent(context, eventId, type.ordinal))
    }

    private val EventActivity.screen: View get() = window.decorView

    /** The shown agenda row of the lecture, once its page has loaded it. */
    private fun EventActivity.row(name: String): LectureRowView {
        assertSoon("the row of $name") { rowOrNull(name) != null }
        // Polled until a shown row with that title exists, then scrolled into the window before it
        // is returned, so a following tap lands on it.
        return rowOrNull(name)!!.scrollIntoWindow()
    }

    /**
     * Matches the exact title among shown LectureRowViews only, so rows held by pages that are not
     * visible are ignored.
     */
    private fun EventActivity.rowOrNull(name: String): LectureRowView? = screen.descendants()
        .filterIsInstance<LectureRowView>().firstOrNull { it.isShown && it.viewDataBinding.title.text.toString() == name }

    /**
     * Fetches the lecture again on every call, so assertSoon sees the current My schedule state
     * rather than a value read once.
     */
    private fun scheduled(eventId: Long, lectureId: Long) = dataManager.getLecture(eventId, lectureId).reply().isAddedToMySchedule

    /**
     * Taps the positive button of the newest dialog; a dialog that is not an AlertDialog makes the
     * cast throw.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    /** Taps the filter button and draws the opening drawer until its tag row with the text shows. */
    private fun EventActivity.filterTag(text: String): TagRow {
        val fab = screen.descendants().filterIsInstance<FloatingActionButton>().single { it.contentDescription == context.getString(R.string.tags) }
        assertSoon("the filter button") { fab.isShown }
        fab.tap()
        // A tag row matches only if it is shown and its texts are exactly the one given text.
        fun tagRow() = screen.descendants().filterIsInstance<TagRow>().singleOrNull { it.isShown && it.texts() == listOf(text) }
        // One bitmap the size of the window, reused for every drawn frame.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        assertSoon("the drawer opens") {
            // 16 ms per round is about one frame of the drawer animation.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16))
            screen.draw(frame)
            tagRow() != null
        }
        return tagRow()!!
    }

    @Test
    fun gridAgendaShowsItsDayTabsAndTheDaysLectures() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ULTIMATE_AGENDA)
        val grid = activity.await<GridScheduleFragment>()
        val tabs = grid.viewDataBinding!!.slidingTabLayout
        assertSoon("the day tabs") { tabs.texts() == listOf("Day 1", "Day 2") }
        val blocks = grid.adapter.days.first().adapter
        assertSoon("the keynote in the grid") {
            // Block models may be null and are skipped through orEmpty, so only loaded blocks are
            // searched.
            blocks.items.flatMap { it.model?.trackList.orEmpty() }.flatMap { it.trackItems }.any { it.name == "Opening keynote" }
        }
        // Loaded data is not enough: a grid cell for the keynote must also lie inside the window.
        assertSoon("the keynote's cell drawn") { activity.screen.descendants().any { it is AgendaGridLectureView && it.trackItem?.name == "Opening keynote" && it.inWindow() } }
    }

    @Test
    fun theScheduleAsksGridOrListAndKeepsTheChoice() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.SCHEDULE)
        activity.await<GridScheduleFragment>()
        // Opening the SCHEDULE tab asks for the agenda type in a dialog.
        assertSoon("the type dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        idle()
        val item = list.descendants().filterIsInstance<TextView>().single { it.text.toString() == context.getString(R.string.agenda_type_list) }
        // The item is clicked at position 1; the single lookup above only proves the list option's
        // text exists, so that option must sit at index 1.
        list.performItemClick(item, 1, list.getItemIdAtPosition(1))
        idle()
        activity.await<AltAgendaContainerFragment>()
        // The choice is persisted as the list agenda type.
        assertEquals(PreferencesManager.AGENDA_LIST, dataManager.getDisplayedAgendaType())
    }

    @Test
    fun listAgendaRowsShowTheirTextsAndOpenTheLecture() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        val keynote = activity.row("Opening keynote").viewDataBinding
        assertEquals("Irena Speaker", keynote.speakers.text.toString())
        assertTrue(keynote.timeRange.text.isNotEmpty())
        assertTrue(activity.rowOrNull("Design workshop") != null)

        activity.row("Opening keynote").tap()
        assertTrue(started().any { it.component?.className == LectureDetailsActivity::class.java.name })
    }

    @Test
    fun theRowsTickSignsUpForTheWorkshopAndLeavesIt() {
        logIn("basia@example.com", "basia1234")
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        // scheduled(1, 2) treats the workshop as lecture 2 of event 1 and asks for it again after
        // each tap.
        activity.row("Design workshop").viewDataBinding.tickImageView.tap()
        // Both signing up for the workshop and leaving it go through a confirmation dialog.
        confirm()
        assertSoon("the workshop is in My schedule") { scheduled(1, 2) }

        activity.row("Design workshop").viewDataBinding.tickImageView.tap()
        confirm()
        assertSoon("the workshop left My schedule") { !scheduled(1, 2) }
    }

    @Test
    fun theFilterDrawerTurnsHidingPastItemsOff() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        activity.row("Opening keynote")
        val hidePast = activity.filterTag(context.getString(R.string.hide_past_items))
        // Hiding past items is on when the drawer first opens; the tap turns it off in both the
        // stored setting and the checkbox.
        assertTrue((hidePast.descendants().single { it is CheckBox } as CheckBox).isChecked)
        hidePast.tap()
        assertFalse(dataManager.shouldHideItems(false))
        assertFalse((hidePast.descendants().single { it is CheckBox } as CheckBox).isChecked)
    }

    @Test
    fun theFilterDrawerListsOnlyTheChosenTracksLectures() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        activity.row("Opening keynote")
        activity.filterTag("Workshops").tap()
        // The shown filter button applies the chosen tag; the keynote's row must then disappear,
        // leaving only the Workshops track's lectures.
        activity.screen.descendants().single { it.id == R.id.filterButton && it.isShown }.tap()
        assertSoon("only the workshop listed") { activity.rowOrNull("Opening keynote") == null }
        assertTrue(activity.row("Design workshop").isShown)
    }

    @Test
    fun theSearchNarrowsTheDaysLecturesAndShowsWhenNoneMatch() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        activity.row("Design workshop")
        activity.toolbar.tapOverflowItem("Search")
        val query = activity.toolbar.descendants().filterIsInstance<EditText>().single()
        // Typing filters the day's rows; "Zed" matches nothing, so the no-results text is expected
        // among the screen's texts.
        query.type("keynote")
        assertSoon("only the keynote listed") { activity.rowOrNull("Design workshop") == null }
        assertTrue(activity.row("Opening keynote").isShown)
        query.type("Zed")
        assertSoon("the empty state") { activity.rowOrNull("Opening keynote") == null && context.getString(R.string.no_results_for_query) in activity.screen.texts() }
    }

    @Test
    fun theFilterButtonOpensTheDrawerAgainAfterATapBesideItClosedIt() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        activity.row("Opening keynote")
        val workshops = activity.filterTag("Workshops")
        val drawer = activity.await<AltAgendaContainerFragment>().requireView() as DrawerLayout
        val frame = Canvas(Bitmap.createBitmap(activity.screen.width, activity.screen.height, Bitmap.Config.ARGB_8888))
        fun settled(open: Boolean) = assertSoon("the drawer settles") {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.screen.draw(frame)
            drawer.isDrawerOpen(Gravity.END) == open && workshops.isShown == open
        }
        settled(true)
        // Both events share the same down time, with the up 50 ms later, forming one tap.
        val now = SystemClock.uptimeMillis()
        // Tapped at x 10 at mid-height, far from the end edge where the drawer lies, so this is a
        // tap beside the drawer that closes it.
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, drawer.height / 2f, 0))
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, drawer.height / 2f, 0))
        settled(false)
        // The filter button must open the drawer again after that close.
        assertTrue(activity.filterTag("Workshops").isShown)
    }

    @Test
    fun myScheduleListsTheAddedLectureByDayWithTheMeetingAndItsTickRemovesIt() {
        logIn("basia@example.com", "basia1234")
        val activity = openEventTab(1L, NavigationItem.Type.ALT_AGENDA)
        // Adding the keynote is expected without a confirmation here, unlike the workshop;
        // removing it below does confirm.
        activity.row("Opening keynote").viewDataBinding.tickImageView.tap()
        assertSoon("the keynote is in My schedule") { scheduled(1, 1) }
        val switch = activity.screen.descendants().filterIsInstance<TabLayout>().first { it.id == R.id.tabLayout }
        // Tab 1 of the tabLayout switches to My schedule.
        switch.getTabAt(1)!!.view.tap()
        val mine = activity.await<MyScheduleAltAgendaContainerFragment>().requireView()
        assertSoon("the day tabs") { mine.descendants().any { it is TabLayout && it.texts() == listOf("Day 1", "Day 2") } }
        assertSoon("the meeting") { mine.descendants().any { it is MeetingListRowView && it.isShown } }
        // This test adds only the keynote, so the workshop must be absent from My schedule.
        assertTrue(activity.rowOrNull("Design workshop") == null)
        activity.row("Opening keynote").viewDataBinding.tickImageView.tap()
        confirm()
        assertSoon("the lecture left My schedule") { !scheduled(1, 1) }
    }

    @Test
    fun activitiesListShowsTheEventsActivities() {
        logIn()
        val activity = openEventTab(1L, NavigationItem.Type.ACTIVITIES)
        activity.await<EventActivitiesListFragment>()
        assertTrue(activity.row("Design workshop").isShown)
        // The coffee break must not be listed among the activities.
        assertTrue(activity.rowOrNull("Coffee break") == null)
    }
}
