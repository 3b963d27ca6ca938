package cc.dranovik.app.gcm;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.common.architecture.BaseActivity;
import cc.dranovik.common.utils.NetworkUtils;
import cc.dranovik.common.utils.Utils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.rxjava3.core.Flowable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Singleton that caches the push registration ID in its own shared preferences, tagged with the
 * app versionCode, and sends it to the backend.
 */
public class GCMHelper {

    private static final String TAG = "DRANOVIK_GCM";

    /**
     * Shared preferences name
     */
    private static final String GCM_PREFS = "GCM_PREFS";
    /**
     * Properties names
     */
    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * GCM needs Google Play Services
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;


    /**
     * Singleton object
     */
    private static GCMHelper instance = null;

    /**
     * Handed to the registration callback; updateRegistrationId does nothing once this reference
     * has been cleared.
     */
    private final WeakReference<GCMHelper> weakReference = new WeakReference<>(this);


    /**
     * Private constructor to avoid instantiation
     */
    private GCMHelper() {
    }

    /**
     * Get GCMHelper instance
     *
     * @return GCMHelper instance
     */
    public static GCMHelper getInstance() {
        // Created lazily on the first call and reused afterwards.
        if (instance == null)
            instance = new GCMHelper();
        return instance;
    }

    /**
     * Get GCM shared preferences
     *
     * @param application Application instance
     * @return GCM shared preferences
     */
    private static SharedPreferences getGcmPreferences(Application application) {
        return application.getSharedPreferences(GCM_PREFS, Context.MODE_PRIVATE);
    }


    /**
     * Registers the application for push messages.
     */

    public void registerGcm(final DataManager dataManager) {
        registerGcm(weakReference, dataManager);
    }

    private static void registerGcm(WeakReference<GCMHelper> weakReference, final DataManager dataManager) {
        FcmHelperKt.registerGcm(weakReference, dataManager);
    }


    /**
     * Stores the registration ID and app versionCode in the application's shared preferences
     * and sends it to the backend if the user is authenticated.
     *
     * @param regId     registration ID
     * @param dataManager instance of data manager
     */

    static void updateRegistrationId(String regId, WeakReference<GCMHelper> weakReference, DataManager dataManager) {
        String data = String.format("Device registered, registration ID=%s", regId);
        Timber.d(data);

        // If the helper is gone, the ID is neither stored nor sent.
        GCMHelper instance = weakReference.get();

        if (instance == null) {
            return;
        }
        // Save the regid - no need to register again.
        instance.storeRegistrationId(regId);
        // Unauthenticated users only get the ID stored; updatePushRidIfNeeded can send it later.
        if (dataManager.isAuthenticated()) {
            instance.updatePushRid(dataManager, regId);
        }
    }


    /**
     * Get app versionCode
     *
     * @return app versionCode
     */
    private int getAppVersion() {
        try {
            Context context = ApplicationController.getInstance();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Get GCM registration ID
     *
     * @return GCM registration ID
     */
    public String getRegistrationId() {
        final SharedPreferences prefs = getGcmPreferences(ApplicationController.getInstance());
        // An empty string stands for "not registered", and callers test for it.
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");

        Timber.d("Registration Id: %s", registrationId);

        if (registrationId.isEmpty()) {
            Log.i(TAG, "Registration not found.");
            return "";
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app versionCode.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion();
        // The stale ID stays in preferences until it is overwritten, but callers see "" and
        // register again.
        if (registeredVersion != currentVersion) {
            Log.i(TAG, "App version changed.");
            return "";
        }
        return registrationId;
    }

    /**
     * Stores the registration ID and app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param regId registration ID
     */
    public void storeRegistrationId(String regId) {
        final SharedPreferences prefs = getGcmPreferences(ApplicationController.getInstance());
        int appVersion = getAppVersion();
        Log.i(TAG, "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // apply() writes to disk in the background, but later reads in this process already see
        // the new values.
        editor.apply();
    }

    /**
     * Unregister gcm
     *
     * @param context Context
     */
    public static void unregister(Context context) {
        // Removes both the ID and the version, so getRegistrationId returns "" afterwards.
        getGcmPreferences((Application) context.getApplicationContext()).edit().clear().apply();
    }

    /**
     * Check if the device has Play Services APK. If it doesn't, display a
     * dialog that allows users to download the APK from the Google Play Store
     * or enable it in the device's system settings.
     *
     * @param baseActivity BaseActivity instance
     * @return Returns true or false depending on whether or not the device has
     * a proper version of Google Play Services
     */
    public boolean checkPlayServices(BaseActivity baseActivity) {
        // On failure it returns false in both branches: a fixable problem shows the Play Services
        // dialog with request code 9000, and any other problem shows its error text.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(baseActivity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                        baseActivity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
                if (dialog != null) {
                    dialog.show();
                }
            } else {
                baseActivity.getSystemInteractor().showError(
                        baseActivity.getString(R.string.error),
                        GoogleApiAvailability.getInstance().getErrorString(resultCode));
            }
            return false;
        }
        return true;
    }

    /**
     * Update push rid if current registrationId is empty or available registrationId updates from
     * gcm service
     *
     * @param dataManager    dataManager
     * @param newRegistrationId newRegistrationId
     */
    public void updatePushRidIfNeeded(DataManager dataManager, String newRegistrationId) {
        String registrationId;
        // A non-empty new ID wins; null or empty falls back to the stored one.
        if (Utils.isEmpty(newRegistrationId)) {
            registrationId = getRegistrationId();
        } else {
            registrationId = newRegistrationId;
        }

        // With no usable ID, registration starts again, and its callback stores the ID and sends
        // it.
        if (registrationId.isEmpty()) {
            registerGcm(dataManager);
        } else {
            updatePushRid(dataManager, registrationId);
        }
    }

    /**
     * Sends the registration ID to the backend, retrying on connection problems.
     *
     * @param dataManager dataManager
     */
    private void updatePushRid(final DataManager dataManager, final String registrationId) {
        dataManager.updatePushRid(registrationId)
                .retryWhen(flowable -> flowable.flatMap(
                        throwable -> {
                            // The default user never triggers a retry.
                            if (dataManager.getStoredUser().isDefaultUser()) {
                                return Flowable.<Long>empty();
                            }

                            // A 400 response is logged and not retried.
                            if (NetworkUtils.isHttpStatusCode(throwable, 400)) {
                                Timber.e(throwable.getMessage());
                                return Flowable.<Long>empty();
                            } else if (NetworkUtils.isNoInternetExceptionOrTimeout(throwable)) {
                                Timber.d("Tried again update push rid .");
                                return Flowable.timer(5, TimeUnit.SECONDS);
                            }

                            return Flowable.<Long>empty();
                        }))
                .doOnNext(response -> {
                    if (response == null) {
                        return;
                    }
                    String data = String.format("Push rid updated %s", registrationId);
                    Timber.d(data);
                })
                .subscribe();
    }
}
