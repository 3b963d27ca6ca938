/*
 * Checks that Hilt entry points on the NewAppController application hand back the same instance on
 * repeated lookups, and that AboutActivity and its first fragment receive the same DataManager the
 * application entry point gives. One DranovikServer from stubs/seed.json serves the whole class,
 * its URL in the server property from before the first test to after the last. With
 * LazyApplication ON the application is created on first access, which comes in each test body
 * after host has called AppHost.INSTANCE.prepare().
 */
package cc.dranovik.app.di;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import cc.dranovik.app.AppHost;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.NewAppController;
import cc.dranovik.app.backend.retrofit.DranovikService;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.fragments.AboutFragment;

import cc.dranovik.server.DranovikServer;

import dagger.hilt.EntryPoints;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The hand-written Hilt component: application entry points and activity/fragment injection. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HiltComponentTest {

    private static DranovikServer server;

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
    public void host() {
        AppHost.INSTANCE.prepare();
    }

    @Test
    public void applicationEntryPointsHandOutTheSingletons() {
        NewAppController app = ApplicationProvider.getApplicationContext();
        ApplicationEntryPoint entryPoint = EntryPoints.get(app, ApplicationEntryPoint.class);
        SmallApplicationEntryPoint small = EntryPoints.get(app, SmallApplicationEntryPoint.class);

        DataManager dataManager = entryPoint.getDataManager();
        assertNotNull(dataManager);
        assertSame(dataManager, entryPoint.getDataManager());
        // Two separate EntryPoints lookups must still return the same preferences manager.
        assertSame(entryPoint.preferenceManager(), EntryPoints.get(app, ApplicationEntryPoint.class).preferenceManager());
        assertSame(entryPoint.resourceManager(), entryPoint.resourceManager());
        assertNotNull(entryPoint.chatDatabase());
        assertSame(entryPoint.chatDatabase(), entryPoint.chatDatabase());
        assertNotNull(small.getImageApi());
        assertSame(small.getImageApi(), small.getImageApi());
        // The formatter is only checked for presence, not for being a single instance.
        assertNotNull(small.getDateAndTimeFormatter());
    }

    @Test
    public void androidEntryPointActivityAndItsFragmentAreInjected() {
        NewAppController app = ApplicationProvider.getApplicationContext();
        DataManager dataManager = EntryPoints.get(app, ApplicationEntryPoint.class).getDataManager();

        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        // Runs queued main-thread work so the fragment list is complete before it is read.
        ShadowLooper.idleMainLooper();
        AboutActivity activity = controller.get();
        assertSame(dataManager, activity.dataManager);

        // Index 0 must be the AboutFragment for the casts below.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertSame(AboutFragment.class, fragment.getClass());
        assertSame(dataManager, ((AboutFragment) fragment).dataManager);
    }
}
