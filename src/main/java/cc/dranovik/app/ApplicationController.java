/*
 * Sets up process-wide services when the app starts and keeps a static handle to itself for code
 * outside the dependency graph. onCreate throws on an emulator, stores the instance, and stops
 * early when required app splits are missing. Otherwise init pulls the image API, date formatter,
 * link handler and crash handler from Hilt entry points, reads the display size, and registers a
 * web view command handler. Static helpers build the API base URL and pagination query parameters,
 * and onConfigurationChanged refreshes the date locale.
 */
package cc.dranovik.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.StrictMode;
import android.view.WindowManager;

import androidx.startup.AppInitializer;

import cc.dranovik.app.base.toast.ImageApi;
import cc.dranovik.app.di.ApplicationEntryPoint;
import cc.dranovik.app.di.SmallApplicationEntryPoint;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;
import cc.dranovik.common.architecture.Injection;
import cc.dranovik.common.utils.CustomTabsLinkHandler;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.webview.WebViewScreen;

import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import dagger.hilt.EntryPoints;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ApplicationController extends Application {

    /**
     * Assigned in onCreate before the split check, so it is set even when init is skipped; it
     * stays null until onCreate runs.
     */
    public static ApplicationController instance;
    private boolean mockMode;
    public static final String URL_AUTHORITY = "dranovik.cc";
    public static final String URL_SCHEME = "https";
    public static final String URL_API_SUFFIX = "api/";

    private Point size;
    public ImageApi imageApi;
    public CustomTabsLinkHandler linkHandler;

    public static synchronized ApplicationController getInstance() {
        return instance;
    }

    /**
     * Routes uncaught thread exceptions to the injected handler, and RxJava errors that reach no
     * subscriber to a Timber error log.
     */
    protected void setGlobalCrashHandler() {
        SmallApplicationEntryPoint applicationEntryPoint = EntryPoints.get(this, SmallApplicationEntryPoint.class);
        Thread.setDefaultUncaughtExceptionHandler(applicationEntryPoint.getGlobalExceptionHandler());

        RxJavaPlugins.setErrorHandler(throwable -> Timber.e(throwable, "Main handler"));
    }

    /**
     * Leaves out "page" when page is zero or negative and falls back to 10 items when perPageItems
     * is not positive; for example (0, 0) gives only items_per_page=10, while (2, 25) gives page=2
     * and items_per_page=25.
     */
    public static Map<String, String> getPaginationParams(int page, int perPageItems) {
        Map<String, String> params = new HashMap<>();
        if (page > 0)
            params.put("page", Integer.toString(page));//paginate
        if (perPageItems <= 0)
            params.put("items_per_page", Integer.toString(10));//paginate
        else
            params.put("items_per_page", Integer.toString(perPageItems));//paginate
        return params;
    }

    public static String getBaseUrl() {
        return getUrlBuilder().toString();
    }

    /**
     * Returns a fresh builder each call, so callers can append further path segments or query
     * parameters without affecting each other.
     */
    public static Uri.Builder getUrlBuilder() {
        return new Uri.Builder().scheme(URL_SCHEME).authority(URL_AUTHORITY).appendEncodedPath(URL_API_SUFFIX);
    }

    public ApplicationController() {
    }

    public boolean isMockMode() {
        return mockMode;
    }

    @Override
    public void onCreate() {
        if (CommonUtils.isEmulator())
            throw new RuntimeException("Emulation detected.");

        instance = this;

        // When required splits are missing the app is disabled and both super.onCreate and init
        // are skipped, so the fields set by init stay null.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            // Skip app initialization
            return;
        }
        super.onCreate();
        init();
    }

    /**
     * Runs the date formatter setup before the link handler and crash handler, and the Crashlytics
     * switch last.
     */
    public void init() {
        initCommonImageApi();
        initDateFormatter();

        initLogs();
        readScreenSize();

        initializeLinkHandler();

        setGlobalCrashHandler();
        setGlobalWebViewMessageHandler();

        disableCrashlyticsIfNeeded();
    }

    private void initCommonImageApi() {
        SmallApplicationEntryPoint applicationEntryPoint = EntryPoints.get(this, SmallApplicationEntryPoint.class);
        imageApi = applicationEntryPoint.getImageApi();
        // Also publishes the image API to Injection so code that does not use Hilt can reach it.
        Injection.imageApi = imageApi;
    }

    /**
     * Always false, so disableCrashlyticsIfNeeded turns crash collection on.
     */
    static boolean isDev() {
        return false;
    }

    public void disableCrashlyticsIfNeeded() {
        FirebaseCrashlytics
                .getInstance()
                .setCrashlyticsCollectionEnabled(!isDev());
    }

    private void initDateFormatter() {
        SmallApplicationEntryPoint smallEntryPoint = EntryPoints.get(this, SmallApplicationEntryPoint.class);
        DateManager.INSTANCE.setUp(smallEntryPoint.getDateAndTimeFormatter(), this,
                EntryPoints.get(this, ApplicationEntryPoint.class).resourceManager().getLocale());
    }

    private void initLogs() {
        AppInitializer.getInstance(this)
                .initializeComponent(LogsInitializer.class);
    }

    private void initializeLinkHandler() {
        ApplicationEntryPoint applicationEntryPoint = EntryPoints.get(this, ApplicationEntryPoint.class);
        linkHandler = applicationEntryPoint.getLinkHandler();
    }

    private void setGlobalWebViewMessageHandler() {
        // Only the "app.redirect.home" command is acted on; any other command is ignored by this
        // handler.
        WebViewScreen.Companion.addMessageHandler((activity, cmd, data) -> {
            if ("app.redirect.home".equals(cmd)) {
                Intent intent = EventActivity.getStartIntent(activity, data.get("event_id").getAsLong(), false, NavigationItem.Type.HOME.ordinal());
                // With CLEAR_TOP, an EventActivity already in the back stack is brought forward
                // and the activities above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                activity.startActivity(intent);
            }
        });
    }

    private void initStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads()
                .detectDiskWrites()
                .detectAll()
                .penaltyLog()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    /**
     * Reuses the same Point; if the window manager or its default display is null, the previous
     * size is kept, or 0 by 0 on the first call.
     */
    public void readScreenSize() {
        // Overwrite last screen size
        if (size == null) {
            size = new Point();
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            if (wm.getDefaultDisplay() != null) {
                wm.getDefaultDisplay().getSize(size);
            } else {
                Timber.d("Couldn't read screen size. DefaultDisplay is null.");
            }
        } else {
            Timber.d("Couldn't read screen size. WindowManager is null.");
        }
    }

    public Point getSize() {
        return size;
    }

    public int getScreenSize() {
        // Returns the width in pixels, or 0 if readScreenSize has never run.
        return size == null ? 0 : size.x;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        DataManager dataManager = EntryPoints.get(this, ApplicationEntryPoint.class).getDataManager();

        // Re-applies the locale after a configuration change so dates follow the current locale
        // from the data manager.
        DateManager.INSTANCE.setLocale(dataManager.getLocale());
    }
}
