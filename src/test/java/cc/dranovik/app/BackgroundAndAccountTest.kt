/*
 * Robolectric tests that drive the app's services, receivers and screens, then check the outcome
 * on the server over plain HTTP. Each test starts signed in. serverCall() and serverJson() reach
 * the server directly with the stored API key, so a test can set up server state or confirm what
 * the app sent without going through the app. Lost connectivity comes from stopping the server
 * inside withServerStopped or from posting NETWORK_ERROR. Its return comes from the connectivity
 * broadcast or from firing the registered network callbacks.
 */
package cc.dranovik.app

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import cc.dranovik.app.services.ReplyService
import cc.dranovik.app.ui.activities.AboutActivity
import cc.dranovik.app.ui.activities.MyEventsActivity
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity
import cc.dranovik.app.ui.eventlist.DiscoverFragment
import cc.dranovik.app.ui.eventlist.EventListActivity
import cc.dranovik.app.ui.eventlist.EventsListFragment
import cc.dranovik.app.ui.notifications.NotificationsHelper
import cc.dranovik.common.base.BusEvent
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/** Work the app does off screen (notification reply, resync on reconnect) and account changes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BackgroundAndAccountTest : ScreenTest() {

    @Before
    fun logInAdam() = logIn()

    /**
     * The key is read from dataManager when the call is made, and a test can pass an older one to
     * probe it. A null key sends an empty X-Api-Key header. The method returns the status code and
     * body text, and use() closes the response.
     */
    private fun serverCall(path: String, method: String = "GET", json: String? = null, key: String? = dataManager.apiKey): Pair<Int, String> {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url() + "/api/" + path).header("X-Api-Key", key ?: "").method(method, body).build()
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    private fun serverJson(path: String, method: String = "GET", json: String? = null): JsonObject =
        JsonParser.parseString(serverCall(path, method, json).second).asJsonObject

    @Test
    fun replyFromTheMessageNotificationPostsTheMessage() {
        // Creating the conversation on the server first gives the push a chat id that the reply
        // can be posted to.
        val chatId = serverJson("v1/conversations", "POST", "{\"users_ids\":[3]}").get("id").asLong
        val push = Robolectric.buildService(GcmIntentService::class.java).create().get()
        // The service gets the test's dataManager, so it works against the same session.
        push.dataManager = dataManager
        push.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("nt", "1").addData("chid", chatId.toString())
            .addData("mid", "100").addData("h", "Basia Nowak").addData("m", "Are you coming?").addData("icon", "").build())

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is found by its tag and by the chat id as its int id. Its first action
        // carries the reply input.
        val action = shadowOf(manager).getNotification("TYPE_NEW_MESSAGE", chatId.toInt())!!.actions[0]
        // savedIntent is the intent behind the action's PendingIntent. Adding the RemoteInput
        // results to a copy of it reproduces what the system delivers when a reply is typed.
        val reply = Intent(shadowOf(action.actionIntent).savedIntent)
        android.app.RemoteInput.addResultsToIntent(action.remoteInputs, reply,
            Bundle().apply { putCharSequence(NotificationsHelper.KEY_TEXT_REPLY, "On my way") })
        ReplyService().onReceive(context, reply)

        assertSoon("reply posted") { serverCall("v1/conversations/$chatId/messages").second.contains("On my way") }
    }

    @Test
    fun reconnectResyncsTheStoredUser() {
        open<AboutActivity>(Routing.getAbout(context))
        // Posting NETWORK_ERROR marks the app offline before the profile changes on the server, so
        // the later connectivity broadcast has a change to catch up on.
        dataManager.postEvent(BusEvent.Event.NETWORK_ERROR)
        idle()
        serverCall("v1/me/profile", "PUT", "{\"current_company\":\"Initech\"}")

        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        assertSoon("user resynced") { dataManager.storedUser.current_company == "Initech" }
    }

    @Test
    fun serverGoneShowsTheOfflineSnackbarAndItsReturnTheOnlineOne() {
        lateinit var activity: MyEventsActivity
        withServerStopped {
            activity = open(Routing.getMyEventsActivity(context))
            assertSoon("offline snackbar") { context.getString(R.string.offline_mode) in activity.window.decorView.texts() }
        }

        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Every network callback the app registered is told that a network is available, as
        // happens when the device reconnects.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }

        assertSoon("online snackbar") { context.getString(R.string.network_connected) in activity.window.decorView.texts() }
    }

    @Test
    fun retryOnTheOfflineSnackbarReloadsDiscoversFailedList() {
        val activity = open<EventListActivity>(Routing.getEventsList(context))
        val discover = activity.await<DiscoverFragment>().requireView()
        lateinit var list: EventsListFragment
        withServerStopped {
            discover.findViewById<EditText>(R.id.searchEventEditText).type("Remote")
            // Taps the first ImageButton inside the search field that is not a
            // CheckableImageButton, which submits the search while the server is down.
            discover.findViewById<TextInputLayout>(R.id.searchEventTextInputLayout).descendants()
                .filterIsInstance<ImageButton>().first { it !is CheckableImageButton }.tap()
            list = activity.await<EventsListFragment>()
            assertSoon("connection error") { context.getString(R.string.internet_connection_error) in list.requireView().texts() }
        }
        // The server is back once withServerStopped returns, so the snackbar's retry has to load
        // the list that failed.
        activity.findViewById<View>(R.id.snackbar_action).tap()
        assertSoon("list reloaded") { list.vm.adapter.items.any { it?.item?.name == "Remote Work Meetup" } }
    }

    @Test
    fun deactivateSignsTheAccountOutEverywhere() {
        logIn("basia@example.com", "basia1234")
        confirmAccountDialog({ it.onDeactivateClicked() }, R.string.deactivate)
    }

    @Test
    fun deleteRemovesTheAccount() {
        logIn("olga@example.com", "operator123")
        confirmAccountDialog({ it.onDeleteClicked() }, R.string.delete_account)
        // After deletion, the same credentials must no longer sign in.
        assertTrue(runCatching { logIn("olga@example.com", "operator123") }.isFailure)
    }

    private fun confirmAccountDialog(open: (cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel) -> Unit, word: Int) {
        // The key is kept from before the action, so the final check shows that the server itself
        // rejects it, not only that the app dropped it.
        val oldKey = dataManager.apiKey
        val activity = open<AccountSettingsActivity>()
        idle()
        // Inside this method, open with a type argument is the screen opener, while open with the
        // view model is the lambda parameter that brings up the dialog.
        open(activity.viewModel)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The confirmation field gets the action's word, upper-cased in the app's locale.
        dialog.findViewById<EditText>(R.id.editText)!!.setText(context.getString(word).uppercase(dataManager.getLocale()))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertSoon("user data cleared") { dataManager.apiKey == null && dataManager.storedUser.isDefaultUser }
        // A 401 with the old key shows that the server revoked it.
        assertEquals(401, serverCall("v1/me/dashboard", key = oldKey).first)
    }

    @Test
    fun uploadedPhotoBecomesTheProfilePhoto() {
        val part = MultipartBody.Part.createFormData("files", "me.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))

        val url = dataManager.uploadPhoto(part).reply().url

        // The URL returned by the upload must be what the dashboard now reports as the user's
        // photo.
        assertEquals(url, serverJson("v1/me/dashboard").getAsJsonObject("user").get("photo").asString)
    }
}
