/*
 * Exercises the way into the app in Robolectric: the launcher's start, login and registration
 * pages, sign-in providers, deep links, the update check, the side drawer and Discover. The
 * private helpers build on one another. startPage opens the launcher and waits for its first
 * fragment, loginPage taps through to the login fragment, and logInAs fills that page and submits
 * it. Outcomes are read from the user stored in dataManager, from dialogs, or from intents the
 * screens start, which awaitStarted collects. Provider shadows take their account from system
 * properties, which the cases set and the @After method clears.
 */
package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.JoinEventWithEmailActivity
import cc.dranovik.app.ui.activities.MyEventsActivity
import cc.dranovik.app.ui.activities.UpdateNeededActivity
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment
import cc.dranovik.app.ui.dialogs.LoginOrRegisterDialog
import cc.dranovik.app.ui.dialogs.QrOptionsDialog
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendRow
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity
import cc.dranovik.common.loginhelper.LinkedInAuthActivity
import cc.dranovik.server.DranovikServer
import com.facebook.login.ShadowLoginManager
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.microsoft.identity.client.ShadowPublicClientApplication
import org.junit.After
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
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/**
 * Launch, login, sign-in providers, registration, magic links, the side drawer and Discover, driven by taps and
 * typing in the app's own screens against the stand-in server of stubs/.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LaunchAndLoginScreensTest : ScreenTest() {

    /**
     * With no dialog or no message view, the safe calls yield null and toString turns it into the
     * text "null", so the function can serve as an assertion message without throwing.
     */
    private fun latestDialogMessage(): String =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text.toString()

    /**
     * Measures and lays out the view at exactly 1080 by 2400 pixels, so that RecyclerViews, which
     * have no real screen size here, create their rows.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2400)
    }

    /**
     * Each poll adds whatever started() returns to seen, so an intent returned on an earlier poll
     * still counts. The last match is returned, which is the newest start of that activity.
     */
    private fun awaitStarted(activity: Class<*>): Intent {
        val seen = mutableListOf<Intent>()
        assertSoon(activity.simpleName) { seen.addAll(started()); seen.any { it.component?.className == activity.name } }
        return seen.last { it.component?.className == activity.name }
    }

    /**
     * Casts the looked-up view to EditText, so a wrong id fails at once instead of typing nowhere.
     */
    private fun Fragment.field(id: Int): EditText = requireView().findViewById(id)

    /**
     * Scrolls the view into the window before returning it, so taps also reach buttons below the
     * visible part.
     */
    private fun Fragment.button(id: Int): View = requireView().findViewById<View>(id).scrollIntoWindow()

    /** The arrow button that TextInputLayoutWithButton puts into its field. */
    private fun TextInputLayout.arrow(): View = descendants().filterIsInstance<ImageButton>().first { it !is CheckableImageButton }

    /**
     * Idles after opening so the launcher's first fragment is attached before await looks for it.
     */
    private fun startPage(): Pair<LauncherActivity, LoginStartPageFragment> {
        val activity = open<LauncherActivity>(LauncherActivity.getLauncher(context))
        idle()
        return activity to activity.await()
    }

    private fun loginPage(): Pair<LauncherActivity, LoginPageFragment> {
        val (activity, start) = startPage()
        start.button(R.id.loginButton).tap()
        return activity to activity.await()
    }

    /**
     * Types the email, then the password, then taps login; the caller checks the outcome.
     */
    private fun LoginPageFragment.logInAs(email: String, password: String) {
        field(R.id.emailLoginEditText).type(email)
        field(R.id.passwordLoginEditText).type(password)
        button(R.id.loginButton).tap()
    }

    /**
     * Idles after opening so the event list's fragments exist before callers await them.
     */
    private fun eventList(): EventListActivity = open<EventListActivity>(Routing.getEventsList(context)).also { idle() }

    /**
     * A successful login must store the user and a non-empty API key in dataManager.
     */
    @Test
    fun loginPageLogsInAndStoresTheUserAndApiKey() {
        loginPage().second.logInAs("adam@example.com", "attendee123")
        assertSoon("user stored") { dataManager.storedUser.email == "adam@example.com" }
        assertFalse(dataManager.apiKey.isNullOrEmpty())
    }

    /**
     * A refused password shows the server's message and leaves the default user stored.
     */
    @Test
    fun loginPageShowsTheServersErrorForAWrongPassword() {
        loginPage().second.logInAs("adam@example.com", "wrong-password")
        assertSoon(latestDialogMessage()) { latestDialogMessage().contains("Wrong email or password") }
        assertTrue(dataManager.storedUser.isDefaultUser)
    }

    /**
     * Built with Robolectric.buildActivity rather than open because recreate is only on the
     * controller. The finally block closes the controller even when an assertion fails.
     */
    @Test
    fun theLoginPageStaysWhenTheLauncherIsRecreated() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, LauncherActivity.getLauncher(context)).setup()
        try {
            idle()
            launcher.get().await<LoginStartPageFragment>().button(R.id.loginButton).tap()
            launcher.get().await<LoginPageFragment>()
            launcher.recreate()
            idle()
            assertTrue(launcher.get().await<LoginPageFragment>().requireView().isShown)
        } finally {
            launcher.close()
        }
    }

    @Test
    fun deactivatedAndBlockedAccountsGetTheirReactivationDialogs() {
        // Assumes the latest dialog is an AlertDialog. shows(id) waits until a showing dialog
        // contains the given string and returns whether it did.
        fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
        fun shows(id: Int) = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.contains(context.getString(id)) == true }
        val page = loginPage().second
        // The first account gets the self-deactivation dialog, and confirming it must bring the
        // activation dialog. The second account gets the admin-block dialog, whose text field
        // takes a message before it is sent.
        page.logInAs("dorota@example.com", "dorota1234")
        assertTrue(shows(R.string.alert_dialog_account_deactivated_by_user_message))
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(shows(R.string.alert_dialog_activate_account_message))
        dialog().dismiss()
        page.logInAs("bartek@example.com", "bartek1234")
        assertTrue(shows(R.string.alert_dialog_account_deactivated_by_admin_message))
        dialog().window!!.decorView.descendants().filterIsInstance<EditText>().first().type("Please unblock me")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertTrue(shows(R.string.alert_dialog_activate_account_blocked_by_admin_message))
        // Neither account ends up logged in.
        assertTrue(dataManager.storedUser.isDefaultUser)
    }

    @Test
    fun loginWithAnEmptyEmailShowsItsErrorUnderTheField() {
        val page = loginPage().second
        page.button(R.id.loginButton).tap()
        // The empty email is caught on the page, and the error shows on the field's layout.
        assertEquals("Email address is required", page.requireView().findViewById<TextInputLayout>(R.id.emailLoginInputLayout).error)
    }

    @Test
    fun forgotPasswordSendsTheResetRequest() {
        val page = loginPage().second
        page.field(R.id.emailLoginEditText).type("adam@example.com")
        page.button(R.id.resetPasswordButton).tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The reset dialog must be prefilled from the login page's email field.
        assertEquals("adam@example.com", dialog.window!!.decorView.descendants().filterIsInstance<EditText>().first().text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon(latestDialogMessage()) { latestDialogMessage().contains("We sent you a link to reset the password") }
    }

    /**
     * Clears both provider accounts so that a case which set one cannot pass it on to a later case
     * in this JVM.
     */
    @After
    fun signOutOfProviders() {
        System.clearProperty(ShadowLoginManager.ACCOUNT)
        System.clearProperty(ShadowPublicClientApplication.ACCOUNT)
    }

    /**
     * Waits for the event list to start, then checks which user dataManager stored.
     */
    private fun loggedInAs(email: String) {
        awaitStarted(EventListActivity::class.java)
        assertEquals(email, dataManager.storedUser.email)
    }

    @Test
    fun facebookSignInLogsInTheUserOfTheFacebookAccount() {
        // Chooses the Facebook account through the system property that ShadowLoginManager names.
        System.setProperty(ShadowLoginManager.ACCOUNT, "1002")
        loginPage().second.button(R.id.loginWithFacebookButton).tap()
        loggedInAs("adam@example.com")
    }

    @Test
    fun microsoftSignInLogsInTheUserOfTheMicrosoftAccount() {
        System.setProperty(ShadowPublicClientApplication.ACCOUNT, "basia-ms")
        loginPage().second.button(R.id.loginWithMicrosoftButton).tap()
        loggedInAs("basia@example.com")
    }

    @Test
    fun refusedSignInShowsTheErrorAndStaysOnTheLoginPage() {
        // Neither account property is set in this case. Each provider's failure shows its own
        // message, and the first dialog is dismissed before the second provider is tried.
        val page = loginPage().second
        page.button(R.id.loginWithFacebookButton).tap()
        assertSoon(latestDialogMessage()) { latestDialogMessage() == "Login attempt failed." }
        ShadowDialog.getLatestDialog().dismiss()
        page.button(R.id.loginWithMicrosoftButton).tap()
        assertSoon(latestDialogMessage()) { latestDialogMessage().contains("denied access") }
        assertTrue(page.isResumed)
        assertTrue(dataManager.storedUser.isDefaultUser)
    }

    @Test
    fun linkedinSignInLogsInTheUserOfTheCodeItsPageRedirectsWith() {
        // Builds the redirect from the auth URL's own redirect_uri and state, so the state matches
        // what the client sent. The WebViewClient is handed the redirect as if the page had loaded
        // it, and the form's result then goes back to the launcher.
        val (launcher, page) = loginPage()
        page.button(R.id.loginWithLinkedInButton).tap()
        val request = awaitStarted(LinkedInAuthActivity::class.java)
        val form = open<LinkedInAuthActivity>(request)
        val url = Uri.parse(request.getStringExtra(LinkedInAuthActivity.LINKED_IN_URL_EXTRA))
        val web = form.window.decorView.descendants().filterIsInstance<WebView>().single()
        val redirect = "${url.getQueryParameter("redirect_uri")}?code=olga-li&state=${url.getQueryParameter("state")}"
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect)
        shadowOf(launcher).receiveResult(request, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        loggedInAs("olga@example.com")
    }

    @Test
    fun appleSignInLogsInTheUserOfTheIdTokenItsRedirectCarries() {
        val (launcher, page) = loginPage()
        page.button(R.id.loginWithAppleIdButton).tap()
        val form = started().single { it.data?.host == "appleid.apple.com" }.data!!
        // Builds an unsigned JWT: the header and payload JSON are each Base64 encoded URL-safe,
        // without padding or line wraps, and joined by dots, with a trailing dot for the empty
        // signature.
        val idToken = listOf("""{"alg":"none"}""", """{"sub":"000123.adam"}""")
            .joinToString(".", postfix = ".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        // Delivers the redirect to the launcher as a new intent, as the app link would. It carries
        // the state read from the Apple form's URL so that the launcher accepts it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(launcher,
            Intent(Intent.ACTION_VIEW, Uri.parse("dranovik://apple-authorize?id_token=$idToken&state=${form.getQueryParameter("state")}")))
        loggedInAs("adam@example.com")
    }

    @Test
    fun filipsLoginOffersHisFacebookFriendsAndInvitesOneByTap() {
        loginPage().second.logInAs("filip@example.com", "filip1234")
        val friends = open<FacebookFriendsActivity>(awaitStarted(FacebookFriendsActivity::class.java))
        // Finds the shown button in the friend row that names the friend. It is looked up again on
        // each call because rows are bound after the screen opens.
        fun invite() = friends.window.decorView.descendants().firstOrNull { it is FacebookFriendRow && it.texts().any { t -> t.contains("Gosia") } }
            ?.descendants()?.firstOrNull { it is Button && it.isShown }
        assertSoon("Gosia offered") { invite() != null }
        invite()!!.tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // The invitation is checked on the server through dataManager: user 7 must now be INVITED.
        assertSoon("invited on the server") { dataManager.getUser(7L).reply().friendship_status == User.FriendshipStatus.INVITED }
    }

    @Test
    fun startPageTermsLinkOpensTheTermsPage() {
        val start = startPage().second
        val terms = start.requireView().findViewById<TextView>(R.id.termsText)
        // The newline is part of the expected label.
        assertEquals("By continuing you accept the\nTerms of Use and Privacy Policy", terms.text.toString())
        // The result is dropped; the call comes before the link is tapped, so the check below
        // reads starts made after it.
        started()
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(terms)
        idle()
        assertTrue(started().any { it.data == Uri.parse(context.getString(R.string.terms_of_use_and_privacy_policy_url)) })
    }

    @Test
    fun registrationInThreeStepsLogsTheNewAccountIn() {
        val (activity, start) = startPage()
        start.button(R.id.registerButton).tap()
        // Each step's fragment is awaited before its fields are filled, because it only appears
        // after the previous step's button is tapped.
        activity.await<RegisterNameStepFragment>().apply {
            field(R.id.firstNameEditText).type("Nina")
            field(R.id.lastNameEditText).type("Nowak")
            button(R.id.gotoSecondStepButton).tap()
        }
        activity.await<RegisterEmailStepPageFragment>().apply {
            // The second step's field hints must appear in this order.
            assertEquals(listOf(getString(R.string.e_mail), "Repeat e-mail", "Password"),
                requireView().descendants().filterIsInstance<TextInputLayout>().map { it.hint.toString() })
            field(R.id.email2EditText).type("nina@example.com")
            field(R.id.repeatEmailEditText).type("nina@example.com")
            field(R.id.password2EditText).type("Nina12345")
            button(R.id.gotoSecondStepButton).tap()
        }
        activity.await<RegisterAdditionalInfoStepPageFragment>().apply {
            field(R.id.positionEditText).type("Producer")
            field(R.id.companyEditText).type("Initech")
            button(R.id.done).tap()
        }
        awaitStarted(EventListActivity::class.java)
        assertEquals("nina@example.com", dataManager.storedUser.email)
        assertEquals("Initech", dataManager.storedUser.current_company)
    }

    /**
     * A guest who enters a passcode in Discover is asked to log in or register instead of joining.
     */
    @Test
    fun guestBrowsesAndIsAskedToLogInForAPasscode() {
        startPage().second.button(R.id.tryAsGuest).tap()
        awaitStarted(EventListActivity::class.java)
        assertSoon("guest") { dataManager.isLoggedAsGuest() }
        val discover = eventList().await<DiscoverFragment>()
        // The tab at index 1 shows the user code field filled below.
        discover.requireView().findViewById<TabLayout>(R.id.tabView).getTabAt(1)!!.view.tap()
        discover.field(R.id.userCodeEditText).type("SUMMIT27")
        discover.requireView().findViewById<TextInputLayout>(R.id.userCodeTextInputLayout).arrow().tap()
        assertSoon("login or register asked") { discover.childFragmentManager.fragments.any { it is LoginOrRegisterDialog } }
    }

    @Test
    fun magicLinkLogsInAndOpensTheEvent() {
        // The link targets JoinEventWithEmailActivity explicitly, so no intent resolution is
        // involved; the token logs the user in and event_id picks the event to open.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dranovik.cc/en/magic-link?token=magic-adam&event_id=1"))
            .setClass(context, JoinEventWithEmailActivity::class.java)
        open<JoinEventWithEmailActivity>(link)
        awaitStarted(EventActivity::class.java)
        assertEquals("adam@example.com", dataManager.storedUser.email)
    }

    @Test
    fun invitationLinkJoinsTheEventAndOpensIt() {
        logIn("basia@example.com", "basia1234")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dranovik://join-event?token=invite-summit&event_id=1"))
            .setClass(context, JoinEventWithEmailActivity::class.java)
        open<JoinEventWithEmailActivity>(link)
        awaitStarted(EventActivity::class.java)
    }

    @Test
    fun incompatibleAppVersionOpensTheUpdateScreen() {
        // Copies the seed, sets the first app version's min_version to 100_000 and serves the copy
        // from a second server. The service's server property points at that server during the
        // case and is put back in finally; use closes the server afterwards.
        val seed = JsonParser.parseString(String(Files.readAllBytes(Paths.get("stubs/seed.json")))).asJsonObject
        seed.getAsJsonArray("app_versions")[0].asJsonObject.addProperty("min_version", 100_000)
        val file = Files.createTempFile("seed", ".json")
        Files.write(file, seed.toString().toByteArray())
        val own = System.getProperty(DranovikService.Creator.SERVER_PROPERTY)
        DranovikServer(file).use { strict ->
            strict.start(0)
            System.setProperty(DranovikService.Creator.SERVER_PROPERTY, strict.url())
            try {
                eventList()
                val update = open<UpdateNeededActivity>(awaitStarted(UpdateNeededActivity::class.java))
                assertTrue(update.window.decorView.texts().contains(context.getString(R.string.you_shall_not_pass_details)))
            } finally {
                // Restored before the server closes, so later cases reach the usual server again.
                System.setProperty(DranovikService.Creator.SERVER_PROPERTY, own)
            }
        }
    }

    @Test
    fun drawerHeaderShowsTheUserAndOpensTheirProfileAndQrOptions() {
        logIn()
        val activity = eventList()
        // Opens the drawer without animation so its rows can be read at once.
        activity.findViewById<DrawerLayout>(R.id.drawer).openDrawer(GravityCompat.START, false)
        val drawer = activity.viewDataBinding!!.recyclerView
        // Lays out the drawer's RecyclerView on each poll, because rows are only created after
        // layout here. Row 3 must exist before the header and row 3 are used below.
        assertSoon("drawer rows") { layOut(drawer); drawer.findViewHolderForAdapterPosition(3) != null }
        val header = drawer.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Adam Attendee", header.findViewById<TextView>(R.id.name).text.toString())
        // The result is dropped here as well, so the starts checked afterwards come from the
        // header taps.
        started()
        header.findViewById<View>(R.id.profileEdit).tap()
        awaitStarted(ProfileEditActivity::class.java)
        header.findViewById<View>(R.id.profileQR).tap()
        assertSoon("QR options") { activity.find<QrOptionsDialog>() != null }
        // The row at adapter position 3 must open My Events.
        drawer.findViewHolderForAdapterPosition(3)!!.itemView.tap()
        awaitStarted(MyEventsActivity::class.java)
    }

    @Test
    fun discoverLaysOutTheUsersCurrentEvents() {
        logIn()
        val discover = eventList().await<DiscoverFragment>()
        val current = discover.requireView().findViewById<RecyclerView>(R.id.currentEventView)
        // The events arrive after the screen opens, so the count is polled before layout is
        // checked.
        assertSoon("current events listed") { (current.adapter?.itemCount ?: 0) > 0 }
        layOut(discover.requireActivity().window.decorView)
        assertTrue(current.height > 0)
        // After layout, a child count equal to the item count shows that every current event got a
        // row.
        assertEquals(current.adapter!!.itemCount, current.childCount)
    }

    @Test
    fun discoverSearchListsOnlyMatchingEvents() {
        logIn()
        val activity = eventList()
        val discover = activity.await<DiscoverFragment>()
        discover.field(R.id.searchEventEditText).type("Remote")
        discover.requireView().findViewById<TextInputLayout>(R.id.searchEventTextInputLayout).arrow().tap()
        val list = activity.await<EventsListFragment>().vm.adapter
        assertSoon("search results") { list.items.any { it != null } }
        // Exactly one event name must match the search; null items in the adapter are skipped.
        assertEquals(listOf("Remote Work Meetup"), list.items.filterNotNull().map { it.item.name })
    }

    @Test
    fun discoverJumpsToTheEndOfTheEventList() {
        logIn()
        val activity = eventList()
        // Hiding Discover leaves the full event list showing.
        activity.await<DiscoverFragment>().button(R.id.hideDiscoverButton).tap()
        val list = activity.await<EventsListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than 20 items means the first page has loaded.
        assertSoon("first page") { (list.adapter?.itemCount ?: 0) > 20 }
        // Each poll scrolls to the last item and advances the looper by 50 milliseconds, so
        // further pages can load until the expected last title shows.
        assertSoon("last rows shown") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            "Open Day 22" in list.texts()
        }
    }

    @Test
    fun passcodeFromDiscoverJoinsTheEventAndOpensIt() {
        logIn()
        val discover = eventList().await<DiscoverFragment>()
        discover.requireView().findViewById<TabLayout>(R.id.tabView).getTabAt(1)!!.view.tap()
        // On the passcode tab the event search field is hidden.
        assertFalse(discover.requireView().findViewById<View>(R.id.searchEventTextInputLayout).isShown)
        discover.field(R.id.userCodeEditText).type("SUMMIT27")
        discover.requireView().findViewById<TextInputLayout>(R.id.userCodeTextInputLayout).arrow().tap()
        awaitStarted(EventActivity::class.java)
        // The joined event must now be among the user's events on the server.
        assertTrue(dataManager.getMyEventList(1, 20).reply().items.any { it.id == 1L })
    }
}
