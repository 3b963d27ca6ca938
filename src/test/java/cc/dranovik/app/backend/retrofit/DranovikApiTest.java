/*
 * Runs the DranovikApi client against a DranovikServer loaded from stubs/seed.json, created and
 * started anew before each test and announced through the DranovikService.Creator.SERVER_PROPERTY
 * system property. REST calls go through reply, which subscribes, keeps idling the Robolectric
 * main looper until the first value or error lands, and rethrows runtime errors so a test can
 * catch ApiError. The chat test uses chat instead, which blocks on a WebSocketManager flowable
 * until a frame of the wanted type arrives. logIn saves the returned API key in the same
 * PreferencesManager the api was built with.
 */
package cc.dranovik.app.backend.retrofit;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.FakeAndroidKeyStore;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.backend.models.ConversationCreate;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.Register;
import cc.dranovik.app.backend.models.auth.AuthResponse;
import cc.dranovik.app.ui.activities.eventchat.EventChatDeserializer;
import cc.dranovik.app.ui.activities.eventchat.model.EventChatModel;
import cc.dranovik.chat_model.remote.RemoteConversation;
import cc.dranovik.chat_model.remote.RemoteMessage;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.models.PageList;
import cc.dranovik.common.websocket.WebSocketManager;
import cc.dranovik.common.websocket.WebSocketObject;
import cc.dranovik.server.DranovikServer;

import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** DranovikApi against the stand-in server of stubs/, reached through the dranovik.server setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DranovikApiTest {

    /**
     * Built anew in each setUp from the same seed file and closed in tearDown.
     */
    private DranovikServer server;
    private PreferencesManager preferences;
    private DranovikApi api;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        server = new DranovikServer(Paths.get("stubs/seed.json"));
        // start(0) runs before url() is read on the next line, so the property holds the address
        // of the running server.
        server.start(0);
        // Set before DranovikApi is constructed at the end of setUp.
        System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url());
        Context context = ApplicationProvider.getApplicationContext();
        preferences = new PreferencesManager(context);
        ResourcesManager resources = new ResourcesManager(context);
        api = new DranovikApi(context, resources, preferences, resources);
    }

    @After
    public void tearDown() throws Exception {
        // System properties are global to the JVM, so clearing this one keeps a later test class
        // from seeing the address of a closed server.
        System.clearProperty(DranovikService.Creator.SERVER_PROPERTY);
        server.close();
    }

    /**
     * Logs in with device id "device-1", stores the key in preferences and returns it for tests
     * that also need it outside the api, as the chat test does for its socket.
     */
    private String logIn(String email, String password) {
        AuthResponse auth = reply(api.login(email, password, "device-1", ""));
        preferences.setApiKey(auth.api_key);
        return auth.api_key;
    }

    @Test
    public void registeredUserLogsInAndJoinsAnEvent() {
        Register registered = reply(api.register(new Register("Ann", "Lee", "ann@example.com", "secret12", "device-1", "", "android", "")));
        assertEquals("success", registered.getStatus());
        logIn("ann@example.com", "secret12");
        assertEquals("Ann", reply(api.getDashboardProfile()).first_name);

        // Takes item 0 of page 1 with page size 10, so the seed must list the summit first.
        Event summit = reply(api.getEventList(1, 10)).items.get(0);
        assertEquals("Dranovik Tech Summit", summit.getName());
        assertEquals("success", reply(api.joinEvent(summit.getId())).status);
        // After joining, the summit must be the first entry of the user's own event list.
        assertEquals(summit.getId(), reply(api.getMyEventList(1, 10)).items.get(0).getId());
    }

    @Test
    public void postedMessageIsReadBack() {
        logIn("adam@example.com", "attendee123");
        RemoteConversation conversation = reply(api.createConversation(new ConversationCreate(3)));
        reply(api.postMessage(conversation.getId(), "See you at the keynote"));

        // getMessageList yields a type that reply cannot take, hence toFlowable; the posted text
        // is expected as item 0 of the first page.
        PageList<RemoteMessage> messages = reply(api.getMessageList(1, 10, conversation.getId()).toFlowable());
        assertEquals("See you at the keynote", messages.items.get(0).getText());
    }

    @Test
    public void missingFieldComesBackAsFieldError() {
        // ApiError must be unchecked, since reply declares no exceptions; reply rethrows it from
        // the error callback, and fail only runs if the registration succeeds.
        try {
            reply(api.register(new Register("Ann", "", "ann@example.com", "secret12", "device-1", "", "android", "")));
            fail("registered without a last name");
        } catch (ApiError error) {
            assertTrue(error.isBadRequest());
            assertTrue(error.hasCause("last_name"));
        }
    }

    @Test
    public void eventChatMessageIsStoredAndInHistory() {
        String apiKey = logIn("adam@example.com", "attendee123");
        GsonBuilder gson = DranovikService.Creator.provideGson();
        WebSocketManager sockets = new WebSocketManager(gson, "en", DranovikService.Creator.provideWebSocketClient(), "app");

        // The cast holds because chat only returns a reply whose type is an instance of the class
        // passed in.
        EventChatModel.Type.SingleMessage sent = (EventChatModel.Type.SingleMessage) chat(sockets, gson, apiKey,
                "{\"type\":\"message\",\"message\":\"Hello all\",\"uuid\":\"u1\",\"is_incognito\":false}", EventChatModel.Type.SingleMessage.class);
        assertEquals("Hello all", sent.getMessage().getMessage());

        // A second socket is opened for the history request; the message sent above must be its
        // last entry, and the pinned message comes from the seed.
        EventChatModel.Type.History history = (EventChatModel.Type.History) chat(sockets, gson, apiKey,
                "{\"type\":\"load_history\",\"uuid\":\"u2\"}", EventChatModel.Type.History.class);
        assertEquals("Hello all", history.getMessages().get(history.getMessages().size() - 1).getMessage());
        assertEquals("Welcome to the summit chat!", history.getPinned().getMessage());
    }

    /** The first reply of a call: replies are observed on the main thread, so its looper runs until one comes. */
    @SuppressWarnings("unchecked")
    private static <T> T reply(Flowable<T> call) {
        // A one-slot array is used because the lambdas may only capture effectively final locals;
        // the slot holds either the value or the Throwable.
        Object[] result = new Object[1];
        // firstOrError turns a call that completes without a value into an error, so the slot is
        // filled on every outcome except silence.
        Disposable subscription = call.firstOrError().subscribe(value -> result[0] = value, error -> result[0] = error);
        long end = System.currentTimeMillis() + 10_000;
        // Idling the main looper delivers replies observed there; parking 10 ms between rounds
        // lets network threads progress without a busy spin, until the 10 second deadline passes.
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000L);
        }
        // Disposed even after a timeout, so a reply arriving later is not delivered to this
        // subscriber.
        subscription.dispose();
        // Runtime errors such as ApiError reach the caller as they are; a slot still empty at the
        // deadline fails with "no reply".
        if (result[0] instanceof RuntimeException) throw (RuntimeException) result[0];
        assertNotNull("no reply", result[0]);
        return (T) result[0];
    }

    /** Opens the summit's chat socket, sends frame once it is open, and waits for the first reply of the given type. */
    private Object chat(WebSocketManager sockets, GsonBuilder gson, String apiKey, String frame, Class<?> replyType) {
        // The path, authority, api key and remaining arguments decide which chat socket is opened.
        Flowable<WebSocketObject<EventChatModel>> socket = sockets.createFlowable(new EventChatDeserializer(gson), EventChatModel.class,
                "ws/group_chat/101", Collections.emptyMap(), ApplicationController.URL_AUTHORITY, 235, apiKey, true);
        // Items without a response are taken as the socket having opened, and the frame is sent on
        // each such item. Items with a response are kept only if their type is an instance of
        // replyType, so other frames are skipped. If none matches within 10 seconds the timeout
        // surfaces as an exception from blockingFirst; otherwise the first match is returned and
        // the stream is cancelled.
        return socket
                .doOnNext(o -> {
                    if (o.getResponse() == null) o.getWebSocket().send(frame);
                })
                .filter(o -> o.getResponse() != null && replyType.isInstance(o.getResponse().getType()))
                .map(o -> (Object) o.getResponse().getType())
                .timeout(10, TimeUnit.SECONDS)
                .blockingFirst();
    }
}
