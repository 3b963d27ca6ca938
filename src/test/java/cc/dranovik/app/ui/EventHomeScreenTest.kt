package cc.dranovik.app.ui

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity
import cc.dranovik.app.ui.fragments.EventHomeFragment
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.server.DranovikServer
import dagger.hilt.EntryPoints
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/**
 * The event home's jobs driven through its view model the way its buttons do, against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class EventHomeScreenTest {

    private lateinit var dataManager: DataManager

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    private fun logIn(email: String) {
        val password = mapOf("olga@example.com" to "operator123", "adam@example.com" to "attendee123",
            "basia@example.com" to "basia1234").getValue(email)
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("timed out", condition())
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private lateinit var activity: EventActivity

    private fun openHome(email: String, eventId: Long): EventHomeFragmentViewModel {
        logIn(email)
        dataManager.getEvent(eventId).blockingFirst()
        activity = open(EventActivity::class.java,
            Routing.getEvent(ApplicationProvider.getApplicationContext(), eventId, NavigationItem.Type.HOME.ordinal))
        idle()
        val home = activity.find<EventHomeFragment>()
        assertNotNull(home)
        return home!!.vm
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun clickPositive(dialog: Dialog = latestDialog()) {
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun typeAndConfirm(text: String) {
        val dialog = latestDialog()
        dialog.findViewById<ViewGroup>(android.R.id.content).descendants().filterIsInstance<EditText>().first().setText(text)
        clickPositive(dialog)
    }

    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

    private fun startedIntent(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor {
            while (found == null) found = (shadowOf(activity).nextStartedActivity ?: break).takeIf(match)
            found != null
        }
        return found!!
    }

    private fun isAttendee(eventId: Long) = dataManager.getEvent(eventId).blockingFirst().isAttendee

    @Test
    fun dashboardShowsTheEventsNameDatesAndDescription() {
        val vm = openHome("adam@example.com", 1L)
        assertEquals("Dranovik Tech Summit", vm.eventName)
        assertTrue(vm.mainEventRowViewModel.dateText.contains("2027") || vm.mainEventRowViewModel.dateText.contains("10"))
        assertTrue(vm.description!!.contains("Two days of talks"))
    }

    @Test
    fun navigationBarShowsTheEventsFeatureTabs() {
        openHome("adam@example.com", 1L)
        val bar = activity.window.decorView.descendants().filterIsInstance<EventNavigationBar>().first()
        val shown = bar.buttonsContainer.descendants().filterIsInstance<TextView>().map { it.text.toString() }
        assertEquals(listOf("Home", "Schedule", "Attendees", dataManager.getString(R.string.more)).map { it.uppercase() }, shown)
    }

    @Test
    fun joiningAPublicEventWithoutTagsJoinsDirectly() {
        val vm = openHome("basia@example.com", 2L)
        vm.onJoinNowButtonClick()
        waitFor { isAttendee(2L) }
    }

    @Test
    fun joiningAPrivateEventTakesThePasscode() {
        val vm = openHome("adam@example.com", 3L)
        vm.onJoinNowButtonClick()
        idle()
        val home = activity.find<EventHomeFragment>()!!
        val joinDialog = home.childFragmentManager.findFragmentByTag("joinEventDialogTag") as DialogFragment
        joinDialog.dialog!!.findViewById<View>(R.id.passcodeButton).performClick()
        idle()
        typeAndConfirm("RETREAT27")
        waitFor { isAttendee(3L) }
    }

    @Test
    fun chosenInterestTagsAreSavedOnTheServer() {
        val vm = openHome("basia@example.com", 1L)
        vm.onSelectTagClick()
        waitFor { vm.myTagsViewModel.adapter.items.isNotEmpty() }
        vm.myTagsViewModel.adapter.items.first { it.item.text == "Developer" }.item.isSelected = true
        clickPositive()
        waitFor { dataManager.getMyTags(1L).blockingFirst().my_tags.any { it.text == "Developer" } }
    }

    @Test
    fun leavingTheCommunityRemovesTheAttendee() {
        val vm = openHome("olga@example.com", 1L)
        vm.onLeaveCommunity()
        idle()
        clickPositive()
        waitFor { !isAttendee(1L) }
    }

    @Test
    fun aDeletedEventShowsTheNoticeAndCloses() {
        logIn("adam@example.com")
        activity = open(EventActivity::class.java,
            Routing.getEvent(ApplicationProvider.getApplicationContext(), 4L, NavigationItem.Type.HOME.ordinal))
        waitFor { activity.isFinishing }
        assertEquals(dataManager.getString(R.string.event_deleted_text), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emailingTheOrganizerStartsAMailto() {
        val vm = openHome("adam@example.com", 1L)
        vm.onEmailClicked()
        val started = startedIntent { it.action == Intent.ACTION_SENDTO }
        assertEquals("hello@summit.example", started.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun recommendingToOthersOpensTheShareChooser() {
        val vm = openHome("basia@example.com", 1L)
        vm.onRecommendEventClick()
        idle()
        latestDialog().findViewById<View>(R.id.otherButton).performClick()
        idle()
        startedIntent { it.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun reportingAbuseReachesTheServer() {
        val vm = openHome("adam@example.com", 1L)
        vm.onReportAbuseClick()
        val intent = startedIntent { it.component?.className == ReportAbuseActivity::class.java.name }
        val report = open(ReportAbuseActivity::class.java, intent)
        idle()
        report.viewModel.selectedOption.set(0)
        report.viewModel.descriptionText.set("Spam in the event chat")
        report.viewModel.onSendButtonClick()
        waitFor { shadowOf(report).resultCode == Activity.RESULT_OK }
    }

    @Test
    fun personalNoteIsSavedOnTheServer() {
        val vm = openHome("adam@example.com", 2L)
        vm.attendeeDescriptionViewModel.onActionClicked()
        idle()
        typeAndConfirm("Bring the charger")
        waitFor { dataManager.getAttendee(2L).blockingGet().attendeeDescription == "Bring the charger" }
    }

    @Test
    fun chattingWithTheOrganizerOpensTheConversation() {
        val vm = openHome("basia@example.com", 1L)
        vm.onChatButtonClicked()
        startedIntent { it.component?.className == ConversationSingleActivity::class.java.name }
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
