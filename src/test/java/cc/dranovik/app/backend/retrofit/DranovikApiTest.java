package cc.dranovik.app.backend.retrofit;

import android.app.Application;
import android.content.Context;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** DranovikApi against the stand-in server of stubs/, reached through the dranovik.server setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DranovikApiTest {

    private DranovikServer server;
    private PreferencesManager preferences;
    private DranovikApi api;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        server = new DranovikServer(Paths.get("stubs/seed.json"));
        server.start(0);
        System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url());
        Context context = ApplicationProvider.getApplicationContext();
        preferences = new PreferencesManager(context);
        ResourcesManager resources = new ResourcesManager(context);
        api = new DranovikApi(context, resources, preferences, resources);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(DranovikService.Creator.SERVER_PROPERTY);
        server.close();
    }

    private String logIn(String email, String password) {
        AuthResponse auth = api.login(email, password, "device-1", "").blockingFirst();
        preferences.setApiKey(auth.api_key);
        return auth.api_key;
    }

    @Test
    public void registeredUserLogsInAndJoinsAnEvent() {
        Register registered = api.register(new Register("Ann", "Lee", "ann@example.com", "secret12", "device-1", "", "android", "")).blockingFirst();
        assertEquals("success", registered.getStatus());
        logIn("ann@example.com", "secret12");
        assertEquals("Ann", api.getDashboardProfile().blockingFirst().first_name);

        Event summit = api.getEventList(1, 10).blockingFirst().items.get(0);
        assertEquals("Dranovik Tech Summit", summit.getName());
        assertEquals("success", api.joinEvent(summit.getId()).blockingFirst().status);
        assertEquals(summit.getId(), api.getMyEventList(1, 10).blockingFirst().items.get(0).getId());
    }

    @Test
    public void postedMessageIsReadBack() {
        logIn("adam@example.com", "attendee123");
        RemoteConversation conversation = api.createConversation(new ConversationCreate(3)).blockingFirst();
        api.postMessage(conversation.getId(), "See you at the keynote").blockingFirst();

        PageList<RemoteMessage> messages = api.getMessageList(1, 10, conversation.getId()).blockingGet();
        assertEquals("See you at the keynote", messages.items.get(0).getText());
    }

    @Test
    public void missingFieldComesBackAsFieldError() {
        Throwable failure = api.register(new Register("Ann", "", "ann@example.com", "secret12", "device-1", "", "android", ""))
                .materialize().timeout(10, TimeUnit.SECONDS).blockingLast().getError();

        ApiError error = api.parseException(failure);
        assertTrue(error.isBadRequest());
        assertTrue(error.hasCause("last_name"));
    }

    @Test
    public void eventChatMessageIsStoredAndInHistory() {
        String apiKey = logIn("adam@example.com", "attendee123");
        GsonBuilder gson = DranovikService.Creator.provideGson();
        WebSocketManager sockets = new WebSocketManager(gson, "en", DranovikService.Creator.provideWebSocketClient(), "app");

        EventChatModel.Type.SingleMessage sent = (EventChatModel.Type.SingleMessage) chat(sockets, gson, apiKey,
                "{\"type\":\"message\",\"message\":\"Hello all\",\"uuid\":\"u1\",\"is_incognito\":false}", EventChatModel.Type.SingleMessage.class);
        assertEquals("Hello all", sent.getMessage().getMessage());

        EventChatModel.Type.History history = (EventChatModel.Type.History) chat(sockets, gson, apiKey,
                "{\"type\":\"load_history\",\"uuid\":\"u2\"}", EventChatModel.Type.History.class);
        assertEquals("Hello all", history.getMessages().get(history.getMessages().size() - 1).getMessage());
        assertEquals("Welcome to the summit chat!", history.getPinned().getMessage());
    }

    /** Opens the summit's chat socket, sends frame once it is open, and waits for the first reply of the given type. */
    private Object chat(WebSocketManager sockets, GsonBuilder gson, String apiKey, String frame, Class<?> replyType) {
        Flowable<WebSocketObject<EventChatModel>> socket = sockets.createFlowable(new EventChatDeserializer(gson), EventChatModel.class,
                "ws/group_chat/101", Collections.emptyMap(), ApplicationController.URL_AUTHORITY, 235, apiKey, true);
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
