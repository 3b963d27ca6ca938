package cc.dranovik.app

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import cc.dranovik.app.backend.retrofit.DranovikService
import cc.dranovik.app.di.ApplicationEntryPoint
import cc.dranovik.app.services.ReplyService
import cc.dranovik.app.ui.activities.AboutActivity
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity
import cc.dranovik.app.ui.notifications.NotificationsHelper
import cc.dranovik.common.base.BusEvent
import cc.dranovik.server.DranovikServer
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dagger.hilt.EntryPoints
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.nio.file.Paths

/** Work the app does off screen (notification reply, resync on reconnect) and account changes, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class BackgroundAndAccountTest {

    private lateinit var server: DranovikServer
    private lateinit var dataManager: DataManager
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val rxErrors = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        server = DranovikServer(Paths.get("stubs/seed.json"))
        server.start(0)
        System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url())
        AppHost.prepare()
        dataManager = EntryPoints.get(context, ApplicationEntryPoint::class.java).dataManager
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { rxErrors.add(it) }
        logIn()
    }

    @After
    fun tearDown() {
        System.clearProperty(DranovikService.Creator.SERVER_PROPERTY)
        server.close()
    }

    private fun logIn() {
        val auth = dataManager.login("adam@example.com", "attendee123", dataManager.deviceId, dataManager.registrationId).blockingFirst()
        dataManager.apiKey = auth.api_key
        dataManager.storeUser(auth.user)
    }

    private fun serverCall(path: String, method: String = "GET", json: String? = null, key: String? = dataManager.apiKey): Pair<Int, String> {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url() + "/api/" + path).header("X-Api-Key", key ?: "").method(method, body).build()
        return OkHttpClient().newCall(request).execute().use { it.code to it.body!!.string() }
    }

    private fun serverJson(path: String, method: String = "GET", json: String? = null): JsonObject =
        JsonParser.parseString(serverCall(path, method, json).second).asJsonObject

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail(what + " " + rxErrors.joinToString { it.stackTraceToString().take(1500) })
    }

    @Test
    fun replyFromTheMessageNotificationPostsTheMessage() {
        val chatId = serverJson("v1/conversations", "POST", "{\"users_ids\":[3]}").get("id").asLong
        val push = Robolectric.buildService(GcmIntentService::class.java).create().get()
        push.dataManager = dataManager
        push.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("nt", "1").addData("chid", chatId.toString())
            .addData("mid", "100").addData("h", "Basia Nowak").addData("m", "Are you coming?").addData("icon", "").build())

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val action = shadowOf(manager).getNotification("TYPE_NEW_MESSAGE", chatId.toInt())!!.actions[0]
        val reply = Intent(shadowOf(action.actionIntent).savedIntent)
        android.app.RemoteInput.addResultsToIntent(action.remoteInputs, reply,
            Bundle().apply { putCharSequence(NotificationsHelper.KEY_TEXT_REPLY, "On my way") })
        ReplyService().onReceive(context, reply)

        waitFor("reply posted") { serverCall("v1/conversations/$chatId/messages").second.contains("On my way") }
    }

    @Test
    fun reconnectResyncsTheStoredUser() {
        Robolectric.buildActivity(AboutActivity::class.java, Routing.getAbout(context)).setup()
        dataManager.postEvent(BusEvent.Event.NETWORK_ERROR)
        idle()
        serverCall("v1/me/profile", "PUT", "{\"current_company\":\"Initech\"}")

        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        waitFor("user resynced") { dataManager.storedUser.current_company == "Initech" }
    }

    @Test
    fun deactivateSignsTheAccountOutEverywhere() {
        confirmAccountDialog({ it.onDeactivateClicked() }, R.string.deactivate)
    }

    @Test
    fun deleteRemovesTheAccount() {
        confirmAccountDialog({ it.onDeleteClicked() }, R.string.delete_account)
        assertTrue(runCatching { logIn() }.isFailure)
    }

    private fun confirmAccountDialog(open: (cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivityViewModel) -> Unit, word: Int) {
        val oldKey = dataManager.apiKey
        val activity = Robolectric.buildActivity(AccountSettingsActivity::class.java).setup().get()
        idle()
        open(activity.viewModel)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.editText)!!.setText(context.getString(word).uppercase(dataManager.getLocale()))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("user data cleared") { dataManager.apiKey == null && dataManager.storedUser.isDefaultUser }
        assertEquals(401, serverCall("v1/me/dashboard", key = oldKey).first)
    }

    @Test
    fun uploadedPhotoBecomesTheProfilePhoto() {
        val part = MultipartBody.Part.createFormData("files", "me.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))

        val url = dataManager.uploadPhoto(part).blockingFirst().url

        assertEquals(url, serverJson("v1/me/dashboard").getAsJsonObject("user").get("photo").asString)
    }
}
