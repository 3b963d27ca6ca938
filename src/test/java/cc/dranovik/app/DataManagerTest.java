package cc.dranovik.app;

import androidx.test.core.app.ApplicationProvider;

import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.auth.AuthResponse;
import cc.dranovik.app.backend.retrofit.DranovikService;
import cc.dranovik.app.di.ApplicationEntryPoint;
import cc.dranovik.app.model.remote.ExhibitorCategoryModel;
import cc.dranovik.server.DranovikServer;

import dagger.hilt.EntryPoints;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** DataManager from the app's Hilt component, against the stand-in server of stubs/. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DataManagerTest {

    private static DranovikServer server;
    private DataManager dataManager;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new DranovikServer(Paths.get("stubs/seed.json"));
        server.start(0);
        System.setProperty(DranovikService.Creator.SERVER_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(DranovikService.Creator.SERVER_PROPERTY);
        server.close();
    }

    @Before
    public void setUp() {
        AppHost.INSTANCE.prepare();
        dataManager = EntryPoints.get(ApplicationProvider.getApplicationContext(), ApplicationEntryPoint.class).getDataManager();
    }

    private void logIn() {
        AuthResponse auth = dataManager.login("adam@example.com", "attendee123",
                dataManager.getDeviceId(), dataManager.getRegistrationId()).blockingFirst();
        dataManager.setApiKey(auth.api_key);
        dataManager.storeUser(auth.user);
    }

    @Test
    public void logInStoresTheSignedInUser() {
        assertFalse(dataManager.isAuthenticated());
        assertTrue(dataManager.getStoredUser().isDefaultUser());

        logIn();

        assertTrue(dataManager.isAuthenticated());
        assertEquals("adam@example.com", dataManager.getStoredUser().email);
        assertFalse(dataManager.getStoredUser().isDefaultUser());
    }

    @Test
    public void fetchedEventIsKeptForTheEventScreens() {
        logIn();
        Event summit = dataManager.getEventList(1).blockingFirst().items.get(0);
        assertEquals("Dranovik Tech Summit", summit.getName());

        Event fetched = dataManager.getEvent(summit.getId()).blockingFirst();

        assertSame(fetched, dataManager.getEventMemoryCache(summit.getId(), false));
    }

    @Test
    public void lastVisitedEventRoundTrip() {
        Date visited = new Date(1_800_000_000_000L);
        dataManager.saveLastVisitedEvent(1L, visited);

        assertEquals(1L, dataManager.getLastSavedEventId());
        assertEquals(visited.getTime(), dataManager.getLastSavedEventTime(1L));

        dataManager.clearLastVisitedEventId();
        assertEquals(-1L, dataManager.getLastSavedEventId());
    }

    @Test
    public void exhibitorCategoriesAreSyncedAndReadFromTheDatabase() {
        logIn();

        List<ExhibitorCategoryModel> categories = dataManager.getExhibitorsCategoriesFlowable(1L)
                .timeout(10, TimeUnit.SECONDS).blockingFirst();

        List<String> names = new ArrayList<>();
        for (ExhibitorCategoryModel category : categories) names.add(category.name);
        assertEquals(Arrays.asList("Cloud", "Hardware"), names);
    }
}
