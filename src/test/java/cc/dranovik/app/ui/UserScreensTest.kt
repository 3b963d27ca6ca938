package cc.dranovik.app.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.backend.models.RecommendEvent
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.ui.activities.AboutActivity
import cc.dranovik.app.ui.activities.MyEventsActivity
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment
import cc.dranovik.app.ui.activities.mytickets.TicketTab
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.fragments.AboutFragment
import cc.dranovik.app.ui.friends.FriendsActivity
import cc.dranovik.app.ui.friends.friends.FriendsFragment
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment
import cc.dranovik.app.ui.recommendations.RecommendationsActivity
import cc.dranovik.app.ui.recommendations.RecommendationsFragment
import cc.dranovik.server.DranovikServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths

/**
 * The user's own screens (my events, profiles and friends, tickets, recommendations, notifications, profile and
 * account settings, about) opened the way the app opens them, against the stand-in server of stubs/, fresh per test.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class UserScreensTest {

    private lateinit var server: DranovikServer
    private lateinit var dataManager: DataManager
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private val rxErrors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = DranovikServer(Paths.get("stubs/seed.json"))
        server.start(0)
        System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url())
        cc.dranovik.app.AppHost.prepare()
        dataManager = EntryPoints.get(context, ApplicationEntryPoint::class.java).dataManager
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { rxErrors.add(it) }
    }

    @After
    fun tearDown() {
        System.clearProperty(DranovikService.Creator.SERVER_PROPERTY)
        server.close()
    }

    private fun logIn(email: String = "adam@example.com", password: String = "attendee123") {
        val auth = dataManager.login(email, password, dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun serverGet(path: String): JsonObject {
        val request = Request.Builder().url(server.url() + "/api/" + path).header("X-Api-Key", dataManager.apiKey!!).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail(what + " " + rxErrors.joinToString { it.stackTraceToString().take(1500) })
    }

    private fun FragmentManager.allFragments(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    private inline fun <reified F : Fragment> FragmentActivity.find(): F? =
        supportFragmentManager.allFragments().filterIsInstance<F>().firstOrNull()

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun profileOf(userId: Long): UserDetailsActivity {
        val intent = Intent(context, UserDetailsActivity::class.java)
            .putExtras(UserDetailsActivity.getStartBundle(dataManager.getUser(userId).blockingFirst()))
        return Robolectric.buildActivity(UserDetailsActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun myEventsListsTheEventsTheUserJoined() {
        logIn()
        val activity = Robolectric.buildActivity(MyEventsActivity::class.java, Routing.getMyEventsActivity(context)).setup().get()
        val list = activity.find<EventsListFragment>()!!
        waitFor("my events listed ${list.viewModel.adapter.items.map { it?.eventName }} ${list.viewModel.infoText.get()}") { list.viewModel.adapter.items.any { it?.eventName == "Remote Work Meetup" } }
        assertFalse(list.viewModel.adapter.items.any { it?.eventName == "Dranovik Tech Summit" })
    }

    @Test
    fun userProfileShowsTheUserAndTheirEvents() {
        logIn()
        val activity = profileOf(3L)
        waitFor("profile loaded") { activity.viewModel.userEventsSectionVisibility == View.VISIBLE }
        assertTrue(activity.viewModel.displayName.contains("Basia"))
    }

    @Test
    fun inviteFromTheProfileSendsTheInvitation() {
        logIn("basia@example.com", "basia1234")
        val activity = profileOf(1L)
        activity.viewModel.onClickFriendshipButton()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2", serverGet("v1/users/1").get("friendship_status").asString)
    }

    @Test
    fun acceptFromTheProfileMakesFriends() {
        logIn("olga@example.com", "operator123")
        dataManager.addAsFriend(2L, 0L, "Hi Adam").blockingFirst()
        logIn()
        val activity = profileOf(1L)
        activity.viewModel.onClickFriendshipButton()
        idle()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("1", serverGet("v1/users/1").get("friendship_status").asString)
    }

    @Test
    fun friendsScreenListsTheFriendAndThePendingInvitation() {
        logIn("olga@example.com", "operator123")
        dataManager.addAsFriend(2L, 0L, "Hi Adam").blockingFirst()
        logIn()
        val activity = Robolectric.buildActivity(FriendsActivity::class.java,
            Intent(context, FriendsActivity::class.java).putExtras(FriendsActivity.getStartBundle())).setup().get()
        waitFor("pages created") { activity.find<FriendsFragment>() != null && activity.find<FriendsInvitationsFragment>() != null }
        val friends = activity.find<FriendsFragment>()!!.viewModel
        val invitations = activity.find<FriendsInvitationsFragment>()!!.viewModel
        waitFor("friend listed ${friends.infoText.get()}") { friends.adapter.items.any { it.name.contains("Basia") } }
        waitFor("invitation listed ${invitations.infoText.get()}") { invitations.adapter.items.any { it.name.contains("Olga") } }
    }

    @Test
    fun myTicketsShowThePastTicket() {
        logIn()
        val activity = Robolectric.buildActivity(MyTicketsActivity::class.java).setup().get()
        idle()
        waitFor("past ticket listed") {
            activity.supportFragmentManager.fragments.filterIsInstance<TicketListFragment>()
                .any { it.tab == TicketTab.PAST && it.vm.adapter.items.size == 1 }
        }
    }

    @Test
    fun recommendationsInboxShowsTheRecommendedEvent() {
        logIn("basia@example.com", "basia1234")
        dataManager.postRecommendEvent(1L, RecommendEvent(listOf(2L))).blockingFirst()
        logIn()
        val activity = Robolectric.buildActivity(RecommendationsActivity::class.java, Routing.getRecommendationsList(context)).setup().get()
        idle()
        val list = activity.find<RecommendationsFragment>()!!
        waitFor("recommendation listed") {
            list.viewModel.adapter.items.any { it?.item?.event?.name == "Dranovik Tech Summit" && it.item.from_users.orEmpty().any { u -> u.first_name == "Basia" } }
        }
    }

    @Test
    fun notificationsAreListedAndMarkedAllRead() {
        logIn("olga@example.com", "operator123")
        dataManager.addAsFriend(2L, 0L, "Hi Adam").blockingFirst()
        logIn()
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        waitFor("notification listed") { activity.viewModel.adapter.items.size == 1 }
        shadowOf(activity).clickMenuItem(R.id.action_mark_all_as_read)
        waitFor("all read on the server") {
            serverGet("v1/me/notifications").getAsJsonArray("items").all { !it.asJsonObject.get("read_at").isJsonNull }
        }
    }

    @Test
    fun editProfileSavesTheCompanyOnTheServer() {
        logIn()
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        idle()
        activity.viewModel.companyName.set("Initech")
        activity.viewModel.onUpdateInfoClick()
        waitFor("profile saved") { serverGet("v1/me/dashboard").getAsJsonObject("user").get("current_company").asString == "Initech" }
    }

    @Test
    fun accountSettingsTurnNotificationsOff() {
        logIn()
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        idle()
        activity.viewModel.enableNotificationState.set(false)
        activity.viewModel.onSaveChanges()
        waitFor("settings saved") { !serverGet("v1/me/dashboard").getAsJsonObject("user").get("enable_notifications").asBoolean }
    }

    @Test
    fun logOutClearsTheUserData() {
        logIn()
        val activity = Robolectric.buildActivity(ProfileEditActivity::class.java).setup().get()
        idle()
        activity.viewModel.onLogOut()
        waitFor("user data cleared") { dataManager.apiKey == null && dataManager.storedUser.isDefaultUser }
    }

    @Test
    fun aboutFeedbackIsSent() {
        logIn()
        val activity = Robolectric.buildActivity(AboutActivity::class.java, Routing.getAbout(context)).setup().get()
        idle()
        activity.find<AboutFragment>()!!.viewDataBinding.aboutFeedback.performClick()
        idle()
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.feedback)!!.setText("Great app")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("thanks shown") { ShadowToast.showedToast(activity.getString(R.string.thank_you)) }
    }
}
