/*
 * Defines the screen-side operations a ViewModel reaches after attachNavigator: setting results,
 * going back or finishing, info and error dialogs, activity launches with optional extras, flags
 * and request codes, progress display, opening a URL, permission checks, and a catch-all
 * moveForward command keyed by Options. Its dialog overloads add to the two-button showInfo
 * inherited from NavigatorDialog.
 */
package cc.dranovik.common.architecture;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;

import cc.dranovik.common.bundle.BundleI;
import cc.dranovik.common.permissions.RequestPermissionHelper;

import java.io.Serializable;
import java.util.List;

public interface Navigator extends NavigatorDialog {
    /**
     * Interface constant, so implicitly public static final; the code that writes a bundle entry
     * and the code that reads it must use the same key string.
     */
    String DEFAULT_ARG_KEY = "Navigator.DEFAULT_ARG_KEY";

    void setResult(int result, Bundle resultData);

    void goBack();

    void finish();

    /**
     * One-button form; the inherited six-argument overload adds a second button, and the
     * seven-argument overload below also adds a cancel listener.
     */
    void showInfo(String title, String message, String positive, DialogInterface.OnClickListener positiveCallback);

    void showInfo(final String title, final String message, String positive, DialogInterface.OnClickListener positiveCallback, String negative, DialogInterface.OnClickListener negativeCallback, DialogInterface.OnCancelListener onCancel);

    /**
     * Three-button form, ordered neutral, positive, negative, each label followed by its listener.
     */
    void showInfo(String title, final String message, String neutral, DialogInterface.OnClickListener neutralCallback, String positive, DialogInterface.OnClickListener positiveCallback, String negative, DialogInterface.OnClickListener negativeCallback);

    void showError(String title, String message);

    void showError(String message);

    void startActivity(Class<? extends Activity> activity);

    void startActivity(Class<? extends Activity> activity, int startActivityFlags, Bundle extras);

    void startActivity(Class<? extends Activity> activity, Bundle extras);

    /**
     * Overload resolution picks this by the argument's declared type, so a BundleI variable
     * selects it over the Bundle version.
     */
    void startActivity(Class<? extends Activity> activity, BundleI extras);

    void startActivityForResult(Class<? extends Activity> activity, int requestCode);

    void startActivityForResult(Class<? extends Activity> activity, Bundle extras, final int requestCode);

    void startActivityForResult(Class<? extends Activity> activity, BundleI extras, final int requestCode);

    void startActivityForResult(Class<? extends Activity> activity, Parcelable extra, final int requestCode);

    void startActivityForResult(Class<? extends Activity> activity, Serializable extra, final int requestCode);

    void startActivityForResult(Class<? extends Activity> activity, String key, Parcelable extra, final int requestCode);

    void startActivityForResult(Class<? extends Activity> activity, String key, Serializable extra, final int requestCode);

    void startFromParentActivityForResult(Class activity, Bundle extras, int requestCode);

    /**
     * Parameter order differs from the earlier extras overload: requestCode comes before extras,
     * and flags come last.
     */
    void startActivityForResult(Class<? extends Activity> activity, int requestCode, Bundle extras, final int startActivityFlags);

    /**
     * Both trailing parameters are int, so swapping requestCode and startActivityFlags still
     * compiles; check the order at each call site.
     */
    void startActivityForResult(Class<? extends Activity> activity, int requestCode, final int startActivityFlags);

    void startActivities(List<Class<? extends Activity>> activities, List<Bundle> extras);

    void showProgress(String message);

    void hideProgress();

    void startWebSiteFromUrl(String url);

    /**
     * The varargs payload is untyped, so the count, order and types of arguments for each Options
     * value are an agreement between caller and implementation that the compiler cannot check;
     * passing no extras gives an empty array.
     */
    void moveForward(Options optionName, Object... objects);

    void checkPermission(String permission, final RequestPermissionHelper.RequestPermissionCallback callback);

    void checkPermission(String[] permissions, final RequestPermissionHelper.RequestPermissionCallback callback);

    void checkPermission(String[] permissions, final RequestPermissionHelper.RequestPermissionCallback callback, String title);

    enum Options {
        SCROLL_TO_POSITION,
        @Deprecated
        START_EXHIBITORS_LOCATION_ACTIVITY,
        @Deprecated
        START_EXHIBITOR_PHOTOS_ACTIVITY,
        @Deprecated
        START_FRIEND_DETAILS_ACTIVITY,
        @Deprecated
        START_EXHIBITORS_DETAILS_ACTIVITY,
        @Deprecated
        START_SINGLE_CONVERSATION,
        @Deprecated
        NAVIGATE_TO_POLL, START_CSV_CHOOSER,
        @Deprecated
        START_EMAIL_APP,
        OPEN_FILTER_DRAWER, START_RECOMMENDED_BY_FRAGMENT, CLOSE_DRAWER, FLOATING_BUTTON_VISIBILITY, SHOW_MESSAGE_OPTIONS_DIALOG, SETUP_TOOLBAR, HIDE_KEYBOARD, SHOW_KEYBOARD, LOGIN_REGISTER_DIALOG, EVENT_JOIN_DIALOG, CLEAR_FILTERS, REQUEST_FOCUS_OTHER_EDIT_TEXT, SHOW_FRIEND_QRCODE, SHOW_REMOVE_FROM_FRIEND_DIALOG, SHOW_ADD_TO_FRIEND_DIALOG, SHOW_GOT_INVITATION_DIALOG, REFRESH_TOOLBAR, INVALIDATE_OPTIONS_MENU, NOTIFY_PASSWORD_CHANGED, NOTIFY_TABS_CHANGED, CLOSE_FILTER_DRAWER, OPEN_CAMERA, OPEN_GALLERY, START_LAUNCHER, FINISH_AND_RETURN_USER, ADD_TO_CALENDAR, SHOW_SIMPLE_DIALOG, LOADING_VIEW_SHOW_ERROR, LOADING_VIEW_FINISH_ACTIVITY, SET_ANIMATION, LOADING_VIEW_HIDE, SET_RESULT, SHOW_NEXT_PAGE, SHOW_PREVIOUS_PAGE, GO_TO_POLL_LIST, ON_NAVIGATION, ON_SCROLL, REQUEST_FOCUS, SCROLL_VIEW, LOADING_VIEW_SHOW, EVENT_ASK_FOR_INVITATION, NAVIGATE_TO_EVENT, CANCEL_NOTIFICATION, SHOW_SPLASH_SCREEN_DIALOG, SHOW_TAGS_DIALOG, SHOW_OTHER_OPTION_DIALOG, REFRESH_EVENT, DISABLE_FOCUS_FROM_EMAIL_EDIT_TEXT, UPDATE_QR_SPOTS_SCREEN, SHOW_QR_SPOT_DIALOG, SMOOTH_SCROLL, DISMISS_DIALOG, SHOW_AGENDA_CHOSE_TYPE, REFRESH_ITEM_DECORATIONS, PLACE_SELECTED, CALL, CLEAR_FOCUS, NOTIFY_CATEGORIES_CHANGED, CLOSE_SEARCH, MAIN_COMMAND, HIDE_INTERACTIVE_POINT_DIALOG, RESTORE_RECYCLER_VIEW_STATE, SAVE_RECYCLER_VIEW_STATE, OPEN_WEB_PAGE, SET_SCALE_AND_RESTORE_SCROLL
    }
}
