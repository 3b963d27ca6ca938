package cc.dranovik.app.ui

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.JoinEventWithEmailActivity
import cc.dranovik.app.ui.activities.MyEventsActivity
import cc.dranovik.app.ui.activities.UpdateNeededActivity
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment
import cc.dranovik.app.ui.dialogs.LoginOrRegisterDialog
import cc.dranovik.app.ui.dialogs.messagewithtextinputlayoutdialog.MessageWithTextInputLayoutDialogViewModel
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel
import cc.dranovik.app.ui.views.drawer.ProfileInfoView
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.server.DranovikServer
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Launch, login, registration, magic links, the side drawer and Discover, driven through the app's own screens
 * against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LaunchAndLoginScreensTest {

    /** Read on first use, so a test may point the app at another server before the application starts. */
    private val dataManager: DataManager
        get() = EntryPoints.get(context, ApplicationEntryPoint::class.java).dataManager

    private val context: Application
        get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        cc.dranovik.app.AppHost.prepare()
    }

    private fun logIn(email: String = "adam@example.com", password: String = "attendee123") {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F =
        supportFragmentManager.allFragments().filterIsInstance<F>().first()

    /** The classes of all activities started since the last call. */
    private fun started(): List<String> =
        generateSequence { shadowOf(context).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    /** Idles the main looper until the condition holds: replies arrive on OkHttp's threads and timers on Rx's. */
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun awaitStarted(activity: Class<*>): Boolean {
        val seen = mutableListOf<String>()
        return idleUntil { seen.addAll(started()); seen.contains(activity.name) }
    }

    private inline fun <reified F : Fragment> FragmentActivity.await(): F {
        assertTrue(F::class.java.simpleName, idleUntil { supportFragmentManager.allFragments().any { it is F } })
        return find()
    }

    private fun latestDialogMessage(): String =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString()

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2400)
    }

    private fun startPage(): Pair<LauncherActivity, LoginStartPageFragment> {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, LauncherActivity.getLauncher(context)).setup().get()
        idle()
        return activity to activity.find()
    }

    private fun eventList(): EventListActivity {
        val activity = Robolectric.buildActivity(EventListActivity::class.java, Routing.getEventsList(context)).setup().get()
        idle()
        return activity
    }

    private fun loginPage(): Pair<LauncherActivity, LoginPageFragment> {
        val (activity, start) = startPage()
        start.vm.onLoginButtonClicked()
        return activity to activity.await()
    }

    @Test
    fun loginPageLogsInAndStoresTheUserAndApiKey() {
        val page = loginPage().second
        page.vm.emailLoginText.set("adam@example.com")
        page.vm.passwordLoginText.set("attendee123")
        page.vm.login()
        assertTrue(idleUntil { dataManager.storedUser.email == "adam@example.com" })
        assertFalse(dataManager.apiKey.isNullOrEmpty())
    }

    @Test
    fun loginPageShowsTheServersErrorForAWrongPassword() {
        val page = loginPage().second
        page.vm.emailLoginText.set("adam@example.com")
        page.vm.passwordLoginText.set("wrong-password")
        page.vm.login()
        assertTrue(latestDialogMessage(), idleUntil { latestDialogMessage().contains("Wrong email or password") })
        assertTrue(dataManager.storedUser.isDefaultUser)
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        val page = loginPage().second
        var dialog: MessageWithTextInputLayoutDialogViewModel? = null
        page.systemInteractor.registerExecutor(object : Executor {
            override fun execute(command: Command) {
                if (command is LoginPageViewModel.ShowDialogWithEditTextCommand) dialog = command.viewModel
            }
        })
        page.vm.onResetPasswordClick()
        idle()
        dialog!!.text.set("adam@example.com") // what the user types into the dialog's field
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(latestDialogMessage(), idleUntil { latestDialogMessage().contains("We sent you a link to reset the password") })
    }

    @Test
    fun registrationInThreeStepsLogsTheNewAccountIn() {
        val (activity, start) = startPage()
        start.vm.onRegisterButtonClicked()
        activity.await<RegisterNameStepFragment>().vm.apply {
            firstNameText.set("Nina")
            lastNameText.set("Nowak")
            onClickGoToNextPage()
        }
        activity.await<RegisterEmailStepPageFragment>().vm.apply {
            emailRegisterText.set("nina@example.com")
            repeatEmailRegisterText.set("nina@example.com")
            passwordViewModel.passwordRegisterText.set("Nina12345")
            register()
        }
        activity.await<RegisterAdditionalInfoStepPageFragment>().vm.apply {
            positionText.set("Producer")
            companyText.set("Initech")
            onDoneClick()
        }
        assertTrue(awaitStarted(EventListActivity::class.java))
        assertEquals("nina@example.com", dataManager.storedUser.email)
        assertEquals("Initech", dataManager.storedUser.current_company)
    }

    @Test
    fun guestBrowsesAndIsAskedToLogInForAPasscode() {
        val start = startPage().second
        start.vm.onLoginAsGuest()
        assertTrue(started().contains(EventListActivity::class.java.name))
        assertTrue(idleUntil { dataManager.isLoggedAsGuest() })
        val discover = eventList().find<DiscoverFragment>()
        discover.vm.codeText.set("SUMMIT27")
        discover.vm.onUseCodeClick()
        assertTrue(idleUntil { discover.childFragmentManager.fragments.any { it is LoginOrRegisterDialog } })
    }

    @Test
    fun magicLinkLogsInAndOpensTheEvent() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dranovik.cc/en/magic-link?token=magic-adam&event_id=1"))
            .setClass(context, JoinEventWithEmailActivity::class.java)
        Robolectric.buildActivity(JoinEventWithEmailActivity::class.java, link).setup()
        assertTrue(awaitStarted(EventActivity::class.java))
        assertEquals("adam@example.com", dataManager.storedUser.email)
    }

    @Test
    fun invitationLinkJoinsTheEventAndOpensIt() {
        logIn("basia@example.com", "basia1234")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dranovik://join-event?token=invite-summit&event_id=1"))
            .setClass(context, JoinEventWithEmailActivity::class.java)
        Robolectric.buildActivity(JoinEventWithEmailActivity::class.java, link).setup()
        assertTrue(awaitStarted(EventActivity::class.java))
    }

    @Test
    fun incompatibleAppVersionOpensTheUpdateScreen() {
        val seed = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/seed.json")))).asJsonObject
        seed.getAsJsonArray("app_versions")[0].asJsonObject.addProperty("min_version", 100_000)
        val file = Files.createTempFile("seed", ".json")
        Files.write(file, seed.toString().toByteArray())
        DranovikServer(file).use { strict ->
            strict.start(0)
            System.setProperty(DranovikService.Creator.SERVER_PROPERTY, strict.url())
            try {
                eventList()
                assertTrue(awaitStarted(UpdateNeededActivity::class.java))
            } finally {
                System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url())
            }
        }
    }

    @Test
    fun drawerShowsTheUsersNameAndOpensMyEvents() {
        logIn()
        val drawer = eventList().viewDataBinding!!.recyclerView
        assertTrue(idleUntil { layOut(drawer); drawer.findViewHolderForAdapterPosition(3) != null })
        val header = drawer.findViewHolderForAdapterPosition(0)!!.itemView as ProfileInfoView
        assertEquals("Adam Attendee", (header.createViewModel() as ProfileInfoViewModel).userName.get())
        started()
        drawer.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertTrue(awaitStarted(MyEventsActivity::class.java))
    }

    @Test
    fun discoverSearchListsOnlyMatchingEvents() {
        logIn()
        val activity = eventList()
        activity.find<DiscoverFragment>().vm.apply {
            searchEventText.set("Remote")
            onSearchEventClick()
        }
        val list = activity.await<EventsListFragment>().vm.adapter
        assertTrue(idleUntil { list.items.any { it != null } })
        assertEquals(listOf("Remote Work Meetup"), list.items.filterNotNull().map { it.item.name })
    }

    @Test
    fun passcodeFromDiscoverJoinsTheEventAndOpensIt() {
        logIn()
        val discover = eventList().find<DiscoverFragment>()
        discover.vm.currentDiscoverState.set(DiscoverFragment.DiscoverState.USE_PASSCODE)
        discover.vm.codeText.set("SUMMIT27")
        discover.vm.onUseCodeClick()
        assertTrue(awaitStarted(EventActivity::class.java))
        assertTrue(dataManager.getMyEventList(1, 20).blockingFirst().items.any { it.id == 1L })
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
