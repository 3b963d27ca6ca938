package cc.dranovik.app.di;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.NewAppController;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.fragments.AboutFragment;

import dagger.hilt.EntryPoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The hand-written Hilt component: application entry points and activity/fragment injection. */
@RunWith(RobolectricTestRunner.class)
public class HiltComponentTest {

    @Test
    public void applicationEntryPointsHandOutTheSingletons() {
        NewAppController app = ApplicationProvider.getApplicationContext();
        ApplicationEntryPoint entryPoint = EntryPoints.get(app, ApplicationEntryPoint.class);
        SmallApplicationEntryPoint small = EntryPoints.get(app, SmallApplicationEntryPoint.class);

        DataManager dataManager = entryPoint.getDataManager();
        assertNotNull(dataManager);
        assertSame(dataManager, entryPoint.getDataManager());
        assertSame(entryPoint.preferenceManager(), EntryPoints.get(app, ApplicationEntryPoint.class).preferenceManager());
        assertSame(entryPoint.resourceManager(), entryPoint.resourceManager());
        assertNotNull(entryPoint.chatDatabase());
        assertSame(entryPoint.chatDatabase(), entryPoint.chatDatabase());
        assertNotNull(small.getImageApi());
        assertSame(small.getImageApi(), small.getImageApi());
        assertNotNull(small.getDateAndTimeFormatter());
    }

    @Test
    public void androidEntryPointActivityAndItsFragmentAreInjected() {
        NewAppController app = ApplicationProvider.getApplicationContext();
        DataManager dataManager = EntryPoints.get(app, ApplicationEntryPoint.class).getDataManager();

        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        ShadowLooper.idleMainLooper();
        AboutActivity activity = controller.get();
        assertSame(dataManager, activity.dataManager);

        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertSame(AboutFragment.class, fragment.getClass());
        assertSame(dataManager, ((AboutFragment) fragment).dataManager);
    }
}
