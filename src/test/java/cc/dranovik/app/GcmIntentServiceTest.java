/*
 * Drives the push-message service directly with built FCM messages and checks what it posts to the
 * notification manager, which channels it creates or deletes, what it publishes on the bus, and
 * where a new token ends up. setUp builds the service through Robolectric and hands it the
 * application's own DataManager, so the service's writes and the test's reads go through one
 * instance. The token tests log in against the server that ScreenTest starts for the class, then
 * read the stored token back from that server over HTTP.
 */
package cc.dranovik.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import cc.dranovik.app.di.ApplicationEntryPoint;
import cc.dranovik.app.ui.notifications.NotificationChannelManager;
import cc.dranovik.common.base.BusEvent;

import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.subscribers.TestSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowNotificationManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push message turned into the notification the user sees. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GcmIntentServiceTest extends ScreenTest {

    private GcmIntentService service;
    private DataManager dataManager;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        Context app = ApplicationProvider.getApplicationContext();
        // Read through the Hilt entry point after ScreenTest's prepareHost has run, because JUnit
        // runs a superclass's @Before methods before a subclass's.
        dataManager = EntryPoints.get(app, ApplicationEntryPoint.class).getDataManager();
        service = Robolectric.buildService(GcmIntentService.class).create().get();
        // Overwrites the service's dataManager field with the instance the assertions query, so
        // channel ids, the registration id and bus events are read from where the service wrote
        // them.
        service.dataManager = dataManager;
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    @Test
    public void newsPushShowsTheNewsOnTheEventChannel() {
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("nt", "2").addData("h", "Welcome!").addData("m", "Registration opens at 8:00")
                .addData("eid", "1").addData("evn", "Dranovik Tech Summit").addData("aid", "7").build());

        // The posted notification is looked up by tag and id. 7 is the value sent under aid, and a
        // missing tag and id pair gives null, which fails the next assertion.
        Notification news = notifications.getNotification("TYPE_NEW_NEWS", 7);
        assertNotNull(news);
        assertEquals("Welcome!", news.extras.getString(NotificationCompat.EXTRA_TITLE));
        // The news goes on the per-event channel of eid 1, and the next line requires that channel
        // to exist in the manager, so posting the news also creates it.
        assertEquals(dataManager.getEventNotificationChannelId(1), news.getChannelId());
        assertNotNull(manager.getNotificationChannel(dataManager.getEventNotificationChannelId(1)));
    }

    /**
     * Under NATIVE graphics, decoding the icon body as a bitmap runs real graphics code, as on a
     * device, rather than Robolectric's legacy graphics.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newsPushWhoseIconIsNoPictureStillShowsTheNews() {
        // The icon key points at an API path of the test server instead of an image file. The test
        // only requires that the notification is still posted under the same tag and id.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("nt", "2").addData("h", "Welcome!").addData("m", "Registration opens at 8:00")
                .addData("eid", "1").addData("evn", "Dranovik Tech Summit").addData("aid", "7")
                .addData("icon", getServer().url() + "/api/v1/events/1/partners").build());

        assertNotNull(notifications.getNotification("TYPE_NEW_NEWS", 7));
    }

    @Test
    public void eventDeletedPushShowsAttendanceNoticeAndDropsTheEventChannel() {
        // The channel for event 5 is created first so that its deletion can be observed.
        dataManager.createEventNotificationChannel(5, "Old meetup");
        // Subscribing before the message is handled means the EVENT_DELETED emission from
        // onMessageReceived is recorded.
        TestSubscriber<BusEvent> deleted = dataManager.subscribeReplayEvent(BusEvent.Event.EVENT_DELETED).test();

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm")
                .addData("nt", "16").addData("h", "Event cancelled").addData("m", "Old meetup was removed")
                .addData("eid", "5").addData("evn", "Old meetup").build());

        Notification notice = notifications.getNotification("TYPE_EVENT_DELETED", 5);
        assertNotNull(notice);
        assertEquals("Event cancelled", notice.extras.getString(NotificationCompat.EXTRA_TITLE));
        // The notice goes on the general EVENT_ATTENDANCE channel, not on the event's own channel,
        // which the next line expects to be deleted.
        assertEquals(NotificationChannelManager.NotificationGeneralChannel.EVENT_ATTENDANCE.getChannelId(), notice.getChannelId());
        assertTrue(notifications.isChannelDeleted(dataManager.getEventNotificationChannelId(5)));
        deleted.assertValueCount(1);
        // Exactly one emission is allowed, and it carries the event id as a long: the string "5"
        // sent under eid arrives as 5L.
        assertEquals(5L, deleted.values().get(0).objects[0]);
    }

    @Test
    public void newTokenWhileSignedOutIsStoredAndSentAtLogin() throws Exception {
        service.onNewToken("token-signed-out");

        // With no API key stored, the token is only kept as the registration id. logIn then passes
        // dataManager.registrationId to the login call, and that is how the server receives it.
        assertEquals("token-signed-out", dataManager.getRegistrationId());
        logIn("adam@example.com", "attendee123");
        assertEquals("token-signed-out", serverPushRid());
    }

    @Test
    public void newTokenWhileSignedInGoesToTheServer() throws Exception {
        logIn("adam@example.com", "attendee123");

        service.onNewToken("token-signed-in");

        // The upload after onNewToken is asynchronous, so the server is polled up to 100 times at
        // 50 ms, about 5 seconds, before the final assertion.
        for (int i = 0; i < 100 && !"token-signed-in".equals(serverPushRid()); i++) Thread.sleep(50);
        assertEquals("token-signed-in", serverPushRid());
    }

    private String serverPushRid() throws Exception {
        // Asks the server directly with a fresh OkHttpClient and the API key that logIn stored, so
        // this check does not go through the app's own networking.
        Request request = new Request.Builder().url(getServer().url() + "/api/v1/auth/push_rid")
                .header("X-Api-Key", dataManager.getApiKey()).build();
        // try-with-resources closes the response. The body is parsed as a JSON object, and its
        // push_rid field is read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("push_rid").getAsString();
        }
    }
}
