/*
 * Acts as a Navigator that forwards every navigation, dialog, activity-start, permission and
 * result call to the navigator attached to this view model, so code holding it can navigate
 * without knowing whether a screen is currently bound. Each forwarding method first checks
 * isNavigatorAttached() and only then calls requireNavigator(). When nothing is attached, the call
 * is dropped with no error, no queueing and no effect. The two BundleI overloads do not forward
 * directly: they unwrap the bundle and re-enter the matching Bundle overload, which performs the
 * check. Callers must attach a navigator before any call whose effect they rely on.
 */
package cc.dranovik.app.viewmodels;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.bundle.BundleI;
import cc.dranovik.common.permissions.RequestPermissionHelper;
import cc.dranovik.common.viewmodels.BaseViewModel;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class BaseDialogNavigator extends BaseViewModel implements Navigator {

    @Override
    public void moveForward(Options options, Object... data) {
        // The attachment check guards every forward in this class, so requireNavigator() is never
        // reached while no navigator is bound. The data varargs array is passed on as a single
        // array, so a call with no data sends an empty array.
        if (isNavigatorAttached()) {
            requireNavigator().moveForward(options, data);
        }
    }

    /**
     * Call this method to finish currently visible view in the application.
     */
    @Override
    public void finish() {
        // While detached, finish() does nothing and the current view stays open.
        if (isNavigatorAttached()) {
            requireNavigator().finish();
        }
    }

    /**
     * Call this method for going back within app.
     */
    @Override
    public void goBack() {
        if (isNavigatorAttached()) {
            requireNavigator().goBack();
        }
    }

    @Override
    public void showProgress(String title) {
        // Progress calls are not remembered: a showProgress or hideProgress dropped while detached
        // is not replayed when a navigator is attached later, so a matching show and hide should
        // both be issued while attached.
        if (isNavigatorAttached()) {
            requireNavigator().showProgress(title);
        }
    }

    @Override
    public void hideProgress() {
        if (isNavigatorAttached()) {
            requireNavigator().hideProgress();
        }
    }

    @Override
    public void showError(String title) {
        if (isNavigatorAttached()) {
            requireNavigator().showError(title);
        }
    }

    @Override
    public void showError(String title, String content) {
        if (isNavigatorAttached()) {
            requireNavigator().showError(title, content);
        }
    }

    /**
     * Listeners are handed on unchanged; if the call is dropped while detached, no dialog is
     * requested and none of the click or cancel listeners in these showInfo overloads is invoked
     * from here.
     */
    @Override
    public void showInfo(String title, String content, String positiveButtonText, DialogInterface.OnClickListener positiveClick) {
        if (isNavigatorAttached()) {
            requireNavigator().showInfo(title, content, positiveButtonText, positiveClick);
        }
    }

    @Override
    public void showInfo(String title, String content, String positiveButtonText, DialogInterface.OnClickListener positiveClick, String negativeButtonText, DialogInterface.OnClickListener negativeClick) {
        if (isNavigatorAttached()) {
            requireNavigator().showInfo(title, content, positiveButtonText, positiveClick, negativeButtonText, negativeClick);
        }
    }

    @Override
    public void showInfo(String title, String content, String positiveButtonText, DialogInterface.OnClickListener positiveClick, String negativeButtonText, DialogInterface.OnClickListener negativeClick, String neutralButtonText, DialogInterface.OnClickListener neutralClick) {
        if (isNavigatorAttached()) {
            requireNavigator().showInfo(title, content, positiveButtonText, positiveClick, negativeButtonText, negativeClick, neutralButtonText, neutralClick);
        }
    }

    @Override
    public void showInfo(String title, String content, String positiveButtonText, DialogInterface.OnClickListener positiveClick, String negativeButtonText, DialogInterface.OnClickListener negativeClick, DialogInterface.OnCancelListener onCancelListener) {
        if (isNavigatorAttached()) {
            requireNavigator().showInfo(title, content, positiveButtonText, positiveClick, negativeButtonText, negativeClick, onCancelListener);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivity(activityClass);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, int flags, int requestCode) {
        if (isNavigatorAttached()) {
            // A dropped startActivityForResult starts nothing, so no result for that requestCode
            // comes back through this call.
            requireNavigator().startActivityForResult(activityClass, flags, requestCode);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, Bundle bundle) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivity(activityClass, bundle);
        }
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, BundleI bundle) {
        // Unwraps before delegating, so bundle.getBundle() runs even when no navigator is
        // attached, and a null BundleI throws NullPointerException here instead of being ignored
        // like other detached calls. The attachment check happens inside the Bundle overload.
        startActivity(activityClass, bundle.getBundle());
    }

    @Override
    public void startActivity(Class<? extends Activity> activityClass, int flags, Bundle bundle) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivity(activityClass, flags, bundle);
        }
    }

    @Override
    public void startActivities(List<Class<? extends Activity>> activityClassList, List<Bundle> bundleList) {
        if (isNavigatorAttached()) {
            // Only forwards the two lists; pairing each activity class with a bundle is left to
            // the attached navigator.
            requireNavigator().startActivities(activityClassList, bundleList);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, Serializable serializable, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, serializable, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, String key, Serializable serializable, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, key, serializable, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, Parcelable serializable, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, serializable, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, String key, Parcelable serializable, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, key, serializable, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, Bundle bundle, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, bundle, requestCode);
        }
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, BundleI bundle, int requestCode) {
        // Same unwrapping as the BundleI startActivity overload: getBundle() is evaluated before
        // the attachment check in the Bundle and requestCode overload.
        startActivityForResult(activityClass, bundle.getBundle(), requestCode);
    }

    @Override
    public void startActivityForResult(Class<? extends Activity> activityClass, int flags, Bundle bundle, int requestCode) {
        if (isNavigatorAttached()) {
            requireNavigator().startActivityForResult(activityClass, flags, bundle, requestCode);
        }
    }

    @Override
    public void startWebSiteFromUrl(String Url) {
        if (isNavigatorAttached()) {
            // Url is forwarded as given, with no parsing here.
            requireNavigator().startWebSiteFromUrl(Url);
        }
    }

    @Override
    public void startFromParentActivityForResult(Class aClass, Bundle extras, int requestCode) {
        if (isNavigatorAttached()) {
            // aClass is a raw Class, so any class type passes the compiler at this call; it
            // reaches the navigator unchanged.
            requireNavigator().startFromParentActivityForResult(aClass, extras, requestCode);
        }
    }

    @Override
    public void checkPermission(String[] permissions, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        if (isNavigatorAttached()) {
            // While detached, requestPermissionCallback is never called from here, so code that
            // continues only inside that callback does not continue.
            requireNavigator().checkPermission(permissions, requestPermissionCallback);
        }
    }

    @Override
    public void checkPermission(String[] permissions, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback, String timeIntervalKey) {
        if (isNavigatorAttached()) {
            // timeIntervalKey is forwarded untouched; its meaning belongs to the attached
            // navigator.
            requireNavigator().checkPermission(permissions, requestPermissionCallback, timeIntervalKey);
        }
    }

    @Override
    public void checkPermission(String permission, RequestPermissionHelper.RequestPermissionCallback requestPermissionCallback) {
        if (isNavigatorAttached()) {
            requireNavigator().checkPermission(permission, requestPermissionCallback);
        }
    }

    @Override
    public void setResult(int resultCode, Bundle bundle) {
        if (isNavigatorAttached()) {
            // A dropped setResult sends no resultCode or bundle to whoever started this screen.
            requireNavigator().setResult(resultCode, bundle);
        }
    }
}
