/*
 * Base activity that the app's screens extend: it inflates the layout, either plain or through
 * data binding, sets the toolbar up as the action bar, and forwards lifecycle calls and activity
 * results to an optional ViewModel. As the Navigator, it lets a ViewModel open activities, show
 * dialogs and progress, and ask for permissions; the ViewModel is attached to it only between
 * onStart and onStop. In that same period it listens on the DataManager event bus for network
 * errors and reconnections, reusing one Snackbar and registering connectivity listeners only while
 * offline. Each resume runs a version-compatibility check from cached SharedPreferences flags or a
 * server call, and may replace the screen with the update-needed activity.
 */
package cc.dranovik.app.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cc.dranovik.app.AppStartupInitializers;
import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.Routing;
import cc.dranovik.app.SyncOnConnectionAvailable;
import android.widget.Toast;
import cc.dranovik.app.ui.dialogs.DialogFactory;
import cc.dranovik.app.ui.views.CustomToolbar;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.architecture.ViewModelIntegration;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.bundle.BundleI;
import cc.dranovik.common.permissions.RequestPermissionHelper;
import cc.dranovik.common.utils.NetworkUtils;
import cc.dranovik.common.utils.RxJavaUtilsKt;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.utils.ViewUtilsKt;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class DranovikActivity extends Hilt_DranovikActivity implements Navigator, ViewModelIntegration {
    /**
     * Preference key for whether a system update is needed; updatePrefs stores the inverse of the
     * server's systemCompatible flag under it.
     */
    private static final String SYSTEM_UPDATE_NEEDED = "SystemCompatible";
    /**
     * Key for the currentVersion value saved when the server reported incompatibility;
     * checkCompatible trusts the cached flags only while the saved value equals currentVersion.
     */
    private static final String VERSION_PREFS_LAST_VERSION_TO_UPDATE = "LastVersionToUpdate";
    /**
     * Key for the cached "update needed" flag; while it is true, checkCompatible decides without a
     * server call.
     */
    private static final String VERSION_PREFS_UPDATE_NEEDED = "UpdateNeeded";

    /**
     * Read in onCreate right after beforeViews, so it must be set by then; it picks plain vs
     * data-binding inflation, the toolbar setup path, full-screen mode and ViewModel creation, and
     * later affects onActivityResult logging.
     */
    private boolean dataBindingEnabled = false;
    /**
     * Non-null only when data binding is on and contentId() is non-zero; unbound and cleared in
     * onDestroy.
     */
    @Nullable
    private ViewDataBinding viewDataBinding;
    /**
     * May already be set through setViewModel before onCreate, in which case onCreate keeps it;
     * can stay null, so every lifecycle forward checks it.
     */
    private ViewModel viewModel;
    @Inject
    public DataManager dataManager;
    /**
     * Milliseconds until dismissSnackbarAfterDelay hides the Snackbar; the Snackbar itself is made
     * LENGTH_INDEFINITE, so this timer is what closes it.
     */
    public static final int SNACKBAR_VISIBILITY_DURATION = 5000;

    private boolean avoidOfflineMessages;
    private boolean showHomeAsUp = true;

    private SharedPreferences prefs;
    /**
     * Assigned a fixed number in onCreate and compared with the version saved in prefs; a mismatch
     * makes checkCompatible drop the cached flags.
     */
    private int currentVersion;
    /**
     * Static, so it reflects whichever DranovikActivity last ran onResume or onPause; going from A
     * to B, A's onPause sets false and B's onResume sets it true again.
     */
    private static boolean inForeground;
    /**
     * indicates if the current activity is currently paused
     */
    private boolean paused;
    /**
     * Non-null while a dialog created by showProgress is showing; showProgress refuses to build a
     * second one while it is set.
     */
    private ProgressDialog progressDialog;
    /**
     * One Snackbar reused for both the offline and the reconnected message; initSnackbar replaces
     * it whenever it is not shown.
     */
    private Snackbar snackbar;
    private Runnable runnable;
    /**
     * Created lazily in showSnackbar together with runnable; runnable reads the snackbar field
     * when it fires, so it dismisses whichever Snackbar is current at that moment.
     */
    private Handler handler;
    private Handler dismissHandler;
    private Runnable dismissRunnable;
    /**
     * The Snackbar's stock background, captured when it is built, so the offline message can
     * restore it after the green "connected" styling.
     */
    private Drawable background;

    /**
     * Handed to the bus subscriptions, whose handlers return early once the activity has been
     * collected.
     */
    private WeakReference<DranovikActivity> weakReference;

    public CustomToolbar toolbar;
    private ConnectivityManager.NetworkCallback networkCallback;
    private SyncOnConnectionAvailable onConnectionAvailableReceiver;
    /**
     * Guards both registration and unregistration; unregisterReceiver on a receiver that was never
     * registered throws IllegalArgumentException.
     */
    private boolean registeredNetworkCallback = false;
    /**
     * Holds the two bus subscriptions; rebuilt on each onStart and disposed in onStop, so events
     * are handled only while the activity is started.
     */
    private CompositeDisposable compositeSubscription;
    /**
     * Pending delayed show and hide tasks; each new request disposes the earlier one, so only the
     * latest runs.
     */
    Disposable hideProgressDisposable;
    Disposable showProgressDisposable;

    public static boolean isInForeground() {
        return inForeground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed ahead of super.onCreate so app start-up initialisation is done before the base
        // classes set this activity up.
        AppStartupInitializers.Companion.initMainComponent();
        // Window keyboard behaviour comes from an overridable hook and is set before any content
        // exists.
        getWindow().setSoftInputMode(getKeyboardMode());
        weakReference = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        enableStrictMode(false);
        // The compatibility flags live in a private preferences file shared by every activity of
        // the app.
        prefs = getSharedPreferences("VersionPrefs", Context.MODE_PRIVATE);
        currentVersion = 235;
        // Subclass hook that runs before the layout is inflated, the point to call
        // setDataBindingEnabled or setViewModel.
        beforeViews();
        // contentId() of 0 inflates nothing and only logs; the toolbar lookup below then returns
        // null, and both setup paths skip a null toolbar.
        if (contentId() != 0 && !dataBindingEnabled) {
            setContentView(contentId());
        } else if (contentId() != 0 && dataBindingEnabled) {
            viewDataBinding = DataBindingUtil.setContentView(this, contentId());
        } else {
            Timber.d("You didn't setup content layout at: %s", getClass().getName());
        }
        if (dataBindingEnabled) {
            // Keeps a ViewModel set earlier through setViewModel and only otherwise calls
            // createViewModel(), whose default returns null.
            viewModel = viewModel != null ? viewModel : createViewModel();

            // Assigns the field and configures the action bar in one step; a layout without
            // R.id.toolbar leaves toolbar null.
            setupToolbarWithDataBinding(toolbar = findViewById(R.id.toolbar));
        } else {
            toolbar = findViewById(R.id.toolbar);
            setupToolbar();
        }
        if (dataBindingEnabled) {
            // Edge-to-edge is applied only with data binding, because it works on the binding's
            // root view.
            setFullScreenMode();
        }
        afterViews();


        // Runs after afterViews, so the ViewModel starts only once the subclass has set up its
        // views.
        if (viewModel != null)
            viewModel.onCreate();

        // ViewModels for endless lists get their first load triggered here with loadData(true, 1).
        if (viewModel != null && viewModel instanceof EndlessRecyclerViewModel)
            ((EndlessRecyclerViewModel) viewModel).loadData(true, 1);

    }

    /**
     * Does nothing without a binding; otherwise makes the root view edge-to-edge with all three
     * flags passed as false.
     */
    public void setFullScreenMode() {
        ViewDataBinding binding = getViewDataBinding();
        if (binding != null)
            ViewUtilsKt.setWindowEdgeToEdgeLight(binding.getRoot(), false, false, false);
    }

    /**
     * Sends the title to the support action bar rather than the window title; without an action
     * bar the call is ignored.
     */
    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(titleId);
    }

    /**
     * Same steps as setupToolbar, but private and used only on the data-binding path, so
     * subclasses cannot override it.
     */
    private void setupToolbarWithDataBinding(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() == null) return;
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
    }

    /**
     * The toolbar's home/up button acts as the back button; the item still goes to super and its
     * result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Default is no ViewModel; data-binding subclasses override it to supply one.
     */
    @Override
    public ViewModel createViewModel() {
        return null;
    }

    protected void afterViews(Bundle savedInstanceState) {

    }

    public void afterViews() {

    }

    /**
     * Default mode resizes the layout for the keyboard and keeps the keyboard hidden when the
     * screen opens.
     */
    public int getKeyboardMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
    }

    /**
     * Id of the view the Snackbar attaches to; showSnackbar falls back to R.id.container and then
     * the toolbar's parent when it is missing.
     */
    public int getSnackBartParentId() {
        return R.id.coordinatorLayout;
    }
    /**
     * -1 means no anchor; any other id is looked up and passed to setAnchorView so the Snackbar
     * sits above that view.
     */
    public int getSnackbarAnchorViewId() {
        return -1;
    }

    public boolean getDataBindingEnabled() {
        return dataBindingEnabled;
    }

    /**
     * Has an effect on inflation only if called before onCreate reads the flag, for example from
     * beforeViews.
     */
    public void setDataBindingEnabled(boolean dataBindingEnabled) {
        this.dataBindingEnabled = dataBindingEnabled;
    }

    public void beforeViews() {

    }

    @Nullable
    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }


    /**
     * Toolbar setup for the non-binding path, overridable by subclasses; enables home-as-up on the
     * action bar when one results.
     */
    @Deprecated
    public void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        dataManager.sendStat();
        inForeground = true;
        // Runs on every resume, so a screen brought back after an incompatibility was recorded is
        // redirected straight away.
        checkCompatible();
        if (getViewModel() != null) {
            getViewModel().onResume();
        }
    }

    /**
     * Three cases: cached flag set and saved version equal to currentVersion opens the update
     * screen with no server call; cached flag set but version differs (say saved 234 vs current
     * 235) only clears the cache, leaving the re-check to a later resume; no cached flag asks the
     * server, but only when dataManager.isOkToCheckCompatibility() allows it.
     */
    protected void checkCompatible() {
        if (isUpdateInfoInPrefs()) {
            int lastKnownVersionFromPrefs = getLastKnownVersionFromPrefs();
            if (currentVersion == lastKnownVersionFromPrefs) {
                // The stored flag means "system update needed", so it is negated into
                // isCompatible, matching what check() passes.
                launchUpdateNeededActivity(!isSystemUpdateNeeded());
            } else {
                clearPrefs();
            }
        } else if (dataManager.isOkToCheckCompatibility()) {
            check();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null) {
            // The ViewModel holds this activity as its Navigator only from here until onStop.
            viewModel.attachNavigator(this);
        }
        // Bus subscriptions are rebuilt on every start.
        initCallbacks(weakReference);
        Utils.hideKeyboard(this);
    }

    /**
     * Registers two listeners together: a broadcast receiver for connectivity changes, and a
     * default-network callback that posts NETWORK_CONNECTED when a network comes up and
     * NetworkUtils confirms a connection. Called only from the NETWORK_ERROR handler and undone by
     * unregisterNetworkCallback.
     */
    private void registerNetworkReceiver() {
        // Set first so a second NETWORK_ERROR arriving while offline does not register again.
        registeredNetworkCallback = true;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(onConnectionAvailableReceiver = new SyncOnConnectionAvailable(), filter);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.registerDefaultNetworkCallback(networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    if (NetworkUtils.isNetworkConnected(DranovikActivity.this))
                        dataManager.postEvent(BusEvent.Event.NETWORK_CONNECTED);
                }
            });
        }
    }

    /**
     * No-op unless registerNetworkReceiver ran; undoes both registrations and resets the flag, so
     * a later NETWORK_ERROR can register again.
     */
    private void unregisterNetworkCallback() {
        if (!registeredNetworkCallback) return;
        unregisterReceiver(onConnectionAvailableReceiver);
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null) {
            cm.unregisterNetworkCallback(networkCallback);
        }
        registeredNetworkCallback = false;
    }

    private void initCallbacks(WeakReference<DranovikActivity> weakReference) {
        // Disposing the previous set first keeps exactly one pair of handlers live.
        Utils.dispose(compositeSubscription);

        compositeSubscription = new CompositeDisposable();
        // On a network error: start watching connectivity (once), show the offline Snackbar with
        // RETRY, then restyle it as offline.
        compositeSubscription.add(dataManager.subscribeEvent(BusEvent.Event.NETWORK_ERROR).doOnNext(event -> {
            DranovikActivity activity = weakReference.get();
            if (activity == null) return;
            if (!registeredNetworkCallback) {
                registerNetworkReceiver();
            }
            activity.showErrorConnectionSnackbar();
            // showSnackbar reuses a Snackbar that is still visible without rebuilding it, so a
            // green "connected" one on screen is turned back to the original background, offline
            // text and visible action here.
            if (snackbar != null) {
                Utils.setBackgroundDrawable(snackbar.getView(), background);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setText(dataManager.getString(R.string.offline_mode));
                snackbar.getView().findViewById(R.id.snackbar_action).setVisibility(View.VISIBLE);
            }
        }).subscribe());
        // On reconnection: stop watching connectivity, then show the Snackbar green with the
        // "connected" text and no action, hiding it after SNACKBAR_VISIBILITY_DURATION.
        compositeSubscription.add(dataManager.subscribeEvent(BusEvent.Event.NETWORK_CONNECTED).doOnNext(event -> {
            DranovikActivity activity = weakReference.get();
            if (activity == null) return;
            unregisterNetworkCallback();
            // A non-null snackbar was built through showSnackbar, which also created the handler
            // that dismissSnackbarAfterDelay needs.
            if (snackbar != null) {
                snackbar.getView().setBackgroundResource(R.color.green);
                ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setText(dataManager.getString(R.string.network_connected));
                snackbar.getView().findViewById(R.id.snackbar_action).setVisibility(View.GONE);
                snackbar.show();
                dismissSnackbarAfterDelay();
            } else {
                // Creates the Snackbar with an empty action and a no-op listener; if no container
                // exists it shows a Toast instead, snackbar stays null and the styling below is
                // skipped.
                showSnackbar(dataManager.getString(R.string.network_connected), "", v -> {
                });
                if (snackbar != null) {
                    snackbar.getView().setBackgroundResource(R.color.green);
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setText(getString(R.string.network_connected));
                    snackbar.getView().findViewById(R.id.snackbar_action).setVisibility(View.GONE);
                    snackbar.show();
                    dismissSnackbarAfterDelay();
                }
            }
        }).subscribe());
    }


    @Override
    protected void onStop() {
        // Detaches before super.onStop, then releases subscriptions and connectivity listeners so
        // none outlive the started period.
        if (viewModel != null) {
            viewModel.detachNavigator();
        }
        Utils.dispose(compositeSubscription);
        unregisterNetworkCallback();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        inForeground = false;
        if (getViewModel() != null) {
            getViewModel().onPause();
        }
    }

    /**
     * Removes the version and the update flag but keeps SYSTEM_UPDATE_NEEDED; that key is read
     * only while the update flag is true, and updatePrefs always rewrites it first.
     */
    private void clearPrefs() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(VERSION_PREFS_LAST_VERSION_TO_UPDATE);
        editor.remove(VERSION_PREFS_UPDATE_NEEDED);
        editor.apply();
    }

    /**
     * Asks the server asynchronously and acts only on an incompatible answer; the check time is
     * recorded right after subscribing, before any response arrives.
     */
    private void check() {
        dataManager.checkVersionCompatibility().doOnNext(apiVersionResponse -> {
            // a missing systemCompatible flag counts as compatible
            final boolean deviceSystemCompatible = apiVersionResponse.systemCompatible == null || apiVersionResponse.systemCompatible;
            if (!apiVersionResponse.compatible) {
                // Example: compatible false, systemCompatible false stores SYSTEM_UPDATE_NEEDED
                // true and opens the update screen with isCompatible false; later resumes read
                // true, negate it to false and open the same screen without a server call.
                updatePrefs(!deviceSystemCompatible);
                launchUpdateNeededActivity(deviceSystemCompatible);
            }
        }).subscribe();

        dataManager.markCompatibilityCheckTime();
    }

    private boolean isUpdateInfoInPrefs() {
        return prefs.getBoolean(VERSION_PREFS_UPDATE_NEEDED, false);
    }

    private boolean isSystemUpdateNeeded() {
        return prefs.getBoolean(SYSTEM_UPDATE_NEEDED, false);
    }

    /**
     * -1 when nothing was saved, which cannot equal the fixed currentVersion, so a missing value
     * makes checkCompatible clear the cache.
     */
    private int getLastKnownVersionFromPrefs() {
        return prefs.getInt(VERSION_PREFS_LAST_VERSION_TO_UPDATE, -1);
    }

    /**
     * Writes all three keys in one editor with apply(), so they persist together in the
     * background; returns quietly once onDestroy has set prefs to null, as when a server reply
     * arrives after teardown.
     */
    private void updatePrefs(boolean systemUpdateNeeded) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(VERSION_PREFS_LAST_VERSION_TO_UPDATE, currentVersion);
        editor.putBoolean(VERSION_PREFS_UPDATE_NEEDED, true);
        editor.putBoolean(SYSTEM_UPDATE_NEEDED, systemUpdateNeeded);
        editor.apply();
    }

    /**
     * Starts the update screen and finishes this one, so back does not return here.
     */
    private void launchUpdateNeededActivity(boolean isCompatible) {
        startActivity(Routing.getUpdateNeededActivity(this, isCompatible));
        finish();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, hiding the keyboard as the screen closes.
        Utils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        // Pending delayed show/hide tasks are disposed first so neither touches the dialog after
        // teardown; a showing progress dialog is dismissed with any exception only logged.
        RxJavaUtilsKt.safeDispose(showProgressDisposable);
        RxJavaUtilsKt.safeDispose(hideProgressDisposable);
        if (progressDialog != null) {
            try {
                DialogFactory.safeDismissDialog(progressDialog);
            } catch (Exception e) {
                Timber.e(e.getMessage());
            }
            progressDialog = null;
        }
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
        // Nulling prefs makes updatePrefs a no-op from now on.
        prefs = null;
        if (viewDataBinding != null) viewDataBinding.unbind();
        viewDataBinding = null;
        super.onDestroy();
    }

    @Override
    public ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Setting this before onCreate's creation step keeps onCreate from calling createViewModel().
     */
    public void setViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Layout resource to inflate; 0 makes onCreate inflate nothing.
     */
    public abstract int contentId();

    public CustomToolbar getToolbar() {
        return toolbar;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The RETRY action posts REFRESH_DATA each time; if the device is online the Snackbar is
     * dismissed, otherwise after 500 ms it is shown again and its hide timer restarted, since
     * tapping a Snackbar action dismisses it.
     */
    protected void showErrorConnectionSnackbar() {
        if (avoidOfflineMessages) {
            return;
        }
        showSnackbar(R.string.offline_mode, R.string.RETRY, v -> {
            dataManager.postEvent(BusEvent.Event.REFRESH_DATA);
            if (Utils.isNetworkConnected(v.getContext())) {
                snackbar.dismiss();
            } else {
                // The outer Handler uses the calling thread's looper; the inner post moves the
                // re-show onto the main thread.
                new Handler().postDelayed(() -> new Handler(getMainLooper())
                        .post(() -> {
                            if (dismissHandler != null)
                                dismissHandler.removeCallbacks(dismissRunnable);
                            snackbar.show();
                            dismissSnackbarAfterDelay();
                        }), 500);
            }
        });
    }

    protected void showSnackbar(int stringIdResource, int actionStringIdResource, View.OnClickListener actionListener) {
        showSnackbar(getString(stringIdResource), getString(actionStringIdResource), actionListener);
    }

    /**
     * Container lookup order is getSnackBartParentId(), then R.id.container, then the toolbar's
     * parent; with none found the message becomes a short Toast and no Snackbar is kept.
     */
    protected void showSnackbar(String snackBarMessage, String snackBarActionText, View.OnClickListener actionListener) {
        if (dismissHandler != null)
            dismissHandler.removeCallbacks(dismissRunnable);
        View coordinatorLayout = findViewById(getSnackBartParentId());
        if (coordinatorLayout == null) {
            coordinatorLayout = findViewById(R.id.container);
        }
        if (coordinatorLayout == null) {
            // fall back to the toolbar's parent
            View toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                coordinatorLayout = (View) toolbar.getParent();
            }
        }
        if (coordinatorLayout == null) {
            Log.e("Snackbar", String.format("No container or coordinatorLayout at class %s", getClass().getSimpleName()));
            Toast.makeText(ApplicationController.getInstance(), snackBarMessage, Toast.LENGTH_SHORT).show();
        } else {
            // The first call also creates the shared handler and dismiss runnable used by
            // dismissSnackbarAfterDelay.
            if (snackbar == null) {
                if (handler == null) {
                    handler = new Handler();
                    runnable = () -> snackbar.dismiss();
                }
                initSnackbar(snackBarMessage, snackBarActionText, actionListener, coordinatorLayout);
            }
            // A visible Snackbar keeps its text and action and only gets its timer restarted
            // below; a hidden one is rebuilt with the new message, action and container, then
            // shown.
            if (!snackbar.isShown()) {
                initSnackbar(snackBarMessage, snackBarActionText, actionListener, coordinatorLayout);
                snackbar.show();
            }
            dismissSnackbarAfterDelay();
        }
    }

    /**
     * Built LENGTH_INDEFINITE because the handler timer hides it; the stock background is recorded
     * before any restyling.
     */
    private void initSnackbar(String snackBarMessage, String snackBarActionText, View.OnClickListener actionListener, View coordinatorLayout) {
        snackbar = Snackbar.make(coordinatorLayout, snackBarMessage, Snackbar.LENGTH_INDEFINITE);
        background = snackbar.getView().getBackground();
        snackbar.setAction(snackBarActionText, actionListener);
        if (getSnackbarAnchorViewId() != -1) {
            snackbar.setAnchorView(findViewById(getSnackbarAnchorViewId()));
        }
    }

    /**
     * Cancelling first means repeated calls extend visibility to 5000 ms after the latest call
     * instead of stacking dismissals; handler must already exist, and only showSnackbar creates
     * it.
     */
    private void dismissSnackbarAfterDelay() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, SNACKBAR_VISIBILITY_DURATION);
    }

    protected void showProgress(int title) {
        showProgress(dataManager.getString(title));
    }

    /**
     * Waits 500 ms before showing, and hideProgress disposes this pending task: show at 0 ms and
     * hide at 300 ms means no dialog ever appears. Skips when finishing or when a dialog already
     * exists.
     */
    @Override
    public void showProgress(String message) {
        RxJavaUtilsKt.safeDispose(showProgressDisposable);
        showProgressDisposable = dataManager.doWithDelay(500, () -> {
            if (isFinishing() || progressDialog != null) {
                return;
            }
            progressDialog = DialogFactory.createProgressDialog(this, message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            DialogFactory.safeShowDialog(DranovikActivity.this, progressDialog);
        }).subscribe();
    }

    /**
     * Also delayed 500 ms: show at 0 ms puts the dialog up at 500 ms, and hide at 600 ms removes
     * it at 1100 ms, so a shown dialog stays up at least 500 ms.
     */
    @Override
    public void hideProgress() {
        RxJavaUtilsKt.safeDispose(showProgressDisposable);
        RxJavaUtilsKt.safeDispose(hideProgressDisposable);
        hideProgressDisposable = dataManager.doWithDelay(500, () -> {
            if (progressDialog == null) {
                return;
            }
            try {
                DialogFactory.safeDismissDialog(progressDialog);
            } catch (Exception e) {
                Timber.e(e.getMessage());
            }
            progressDialog = null;
        }).subscribe();
    }

    /**
     * When DialogFactory's show call returns false, the message falls back to a long Toast.
     */
    @Override
    public void showError(String error) {
        if (!DialogFactory.safeShowDialog(this, DialogFactory.createGenericErrorDialog(this, error))) {
            dataManager.showToast(error, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showError(String title, String error) {
        // In the Toast fallback, title and message are joined as "title: error".
        if (!DialogFactory.safeShowDialog(this, DialogFactory.createSimpleOkErrorDialog(this, title, error))) {
            dataManager.showToast(String.format(Locale.getDefault(), "%s: %s", title, error), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showInfo(String title, String info, String positiveButtonAction, DialogInterface.OnClickListener positiveClick) {
        if (!DialogFactory.safeShowDialog(this, DialogFactory.createPositiveDialog(this, title, info, positiveButtonAction, positiveClick))) {
            dataManager.showToast(String.format(Locale.getDefault(), "%s: %s", title, info), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showInfo(String title, String info, String positiveButtonAction, DialogInterface.OnClickListener positiveClick, String negativeButtonAction, DialogInterface.OnClickListener negativeClick) {
        if (!DialogFactory.safeShowDialog(this, DialogFactory.createInformDialog(this, title, info, positiveButtonAction, positiveClick, negativeButtonAction, negativeClick))) {
            dataManager.showToast(String.format(Locale.getDefault(), "%s: %s", title, info), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showInfo(String title, String info, String positiveButtonAction, DialogInterface.OnClickListener positiveClick, String negativeButtonAction, DialogInterface.OnClickListener negativeClick, DialogInterface.OnCancelListener onCancelListener) {
        if (!DialogFactory.safeShowDialog(this, DialogFactory.createInformDialog(this, title, info, positiveButtonAction, positiveClick, negativeButtonAction, negativeClick, onCancelListener))) {
            dataManager.showToast(String.format(Locale.getDefault(), "%s: %s", title, info), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showInfo(String title, String info, String positiveButtonAction, DialogInterface.OnClickListener positiveClick, String negativeButtonAction, DialogInterface.OnClickListener negativeClick, String neutralButtonAction, DialogInterface.OnClickListener neutralClick) {
        // Passes null as the extra final argument of createInformDialog.
        if (!DialogFactory.safeShowDialog(this, DialogFactory.createInformDialog(this, title, info, positiveButtonAction, positiveClick, negativeButtonAction, negativeClick, neutralButtonAction, neutralClick, null))) {
            dataManager.showToast(String.format(Locale.getDefault(), "%s: %s", title, info), Toast.LENGTH_LONG);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> target) {
        startActivity(new Intent(this, target));
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, int flags, int requestCode) {
        Intent intent = new Intent(this, target);
        intent.addFlags(flags);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Class<? extends Activity> target, Bundle args) {
        final Intent intent = new Intent(this, target);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public void startActivity(Class<? extends Activity> target, BundleI bundle) {
        this.startActivity(target, bundle.getBundle());
    }

    @Override
    public void startActivity(Class<? extends Activity> target, int flags, Bundle args) {
        final Intent intent = new Intent(this, target);
        intent.putExtras(args);
        intent.addFlags(flags);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, BundleI arg, int requestCode) {
        startActivityForResult(target, arg.getBundle(), requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, Serializable arg, int requestCode) {
        final Intent intent = new Intent(this, target);
        // Single-value overloads store the argument under the fixed key
        // "Navigator.DEFAULT_ARG_KEY", which the target must read with the same key.
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", arg);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, String argKey, Serializable arg, int requestCode) {
        final Intent intent = new Intent(this, target);
        intent.putExtra(argKey, arg);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, Parcelable arg, int requestCode) {
        final Intent intent = new Intent(this, target);
        intent.putExtra("Navigator.DEFAULT_ARG_KEY", arg);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, String argKey, Parcelable arg, int requestCode) {
        final Intent intent = new Intent(this, target);
        intent.putExtra(argKey, arg);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, Bundle args, int requestCode) {
        final Intent intent = new Intent(this, target);
        intent.putExtras(args);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> target, int flags, Bundle args, int requestCode) {
        final Intent intent = new Intent(this, target);
        intent.putExtras(args);
        intent.addFlags(flags);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Lists must be non-empty and of equal length, each class paired with the Bundle at the same
     * index; otherwise only an error is logged. The intents start as one stack with the last on
     * top.
     */
    @Override
    public void startActivities(List<Class<? extends Activity>> target, List<Bundle> args) {
        if (Utils.isEmpty(target) || Utils.isEmpty(args) || !(target.size() == args.size())) {
            Timber.e("Incorrect method parameters, activityClassList size should be equal bundleList size and they cannot be empty");
            return;
        }

        Intent[] intents = new Intent[target.size()];
        for (int i = 0; i < target.size(); i++) {
            Intent intent = new Intent(this, target.get(i));
            intent.putExtras(args.get(i));
            intents[i] = intent;
        }
        startActivities(intents);
    }


    @Override
    public void moveForward(Navigator.Options allowedOptions, Object... transferArguments) {

    }

    /**
     * The ViewModel gets two calls through different overloads: first the extras only (null when
     * there is no data Intent), then the whole Intent. A missing ViewModel is logged only in
     * data-binding mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getViewModel() != null) {
            getViewModel().onActivityResult(this, requestCode, resultCode, data == null ? null : data.getExtras());
            getViewModel().onActivityResult(this, requestCode, resultCode, data);
        } else if (dataBindingEnabled && getViewModel() == null) {
            Timber.e("Result is not handled. View Model is null");
        }
    }


    @Override
    public void startWebSiteFromUrl(String urlAddress) {
        dataManager.openWebBrowser(this, urlAddress);
    }


    @Override
    public void checkPermission(String permission, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        RequestPermissionHelper.INSTANCE.checkPermissionsFromActivity(this, permission, requestPermissionCallback, null, true);
    }

    @Override
    public void checkPermission(String[] permissions, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback, String timeIntervalKey) {
        // Passes the last flag as true only when no timeIntervalKey is given, matching the other
        // overloads.
        RequestPermissionHelper.INSTANCE.checkPermissionsFromActivity(this, permissions, requestPermissionCallback, timeIntervalKey, timeIntervalKey == null);
    }

    @Override
    public void checkPermission(String[] permissions, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        RequestPermissionHelper.INSTANCE.checkPermissionsFromActivity(this, permissions, requestPermissionCallback, null, true);
    }

    /**
     * Unlike the Bundle overloads above, accepts null extras.
     */
    @Override
    public void startFromParentActivityForResult(Class activity, Bundle extras, int requestCode) {
        final Intent intent = new Intent(this, activity);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Wraps the Bundle as extras of an empty Intent.
     */
    @Override
    public void setResult(int resultCode, Bundle data) {
        final Intent intent = new Intent();
        intent.putExtras(data);
        setResult(resultCode, intent);
    }

    /**
     * Removes a fragment already under the same tag in the same transaction, so one dialog per tag
     * is shown; the back-stack entry lets back dismiss the dialog.
     */
    protected void showFragmentDialog(DialogFragment dialogFragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment previousTaggedFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (previousTaggedFragment != null) {
            ft.remove(previousTaggedFragment);
        }
        ft.addToBackStack(null);
        dialogFragment.show(ft, tag);
    }

    private void enableStrictMode(boolean enabled) {
    }

}
