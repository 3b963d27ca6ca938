/*
 * Robolectric tests for screens reached outside the event tabs: a scanned event code, the friend
 * QR dialog, the profile wizard, the in-app web page and its menu, ticket actions, recommendation
 * cards and beacon notifications. Each test logs in and opens a screen directly or through
 * Routing, a Navigator option or startWebViewBrowser. It then triggers the app's own handler, such
 * as a view model method, a posted web message or a notification's intent. Results are checked
 * from started intents, shadow state such as loaded URLs and posted notifications, a QR image
 * decoded with ZXing, or data read back from dataManager.
 */
package cc.dranovik.app.ui

import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.RecommendEvent
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.StartActivity
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment
import cc.dranovik.app.ui.dialogs.QrCodeDialog
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.fragments.ConfirmationRegistrationActionBottomSheet
import cc.dranovik.app.ui.profilewizard.ProfileWizardActivity
import cc.dranovik.app.ui.recommendations.RecommendationsActivity
import cc.dranovik.app.ui.recommendations.RecommendationsFragment
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.startWebViewBrowser
import cc.dranovik.common.webview.WebViewScreen
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.altbeacon.beacon.BeaconManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * QR codes, the friend QR dialog, the profile wizard and the in-app web page, opened the way the app opens them,
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class QrProfileAndWebScreensTest : ScreenTest() {

    /**
     * Event 1 as found on page 1 of the event list; first() throws if that page does not contain
     * it.
     */
    private fun summit(): Event = dataManager.getEventList(1).reply().items.first { it.id == 1L }

    /**
     * Passes the condition to idleUntil and returns its Boolean for the caller to assert on.
     */
    private fun waitFor(done: () -> Boolean): Boolean = idleUntil(condition = done)

    private fun eventList(): EventListActivity {
        logIn("adam@example.com", "attendee123")
        val activity = open<EventListActivity>(Routing.getEventsList(context))
        idle()
        return activity
    }

    @Test
    fun aScannedEventCodeJoinsAndOpensTheEvent() {
        val activity = eventList()
        // The scanned text goes straight to the view model, with no camera involved.
        activity.viewModel!!.handleScannedQrCode("E-SUMMIT")
        val started = mutableListOf<Intent>()
        assertTrue(waitFor {
            // nextStartedActivity hands out each recorded intent once and returns null when none
            // are left. generateSequence therefore drains the queue, and started keeps the intents
            // across checks.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == EventActivity::class.java.name }
        })
        // Joining is confirmed by the attendee flag on a fresh copy of event 1.
        assertTrue(summit().isAttendee)
    }

    @Test
    fun theFriendQrDialogShowsTheServersCode() {
        val activity = eventList()
        activity.moveForward(Navigator.Options.SHOW_FRIEND_QRCODE)
        var image: ImageView? = null
        assertTrue(waitFor {
            // Each check finds the dialog and its image again, because neither may exist on the
            // first tries.
            image = activity.find<QrCodeDialog>()?.dialog?.findViewById(R.id.ivImage)
            image?.drawable is BitmapDrawable
        })
        val bitmap = (image!!.drawable as BitmapDrawable).bitmap
        // The pixels are copied into an int array, one row per width, so that RGBLuminanceSource
        // can read them; decode throws if no QR code is found.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("F-2", read.text)
    }

    @Test
    fun theProfileWizardSavesCompanyAndPositionOnTheServer() {
        logIn("adam@example.com", "attendee123")
        val activity = open<ProfileWizardActivity>()
        idle()
        // Fields are set through the wizard's view model, with one onClickNext per step, rather
        // than by typing.
        val wizard = activity.find<ProfileWizardFragment>()!!.viewModel
        wizard.companyText.set("Initrode")
        wizard.onClickNext()
        wizard.positionText.set("CTO")
        wizard.onClickNext()
        // Reaching the final step fragment is taken as the point after which both values are read
        // back from the server.
        assertTrue(waitFor { activity.find<ProfileWizardFinalStepFragment>() != null })
        val me = dataManager.dashboardProfile.reply()
        assertEquals("Initrode", me.current_company)
        assertEquals("CTO", me.current_position)
    }

    @Test
    fun theWebPageLoadsItsUrlAndItsRedirectHomeCommandOpensTheEventHome() {
        logIn("basia@example.com", "basia1234")
        val url = "https://example.com/agenda"
        // startWebViewBrowser only starts an intent, which must be the single started one and is
        // opened on the next line.
        startWebViewBrowser(context, url)
        val screen = open<WebViewScreen>(started().single())
        idle()
        assertEquals(url, shadowOf(screen.findViewById<android.webkit.WebView>(cc.dranovik.app.R.id.webView)).lastLoadedUrl)
        // A JSON message is posted through the page's script bridge; app.redirect.home with
        // event_id 1 must start EventActivity carrying EVENT_ID 1.
        screen.AndroidWebkit().postMessage("{\"action\":\"app.redirect.home\",\"params\":{\"event_id\":1}}")
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(EventActivity::class.java.name, home.component?.className)
        // The default -1 makes a missing EVENT_ID fail the comparison.
        assertEquals(1L, home.getLongExtra("EVENT_ID", -1L))
    }

    @Test
    fun theWebPagesMenuNamesItsItems() {
        logIn("basia@example.com", "basia1234")
        startWebViewBrowser(context, "https://example.com/agenda")
        val screen = open<WebViewScreen>(started().single())
        // The settings item has an action view, so that view is tapped directly, and the menu it
        // opens is a popup window.
        screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.settings).actionView!!.tap()
        val menu = shadowOf(context).latestPopupWindow.contentView
        // The texts are passed as the failure message, so a failure shows what the popup held.
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Add to home screen", "Open in web browser")))
    }

    @Test
    fun aTicketsActionsOpenItsPdfAndItsEvent() {
        logIn("basia@example.com", "basia1234")
        val tickets = open<MyTicketsActivity>().await<TicketListFragment>()
        val list = tickets.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both the laid-out children and the adapter's items must be non-empty before row 0 can be
        // tapped.
        assertSoon("ticket row") { list.childCount > 0 && tickets.viewModel!!.adapter.items.isNotEmpty() }
        // Each action starts with a tap on the first ticket row, which opens the action sheet; the
        // given view id picks the action.
        fun action(id: Int) {
            list.getChildAt(0).tap()
            tickets.requireActivity().await<ConfirmationRegistrationActionBottomSheet>().dialog!!.findViewById<View>(id).tap()
        }
        action(R.id.downloadPdfTicket)
        // The PDF is expected to be handed to another app as an ACTION_VIEW intent with the
        // application/pdf type.
        assertSoon("PDF viewer") { started().any { it.action == Intent.ACTION_VIEW && it.type == "application/pdf" } }
        action(R.id.showEvent)
        val event = started().first { it.component?.className == EventActivity::class.java.name }
        assertEquals(1L, event.getLongExtra("EVENT_ID", -1L))
    }

    @Test
    fun aRecommendationCardShowsTheEventAndOpensIt() {
        logIn("adam@example.com", "attendee123")
        // One account recommends event 1 to user 3; the test then logs in as another account to
        // read the recommendations.
        dataManager.postRecommendEvent(1L, RecommendEvent(listOf(3L))).reply()
        logIn("basia@example.com", "basia1234")
        val inbox = open<RecommendationsActivity>().await<RecommendationsFragment>()
        assertSoon("card") { inbox.requireView().texts().contains("Dranovik Tech Summit") }
        inbox.requireView().descendants().first { it.id == R.id.viewPage && it.isShown }.tap()
        assertSoon("event opened") { started().any { it.component?.className == EventActivity::class.java.name } }
    }

    @Test
    fun theBeaconNotificationOpensItsActionDialog() {
        logIn("basia@example.com", "basia1234")
        val action = DranovikBeaconAction().apply { id = "1"; type = DranovikBeaconAction.TYPE_BOOTH; title = "Acme Cloud is next to you"; content = "Visit booth A1"; event_id = 1L }
        // Posting the action must give exactly one notification; its content intent is opened
        // below as EventActivity.
        dataManager.postBeaconActionNotification(1, action)
        val notification = shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent inside the notification's PendingIntent, so the screen opens
        // as if the notification had been tapped.
        open<EventActivity>(shadowOf(notification.contentIntent).savedIntent)
        assertSoon("action dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Acme Cloud is next to you"))
    }

    @Test
    fun aSignedInUserNearAnEventsBeaconIsNotifiedAfterTheAppsSync() {
        logIn("basia@example.com", "basia1234")
        // Bluetooth LE support and an enabled adapter are set on the shadows before the start
        // screen opens.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        open<StartActivity>()
        val beacons = BeaconManager.getInstanceForApplication(context)
        // The booth's region is the monitored one whose second and third identifiers are both 1.
        fun booth() = beacons.monitoredRegions.firstOrNull { it.id2?.toInt() == 1 && it.id3?.toInt() == 1 }
        assertSoon("the booth's beacon monitored") { booth() != null }
        // Entering the region is simulated by calling every monitoring notifier directly.
        beacons.monitoringNotifiers.forEach { it.didEnterRegion(booth()) }
        val notifications = shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).allNotifications
        // Exactly one notification must exist, and its title must be the booth text.
        assertEquals(listOf("Acme Cloud is next to you"), notifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }
}
