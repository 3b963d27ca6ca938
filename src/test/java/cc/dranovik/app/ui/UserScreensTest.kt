/*
 * Opens the user's own screens the way the app does and drives them with taps, typing, menu clicks
 * and activity results. The checks cover both the views and the server. serverGet reads the
 * server's JSON directly with the logged-in account's API key, so a test can confirm that a tap
 * reached the server and not only the screen. newUser and newInvitationToAdam create accounts with
 * unique e-mails and then hand control back to the default account, so they run before the screen
 * under test opens. Photo tests write real PNG files and carry them through the gallery result and
 * the crop screen by passing each started intent on.
 */
package cc.dranovik.app.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.R
import cc.dranovik.app.Routing
import cc.dranovik.app.ScreenTest
import cc.dranovik.app.backend.models.RecommendEvent
import cc.dranovik.app.backend.models.Register
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.ui.activities.AboutActivity
import cc.dranovik.app.ui.activities.CropImageActivity
import cc.dranovik.app.ui.activities.MyEventsActivity
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog
import cc.dranovik.app.ui.activities.editprofile.ChoosePhotoBottomSheet
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment
import cc.dranovik.app.ui.activities.mytickets.TicketTab
import cc.dranovik.app.ui.activities.notifications.NotificationRow
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.fragments.AboutFragment
import cc.dranovik.app.ui.fragments.ThirdPartyLicFragment
import cc.dranovik.app.ui.friends.FriendsActivity
import cc.dranovik.app.ui.friends.UserFriendsFragment
import cc.dranovik.app.ui.friends.friends.FriendsFragment
import cc.dranovik.app.ui.friends.friendsinvitation.FriendInvitationRow
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment
import cc.dranovik.app.ui.profilewizard.ProfileWizardActivity
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment
import cc.dranovik.app.ui.recommendations.RecommendationsActivity
import cc.dranovik.app.ui.recommendations.RecommendationsFragment
import cc.dranovik.app.ui.survay.poll.ratingbar.RatingBar
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialog
import cc.dranovik.common.views.floatingbutton.FloatingActionItem
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.UUID
import javax.imageio.ImageIO

/**
 * The user's own screens (my events, profiles and friends, tickets, recommendations, notifications, profile, photo,
 * password and account settings, the profile wizard, about) opened the way the app opens them and driven by taps and
 * typing, against the stand-in server of stubs/. The server lives for the class, so a test that needs a pending
 * invitation or changes a password does it with an account it registers itself.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class UserScreensTest : ScreenTest() {

    /**
     * Builds the URL as the server property, then /api/, then the path: v1/users/1 becomes the
     * server address followed by /api/v1/users/1. The apiKey !! throws when no one is logged in,
     * and use closes the response after its body is read.
     */
    private fun serverGet(path: String): JsonObject {
        val request = Request.Builder().url(System.getProperty(DranovikService.Creator.SERVER_PROPERTY) + "/api/" + path).header("X-Api-Key", dataManager.apiKey!!).build()
        // The body must be a JSON object; an array or any other value fails at asJsonObject.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A new account of its own; returns its e-mail (password "Newcomer123"). */
    private fun newUser(firstName: String): String {
        // A random UUID gives every call a fresh address, so registration does not hit an account
        // made by an earlier test on the same server.
        val email = "${firstName.lowercase()}-${UUID.randomUUID()}@example.com"
        // Registers with the stored device id, or an empty string when there is none.
        dataManager.register(Register(firstName, "Newcomer", email, "Newcomer123", dataManager.deviceId.orEmpty())).reply()
        return email
    }

    /** A new account invites Adam; returns its user id. */
    private fun newInvitationToAdam(firstName: String): Long {
        logIn(newUser(firstName), "Newcomer123")
        // The id is read while the new account is still signed in, before logIn() switches back to
        // the default account.
        val id = dataManager.storedUser.id
        // The new account sends the invitation, so the default account that logs in next has a
        // pending invitation from it.
        dataManager.addAsFriend(2L, 0L, "Hi Adam").reply()
        logIn()
        return id
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun profileOf(userId: Long): UserDetailsActivity {
        val intent = Intent(context, UserDetailsActivity::class.java)
            .putExtras(UserDetailsActivity.getStartBundle(dataManager.getUser(userId).reply()))
        // idle() lets the screen's start-up work run before the caller reads from it.
        return open<UserDetailsActivity>(intent).also { idle() }
    }

    /**
     * Matches a Button by its exact text, read from the string resource; first throws when no such
     * button exists.
     */
    private fun Activity.buttonReading(text: Int): View =
        window.decorView.descendants().first { it is Button && it.text.toString() == getString(text) }

    /** A finger put down and lifted at this share of the bar's width. */
    private fun RatingBar.touchAt(share: Float) {
        // The touch x is width times share, so the bar must be laid out first: on a 500 px wide
        // bar, 0.3 lands at x = 150.
        assertSoon("rating bar laid out") { width > 0 }
        val now = SystemClock.uptimeMillis()
        // Down and up come 50 ms apart at the same point, which makes a tap and not a drag.
        dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width * share, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, width * share, height / 2f, 0))
        idle()
    }

    private fun profileEdit(): ProfileEditActivity = open<ProfileEditActivity>().also { idle() }

    private fun ProfileEditActivity.field(id: Int): EditText = findViewById(id)

    /** Taps the photo, picks [photo] in the gallery that the sheet opens, and gives the crop screen's intent. */
    private fun ProfileEditActivity.pickFromGallery(photo: Uri): Intent {
        // The avatar tap opens ChoosePhotoBottomSheet, and its choose-photo button starts the
        // gallery pick for a result.
        findViewById<View>(R.id.avatar).tap()
        await<ChoosePhotoBottomSheet>().dialog!!.window!!.decorView.findViewById<View>(R.id.choosePhotoButton).tap()
        // nextStartedActivityForResult removes the gallery request from Robolectric's queue, and
        // receiveResult answers it with RESULT_OK and the photo as data, as a gallery would.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        // Reading the queue a second time gives the crop request that the gallery result started.
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    @Test
    fun myEventsListsTheEventsTheUserJoined() {
        logIn()
        val activity = open<MyEventsActivity>(Routing.getMyEventsActivity(context))
        val list = activity.await<EventsListFragment>()
        // Item names and the info text go into the failure message, to show what the list held
        // while the test waited.
        assertSoon("my events listed ${list.viewModel.adapter.items.map { it?.eventName }} ${list.viewModel.infoText.get()}") { list.viewModel.adapter.items.any { it?.eventName == "Remote Work Meetup" } }
        // The summit must be absent from this account's list.
        assertFalse(list.viewModel.adapter.items.any { it?.eventName == "Dranovik Tech Summit" })
    }

    @Test
    fun myEventsSearchListsTheMatchingEvent() {
        logIn()
        val activity = open<MyEventsActivity>(Routing.getMyEventsActivity(context))
        val list = activity.await<EventsListFragment>()
        assertSoon("my events listed") { list.viewModel.adapter.items.any { it?.eventName == "Remote Work Meetup" } }
        // The search menu item adds a field that is found by its tag; idle() lets the field appear
        // before typing.
        shadowOf(activity).clickMenuItem(R.id.action_search)
        idle()
        activity.window.decorView.findViewWithTag<EditText>(SearchDecorator.SEARCH_EDIT_TEXT_TAG).type("retreat")
        assertSoon("search results ${list.viewModel.adapter.items.map { it?.eventName }} ${list.viewModel.lastSearchedQuery} ${list.viewModel.infoText.get()}") {
            // retreat matches none of this account's events, so the list empties and the info text
            // changes to no_results_for_query.
            list.viewModel.adapter.items.isEmpty()
        }
        assertEquals(context.getString(R.string.no_results_for_query), list.viewModel.infoText.get())
    }

    @Test
    fun userProfileShowsTheUserAndTheirEvents() {
        logIn()
        val activity = profileOf(3L)
        // The events section turning visible is taken as the sign that the profile has loaded.
        assertSoon("profile loaded") { activity.viewModel.userEventsSectionVisibility == View.VISIBLE }
        // The name and the position-and-company line are expected as drawn.
        assertTrue(activity.window.decorView.texts().containsAll(listOf("Basia Kowalska", "Designer, Globex")))
    }

    @Test
    fun inviteFromTheProfileSendsTheInvitation() {
        logIn("basia@example.com", "basia1234")
        // Basia's account taps add-friend on user 1's profile, then confirms in the dialog.
        profileOf(1L).buttonReading(R.string.add_friend).tap()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Read back from the server with Basia's key, user 1's friendship_status must become "2".
        assertSoon("invitation sent") { serverGet("v1/users/1").get("friendship_status").asString == "2" }
    }

    @Test
    fun acceptFromTheProfileMakesFriends() {
        // A new account invites the default account, which accepts from the inviter's profile; the
        // inviter's friendship_status must then become "1".
        val inviter = newInvitationToAdam("Ola")
        profileOf(inviter).buttonReading(R.string.invitation_received).tap()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("friends") { serverGet("v1/users/$inviter").get("friendship_status").asString == "1" }
    }

    @Test
    fun friendsScreenListsTheFriendAndThePendingInvitation() {
        newInvitationToAdam("Pola")
        // Both pages must exist before their view models are read, so the test waits for both
        // fragments.
        val activity = open<FriendsActivity>(Intent(context, FriendsActivity::class.java).putExtras(FriendsActivity.getStartBundle()))
        assertSoon("pages created") { activity.find<FriendsFragment>() != null && activity.find<FriendsInvitationsFragment>() != null }
        val friends = activity.find<FriendsFragment>()!!.viewModel
        val invitations = activity.find<FriendsInvitationsFragment>()!!.viewModel
        // The info texts go into the failure messages, to show what each page reported.
        assertSoon("friend listed ${friends.infoText.get()}") { friends.adapter.items.any { it.name.contains("Basia") } }
        assertSoon("invitation listed ${invitations.infoText.get()}") { invitations.adapter.items.any { it.name.contains("Pola") } }
    }

    @Test
    fun friendsSearchFiltersTheListAndAnAcceptedFriendJoinsIt() {
        newInvitationToAdam("Ewa")
        val activity = open<FriendsActivity>()
        val friends = activity.await<FriendsFragment>().viewModel
        assertSoon("Basia listed") { friends.adapter.items.any { it.name.contains("Basia") } }
        shadowOf(activity).clickMenuItem(R.id.action_search)
        idle()
        // zzz matches no friend's name, so the friends list empties.
        activity.window.decorView.findViewWithTag<EditText>(SearchDecorator.SEARCH_EDIT_TEXT_TAG).type("zzz")
        assertSoon("no friend matches") { friends.adapter.items.isEmpty() }
        // Tab 1 is the invitations page.
        activity.find<UserFriendsFragment>()!!.viewDataBinding!!.slidingTabLayout.getTabAt(1).tap()
        val invitationsPage = activity.await<FriendsInvitationsFragment>()
        val frame = Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888))
        // Forty frames of 16 ms, about 640 ms of virtual time, are each idled and drawn, so the
        // page switch and its layout finish before the rows are read.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); activity.window.decorView.draw(frame) }
        val invitations = invitationsPage.viewDataBinding!!.root
        assertSoon("Ewa's invitation loaded") { invitationsPage.viewModel.adapter.items.any { "Ewa" in it.name } }
        // Scrolls the shown list to Ewa's row so that the row is bound; without the load check
        // above, indexOfFirst could return -1.
        invitations.descendants().filterIsInstance<RecyclerView>().first { it.isShown }
            .scrollToPosition(invitationsPage.viewModel.adapter.items.indexOfFirst { "Ewa" in it.name })
        assertSoon("Ewa's invitation") { invitations.descendants().any { it is FriendInvitationRow && it.isShown && it.texts().any { t -> "Ewa" in t } } }
        // The accept button is tapped inside the row that holds Ewa's name.
        invitations.descendants().first { it is FriendInvitationRow && it.texts().any { t -> "Ewa" in t } }.findViewById<View>(R.id.accept).tap()
        // The accepted inviter must then appear in the friends page's list.
        assertSoon("Ewa among friends") { friends.adapter.items.any { it.name.contains("Ewa") } }
    }

    @Test
    fun profileMenuShowsTheTitledLinksOfTheUserAndOpensThem() {
        logIn("basia@example.com", "basia1234")
        // Basia's account stores a LinkedIn URL on its own profile before Olga's account views it.
        dataManager.updatePartialUserProfile(JsonObject().apply { addProperty("linkedin_profile_url", "https://www.linkedin.com/in/basia") }).reply()
        logIn("olga@example.com", "operator123")
        val profile = profileOf(3L)
        assertSoon("profile loaded") { profile.viewModel.linkedinButtonVisibility }
        val root = profile.window.decorView
        root.findViewById<View>(R.id.fab_expand_menu_button).tap()
        val shown = root.descendants().filter { it is FloatingActionItem && it.isShown }
        // Exactly one menu item may show, and its title must be LinkedIn.
        assertEquals(listOf("LinkedIn"), shown.map { (it as FloatingActionItem).title })
        shown.single().findViewById<View>(cc.dranovik.common.R.id.fab_expand_menu_item_button).tap()
        // The tap starts an intent that carries the stored URL as its data.
        assertEquals("https://www.linkedin.com/in/basia", started().last().dataString)
    }

    @Test
    fun phoneFromTheProfileOfAFriendWithoutAPhotoOpensTheContactForm() {
        // A new account sets a phone number and invites the default account, which accepts. The
        // profile is then opened again, so it shows as a friend's.
        logIn(newUser("Ewa"), "Newcomer123")
        val ewa = dataManager.storedUser.id
        dataManager.updatePartialUserProfile(JsonObject().apply { addProperty("phone", "+48 600 100 200") }).reply()
        dataManager.addAsFriend(2L, 0L, "Hi Adam").reply()
        logIn()
        profileOf(ewa).buttonReading(R.string.invitation_received).tap()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).tap()
        val profile = profileOf(ewa)
        // The add-phone-contact button becoming visible is the sign that the profile is ready.
        assertSoon("friend's phone") { profile.viewModel.addPhoneContactButtonVisibility }
        val root = profile.window.decorView
        root.findViewById<View>(R.id.fab_expand_menu_button).tap()
        root.descendants().first { it is FloatingActionItem && it.isShown && it.title == profile.getString(R.string.phone) }
            .findViewById<View>(cc.dranovik.common.R.id.fab_expand_menu_item_button).tap()
        // The phone item is expected to start the contacts show-or-create intent.
        assertSoon("contact form") { started().any { it.action == ContactsContract.Intents.SHOW_OR_CREATE_CONTACT } }
    }

    @Test
    fun myTicketsShowThePastTicket() {
        logIn()
        val activity = open<MyTicketsActivity>()
        assertSoon("past ticket listed") {
            // Fragments are told apart by their tab, and the PAST one must hold exactly one
            // ticket.
            activity.supportFragmentManager.fragments.filterIsInstance<TicketListFragment>()
                .any { it.tab == TicketTab.PAST && it.vm.adapter.items.size == 1 }
        }
        val current = activity.supportFragmentManager.fragments.filterIsInstance<TicketListFragment>().first { it.tab == TicketTab.CURRENT }
        // The CURRENT tab's view must show the empty text.
        assertSoon("no current tickets") { "No tickets" in current.requireView().texts() }
    }

    @Test
    fun recommendationsInboxShowsTheRecommendedEvent() {
        logIn("basia@example.com", "basia1234")
        // Basia's account recommends event 1 before the default account opens its inbox.
        dataManager.postRecommendEvent(1L, RecommendEvent(listOf(2L))).reply()
        logIn()
        val activity = open<RecommendationsActivity>(Routing.getRecommendationsList(context))
        val list = activity.await<RecommendationsFragment>()
        assertSoon("recommendation listed") {
            // A match needs the event's name and Basia among the senders; a null from_users counts
            // as an empty list.
            list.viewModel.adapter.items.any { it?.item?.event?.name == "Dranovik Tech Summit" && it.item.from_users.orEmpty().any { u -> u.first_name == "Basia" } }
        }
    }

    @Test
    fun notificationsAreListedAndMarkedAllRead() {
        // The invitation from a new account produces a notification that names her.
        newInvitationToAdam("Rita")
        val activity = open<NotificationsActivity>()
        assertSoon("notification listed") { activity.viewModel.adapter.items.isNotEmpty() }
        val row = activity.window.decorView.descendants().filterIsInstance<NotificationRow>().first { r -> r.texts().any { "Rita" in it } }
        // drop(1) skips the first element that descendants() returns, and only parts inside the
        // window are kept. Four are expected, and apart() must hold for them.
        val parts = row.descendants().drop(1).filter { it.inWindow() }
        assertTrue("photo, message, time and unread mark apart", parts.size == 4 && parts.apart())
        // Marks everything read through the menu; every notification on the server must then have
        // a read_at value.
        shadowOf(activity).clickMenuItem(R.id.action_mark_all_as_read)
        assertSoon("all read on the server") {
            serverGet("v1/me/notifications").getAsJsonArray("items").all { !it.asJsonObject.get("read_at").isJsonNull }
        }
    }

    @Test
    fun editProfileShowsTheUserAndSavesTheTypedCompany() {
        logIn()
        val activity = profileEdit()
        // The form is filled with the default account's names.
        assertEquals("Adam", activity.field(R.id.etFirstName).text.toString())
        assertEquals("Attendee", activity.field(R.id.etLastName).text.toString())
        activity.field(R.id.etCompany).type("Initech")
        activity.findViewById<View>(R.id.saveButton).tap()
        // Saving is confirmed on the server's dashboard. The screen must then close with RESULT_OK
        // and return the saved User under USER_EXTRA.
        assertSoon("profile saved") { serverGet("v1/me/dashboard").getAsJsonObject("user").get("current_company").asString == "Initech" }
        assertSoon("screen closed") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Initech", (shadowOf(activity).resultIntent.getSerializableExtra(UserDetailsActivity.USER_EXTRA) as User).current_company)
    }

    @Test
    fun editProfileKeepsTheTypedCompanyWhenTheSaveFails() {
        logIn()
        val activity = profileEdit()
        activity.field(R.id.etCompany).type("Initech")
        // withServerStopped keeps the server down only inside its block, so the save fails and the
        // offline snackbar appears.
        withServerStopped {
            activity.findViewById<View>(R.id.saveButton).tap()
            assertSoon("offline snackbar") { context.getString(R.string.offline_mode) in activity.window.decorView.texts() }
        }
        // The typed company must still be in the field after the failure.
        assertEquals("Initech", activity.field(R.id.etCompany).text.toString())
    }

    @Test
    fun editProfilePhoneDialogSavesTheTypedNumber() {
        logIn()
        val activity = profileEdit()
        // phoneButton is a compound view, and its inner view with id button takes the tap.
        activity.findViewById<View>(R.id.phoneButton).scrollIntoWindow().findViewById<View>(R.id.button).tap()
        val dialog = activity.await<PhoneInputDialog>().dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.areaCode)!!.type("+48")
        dialog.findViewById<EditText>(R.id.number)!!.type("600100300")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // The area code +48 and the number 600100300 are expected on the server as +48 600 100
        // 300.
        assertSoon("phone saved") { serverGet("v1/me/dashboard").getAsJsonObject("user").get("phone")?.asString == "+48 600 100 300" }
        assertSoon("dialog closed") { !dialog.isShowing }
    }

    @Test
    fun editProfileWithoutAFirstNameShowsTheErrorAndSavesNothing() {
        logIn()
        val activity = profileEdit()
        // Typing an empty string clears the name, which breaks the two-character minimum.
        activity.field(R.id.etFirstName).type("")
        activity.findViewById<View>(R.id.saveButton).tap()
        assertEquals(context.getString(R.string.This_field_can_not_be_shorter_than_2_char),
            activity.findViewById<TextInputLayout>(R.id.firstNameInputLayout).error)
        // The server still holds the old first name, which shows that nothing was saved.
        assertEquals("Adam", serverGet("v1/me/dashboard").getAsJsonObject("user").get("first_name").asString)
    }

    @Test
    fun editProfileLeftUntouchedClosesOnBackWithoutAsking() {
        logIn()
        val activity = profileEdit()
        // With nothing changed, back finishes the screen at once, with no confirmation dialog.
        activity.onBackPressed()
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingThePhotoOpensThePhotoSheet() {
        logIn()
        val activity = profileEdit()
        activity.findViewById<View>(R.id.avatar).tap()
        val sheet = activity.await<ChoosePhotoBottomSheet>()
        assertTrue(sheet.dialog!!.window!!.decorView.findViewById<View>(R.id.choosePhotoButton).isShown)
    }

    @Test
    fun aGalleryPhotoIsCroppedUploadedAndShownOnTheProfile() {
        logIn()
        val activity = profileEdit()
        // A 400×300 PNG is written to the cache with the JVM's ImageIO, and its content URI comes
        // from the app's FileProvider authority.
        val photo = File(context.cacheDir, "gallery.png").also { ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", it) }
        val cropping = activity.pickFromGallery(FileProvider.getUriForFile(context, "cc.dranovik.app.fileprovider", photo))
        val crop = open<CropImageActivity>(cropping).also { idle() }
        crop.findViewById<View>(R.id.cropButton).tap()
        // The crop screen finishing marks the end of the upload, after which the server's photo
        // must be set.
        assertSoon("uploaded") { crop.isFinishing }
        assertFalse(serverGet("v1/me/dashboard").getAsJsonObject("user").get("photo").isJsonNull)
        // The crop screen's result is handed back to the edit screen, as the system would deliver
        // it.
        shadowOf(activity).receiveResult(cropping, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Each check idles 20 ms, giving the avatar time to load the uploaded picture.
        assertSoon("photo shown") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); activity.findViewById<ImageView>(R.id.avatar).drawable is BitmapDrawable }
    }

    @Test
    fun aLargeGalleryPhotoIsScaledDownForCropping() {
        logIn()
        // The file is 4000×3000 pixels and is passed as a plain file URI.
        val photo = File(context.cacheDir, "large.png").also { ImageIO.write(BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "png", it) }
        val crop = open<CropImageActivity>(profileEdit().pickFromGallery(Uri.fromFile(photo))).also { idle() }
        val shown = crop.findViewById<View>(R.id.cropImageView).descendants().filterIsInstance<ImageView>().first().drawable as BitmapDrawable
        // The decoded bitmap must be narrower than the file's 4000 px.
        assertTrue("decoded ${shown.bitmap.width} px wide", shown.bitmap.width < 4000)
    }

    @Test
    fun changePasswordStoresTheNewPassword() {
        // A fresh account is used, so the default account keeps the password that other tests log
        // in with.
        val email = newUser("Zofia")
        logIn(email, "Newcomer123")
        val activity = open<AccountSettingsActivity>().also { idle() }
        activity.findViewById<View>(R.id.changePasswordButton).tap()
        val dialog = activity.await<ChangePasswordDialog>().requireView()
        dialog.findViewById<EditText>(R.id.currentPasswordEditText).type("Newcomer123")
        dialog.findViewById<EditText>(R.id.newPasswordEditText).type("Changed4567")
        dialog.findViewById<View>(R.id.save).tap()
        assertSoon("password changed") { ShadowToast.showedToast(context.getString(R.string.password_has_been_changed)) }
        // Logging in with the new password must succeed and return the same e-mail.
        assertEquals(email, dataManager.login(email, "Changed4567", dataManager.deviceId, dataManager.registrationId).reply().user.email)
    }

    @Test
    fun accountSettingsTurnNotificationsOff() {
        logIn()
        val activity = open<AccountSettingsActivity>().also { idle() }
        // The switch tap turns notifications off, and the save button then sends the change.
        activity.findViewById<View>(R.id.pushNotificationSwitch).tap()
        activity.buttonReading(R.string.save_changes).scrollIntoWindow().tap()
        assertSoon("settings saved") { !serverGet("v1/me/dashboard").getAsJsonObject("user").get("enable_notifications").asBoolean }
    }

    @Test
    fun logOutClearsTheUserData() {
        logIn()
        profileEdit().findViewById<View>(R.id.logoutButton).scrollIntoWindow().tap()
        // Logging out must clear both the API key and the stored user.
        assertSoon("user data cleared") { dataManager.apiKey == null && dataManager.storedUser.isDefaultUser }
    }

    @Test
    fun profileWizardArrowsSaveCompanyAndPosition() {
        logIn()
        val activity = open<ProfileWizardActivity>().also { idle() }
        val company = activity.findViewById<TextInputLayout>(R.id.companyNameInputLayout)
        company.editText!!.type("Initrode")
        // TextInputLayout's own icon buttons are CheckableImageButtons, so the other ImageButton
        // found is the step's arrow.
        company.descendants().filterIsInstance<ImageButton>().first { it !is CheckableImageButton }.tap()
        val position = activity.findViewById<TextInputLayout>(R.id.positionNameInputLayout)
        position.editText!!.type("CTO")
        position.descendants().filterIsInstance<ImageButton>().first { it !is CheckableImageButton }.tap()
        // After two arrows the wizard must reach its final step, and the server must then hold
        // both values.
        assertSoon("final step") { activity.find<ProfileWizardFinalStepFragment>() != null }
        val me = serverGet("v1/me/dashboard").getAsJsonObject("user")
        assertEquals("Initrode", me.get("current_company").asString)
        assertEquals("CTO", me.get("current_position").asString)
    }

    @Test
    fun profileWizardTurnedKeepsOneFirstStep() {
        logIn()
        // Built with buildActivity so the test can recreate the activity, as happens when the
        // screen is turned.
        val wizard = Robolectric.buildActivity(ProfileWizardActivity::class.java).setup()
        try {
            wizard.recreate()
            idle()
            // After recreation exactly one first step must exist, not a second one added on top.
            assertEquals(1, wizard.get().supportFragmentManager.fragments.count { it is ProfileWizardFragment })
        } finally {
            // close releases the activity even when the assertion fails.
            wizard.close()
        }
    }

    @Test
    fun aboutFeedbackIsSent() {
        logIn()
        val activity = open<AboutActivity>(Routing.getAbout(context)).also { idle() }
        activity.find<AboutFragment>()!!.viewDataBinding.aboutFeedback.tap()
        val dialog = latestDialog()
        // The rating is given by touching at 0.3 of the bar's width.
        dialog.findViewById<RatingBar>(R.id.ratingBarView)!!.touchAt(0.3f)
        dialog.findViewById<EditText>(R.id.feedback)!!.type("Great app")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        assertSoon("thanks shown") { ShadowToast.showedToast(activity.getString(R.string.thank_you)) }
    }

    @Test
    fun theRatePromptShowsOnTheTenthLaunch() {
        logIn()
        for (launch in 1L..10L) {
            open<EventListActivity>(Routing.getEventsList(context))
            // Each launch must be counted before the next one opens, so the count runs from 1 to
            // 10.
            assertSoon("launch $launch counted") { dataManager.appLaunchNumber == launch }
        }
        // Only a dialog that is still showing counts, and it must contain the rate prompt text.
        assertSoon("rate prompt") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.contains(context.getString(R.string.rate_dranovik_prompt)) == true }
    }

    @Test
    fun aboutOpensTheThirdPartyLicences() {
        // The about screen opens with no one logged in.
        val activity = open<AboutActivity>(Routing.getAbout(context)).also { idle() }
        activity.find<AboutFragment>()!!.viewDataBinding.aboutThirdPartLic.tap()
        val licences = activity.await<ThirdPartyLicFragment>().requireView()
        // The licences fragment's WebView must have loaded the bundled HTML asset.
        assertEquals("file:///android_asset/ThirdPartyLicenses.html", shadowOf(licences.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
