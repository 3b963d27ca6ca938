package cc.dranovik.app.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.dialogs.QrCodeDialog
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.profilewizard.ProfileWizardActivity
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.startWebViewBrowser
import cc.dranovik.common.webview.WebViewScreen
import cc.dranovik.server.DranovikServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.nio.file.Paths

/**
 * QR codes, the friend QR dialog, the profile wizard and the in-app web page, opened the way the app opens them,
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class QrProfileAndWebScreensTest {

    private lateinit var dataManager: DataManager
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint::class.java).dataManager
    }

    @After
    fun closeScreens() = opened.forEach { it.close() }

    private fun logIn(email: String, password: String) {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun summit(): Event = dataManager.getEventList(1).blockingFirst().items.first { it.id == 1L }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000L
        while (true) {
            idle()
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(50)
        }
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private fun eventList(): EventListActivity {
        logIn("adam@example.com", "attendee123")
        val activity = Robolectric.buildActivity(EventListActivity::class.java,
            Routing.getEventsList(ApplicationProvider.getApplicationContext())).also { opened += it }.setup().get()
        idle()
        return activity
    }

    @Test
    fun aScannedEventCodeJoinsAndOpensTheEvent() {
        val activity = eventList()
        activity.viewModel!!.handleScannedQrCode("E-SUMMIT")
        val started = mutableListOf<Intent>()
        assertTrue(waitFor {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == EventActivity::class.java.name }
        })
        assertTrue(summit().isAttendee)
    }

    @Test
    fun theFriendQrDialogShowsTheServersCode() {
        val activity = eventList()
        activity.moveForward(Navigator.Options.SHOW_FRIEND_QRCODE)
        var image: ImageView? = null
        assertTrue(waitFor {
            image = activity.find<QrCodeDialog>()?.dialog?.findViewById(R.id.ivImage)
            image?.drawable is BitmapDrawable
        })
        val bitmap = (image!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("F-2", read.text)
    }

    @Test
    fun theProfileWizardSavesCompanyAndPositionOnTheServer() {
        logIn("adam@example.com", "attendee123")
        val activity = Robolectric.buildActivity(ProfileWizardActivity::class.java).also { opened += it }.setup().get()
        idle()
        val wizard = activity.find<ProfileWizardFragment>()!!.viewModel
        wizard.companyText.set("Initrode")
        wizard.onClickNext()
        wizard.positionText.set("CTO")
        wizard.onClickNext()
        assertTrue(waitFor { activity.find<ProfileWizardFinalStepFragment>() != null })
        val me = dataManager.dashboardProfile.blockingFirst()
        assertEquals("Initrode", me.current_company)
        assertEquals("CTO", me.current_position)
    }

    @Test
    fun theWebPageLoadsItsUrlAndItsRedirectHomeCommandOpensTheEventHome() {
        logIn("basia@example.com", "basia1234")
        val url = "https://example.com/agenda"
        startWebViewBrowser(ApplicationProvider.getApplicationContext(), url)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val screen = Robolectric.buildActivity(WebViewScreen::class.java, intent).also { opened += it }.setup().get()
        idle()
        assertEquals(url, shadowOf(screen.findViewById<android.webkit.WebView>(cc.dranovik.app.R.id.webView)).lastLoadedUrl)
        screen.AndroidWebkit().postMessage("{\"action\":\"app.redirect.home\",\"params\":{\"event_id\":1}}")
        val home = shadowOf(screen).nextStartedActivity
        assertEquals(EventActivity::class.java.name, home.component?.className)
        assertEquals(1L, home.getLongExtra("EVENT_ID", -1L))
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
