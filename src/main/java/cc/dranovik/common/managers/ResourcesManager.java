/*
 * Wraps one Context to serve resource lookups, toasts and device services, and implements System
 * for callers that need strings, colors, drawables, locale and similar helpers without holding a
 * Context themselves. Most methods delegate straight to the Context, its Resources, ContextCompat
 * or a system service fetched on each call. The only state changed after construction is the
 * timestamp that throttles sound-and-vibrate. Email, share, browser and store helpers build
 * Intents and start them, some catching ActivityNotFoundException to show a toast or to fall back
 * to a web link. Country calling codes are resolved through Single chains that run the
 * phone-number lookup on the IO scheduler and deliver on the main thread.
 */
package cc.dranovik.common.managers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.autofill.AutofillManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import cc.dranovik.common.R;
import cc.dranovik.common.utils.DateManager;
import cc.dranovik.common.utils.KotlinUtilsKt;
import cc.dranovik.common.utils.LinkUtilsKt;
import cc.dranovik.common.utils.NetworkUtils;
import cc.dranovik.common.utils.Utils;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import timber.log.Timber;

public class ResourcesManager implements System {

    /**
     * Language codes that getLocaleLanguage returns unchanged; any other default language falls
     * back to "en".
     */
    private final Set<String> SUPPORTED_LANGUAGES = new HashSet<String>(Arrays.asList("pl", "en", "ja", "pt", "es"));
    /**
     * Fixed locales built once in the constructor and handed out by getLocale, so repeated calls
     * return the same instances.
     */
    private Locale localePl, localeEn, localeJa;
    /**
     * Wall-clock milliseconds of the last playSoundAndVibrate call that went through; it starts at
     * zero, so the first call always plays.
     */
    private long lastSoundAndVibrate;

    /**
     * Source of the resources, system services and startActivity calls made by most instance
     * methods.
     */
    public final Context context;

    public ResourcesManager(final Context context) {
        this.context = context;
        localePl = new Locale("pl", "PL");
        localeEn = new Locale("en", "EN");
        localeJa = Locale.JAPANESE;
    }

    /**
     * Returns the JVM default locale's language when it is in SUPPORTED_LANGUAGES, else "en"; for
     * example a default of de_DE yields "en" and ja_JP yields "ja".
     */
    public String getLocaleLanguage() {
        String locale = Locale.getDefault().getLanguage();

        if (!SUPPORTED_LANGUAGES.contains(locale)) {
            locale = "en";
        }

        return locale;
    }

    /**
     * Returns Color.BLUE for null and otherwise parses with or without a leading '#', so "ff0000"
     * is sent on as "#ff0000". Only the unprefixed branch catches IllegalArgumentException, which
     * leaves the result blue; the '#' branch has no such catch.
     */
    public int getColor(String color) {

        int result = Color.BLUE;
        if (color != null) {
            if (color.startsWith("#")) {
                result = Utils.parseColor(color);
            } else {
                try {
                    result = Utils.parseColor("#" + color);
                } catch (IllegalArgumentException ignore) {
                }
            }
        }
        return result;
    }

    @NonNull
    @Override
    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    @NonNull
    @Override
    public String getString(@StringRes int resId, @androidx.annotation.Nullable Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    @NonNull
    @Override
    public String getQuantityString(@PluralsRes int resId, int quantity, @androidx.annotation.Nullable Object... formatArgs) {
        return context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    @NonNull
    @Override
    public String getQuantityString(@PluralsRes int resId, int quantity) {
        return context.getResources().getQuantityString(resId, quantity);
    }

    @NonNull
    @Override
    public Drawable getDrawable(@DrawableRes int resId) {
        // requireNonNull turns a missing drawable into a NullPointerException here rather than a
        // null return, which keeps the @NonNull contract that the tinting helpers below rely on.
        return Objects.requireNonNull(ContextCompat.getDrawable(context, resId));
    }

    /**
     * Tints with an already resolved color int using SRC_IN, which keeps the drawable's alpha mask
     * and replaces its colors.
     */
    @NonNull
    public Drawable getDrawableColored(@DrawableRes int resId, @ColorInt int color) {
        // mutate() gives this drawable its own state, so the color filter does not also tint other
        // drawables loaded from the same resource that share constant state.
        Drawable d = getDrawable(resId).mutate();
        d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return d;
    }

    /**
     * Same tint as getDrawableColored, but the color is a resource id resolved through
     * getColor(int) first.
     */
    @NonNull
    @Override
    public Drawable getDrawable(@DrawableRes int resId, @ColorRes int color) {
        Drawable d = getDrawable(resId).mutate();
        d.setColorFilter(getColor(color), PorterDuff.Mode.SRC_IN);
        return d;
    }

    /**
     * Tints with a theme color attribute, using defaultColor as the fallback. It uses SRC_ATOP,
     * not SRC_IN: with an opaque color the result is the same, but a translucent color blends with
     * the drawable's own pixels instead of replacing them.
     */
    @NonNull
    public Drawable getDrawableColorStyle(@DrawableRes int resId, @AttrRes int colorStyleAttribute, @ColorRes int defaultColor){
        Drawable d = getDrawable(resId).mutate();
        d.setColorFilter(getColorStyle(colorStyleAttribute, defaultColor), PorterDuff.Mode.SRC_ATOP);
        return d;
    }

    @ColorInt
    @Override
    public int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    @ColorInt
    public int getColorStyle(@AttrRes int colorStyleAttribute, @ColorRes int defaultColor){
        return KotlinUtilsKt.fetchColorStyle(context, colorStyleAttribute, defaultColor);
    }
    @Override
    public void showToast(@NonNull String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    @Override
    public void showToast(@NonNull String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * The toast is placed at the top, centered horizontally, with a 150 px vertical offset from
     * the top edge.
     */
    public void showToastWithCenteredText(@NonNull String message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
        toast.setText(message);
        toast.show();
    }

    @NonNull
    @Override
    public String[] getStringArray(@ArrayRes int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Returns densityDpi, the density in dots per inch (for example 480 on an xxhdpi screen), not
     * the scale factor.
     */
    public int getDensity() {
        Resources r = context.getResources();
        return r.getDisplayMetrics().densityDpi;
    }

    @Override
    public void showToast(@StringRes int messageId, int duration) {
        Toast.makeText(context, messageId, duration).show();
    }

    public float getDimension(@DimenRes int id) {
        return context.getResources().getDimension(id);
    }

    /**
     * Unlike getDimension's exact float, this rounds to whole pixels and makes any non-zero size
     * at least 1 px.
     */
    @Px
    public int getDimensionInPixelSize(@DimenRes int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public int getInteger(@IntegerRes int id) {
        return context.getResources().getInteger(id);
    }

    public void clearAllNotifications() {
        clearAllNotifications(context);
    }

    /**
     * Cancels every notification this app has posted. A null service lookup is skipped.
     */
    private static void clearAllNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(context);
    }

    @Override
    public boolean is24HourFormat() {
        return DateManager.is24HourFormat(context);
    }

    /**
     * Built from getLocale, so it is always one of the three fixed locales: "pl_PL", "ja" or
     * "en_EN".
     */
    @Override
    public String getServerLanguage() {
        return getLocale().toString();
    }

    @Override
    public void clearCredentials() {
    }

    /**
     * Cancels the single notification posted under this id. A null service is skipped.
     */
    public void cancelSystemNotification(int id) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService != null) {
            systemService.cancel(id);
        }
    }

    @Override
    public void restartApp() {
    }

    public void openWebBrowser(String url) {
        openWebBrowser(context, url);
    }

    /**
     * Uses the given context rather than the field, so a caller can pass an Activity. The link
     * handling itself is done by LinkUtilsKt.handleLinkClick, called with a null third argument.
     */
    public void openWebBrowser(Context context, String url) {
        LinkUtilsKt.handleLinkClick(context, url, null);
    }

    /**
     * Asks the launcher to pin a shortcut and returns false when pinning is unsupported or the
     * request is not made; true means only that the request was sent, not that the user accepted.
     * The caller's intent is changed in place: its action is forced to ACTION_VIEW and it gets
     * NEW_TASK and CLEAR_TASK, so the shortcut opens a fresh task.
     */
    public boolean createShortcut(Intent shortcutIntent, String id, String name, Bitmap bm) {
        shortcutIntent.setAction(Intent.ACTION_VIEW);
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ShortcutInfoCompat pinShortcutInfo =
                new ShortcutInfoCompat.Builder(context, id)
                        .setShortLabel(name)
                        .setIcon(IconCompat.createWithBitmap(bm))
                        .setIntent(shortcutIntent)
                        .build();

        Intent pinnedShortcutCallbackIntent =
                ShortcutManagerCompat.createShortcutResultIntent(context, pinShortcutInfo);

        // Wraps the result intent so the system can broadcast it once the pin succeeds;
        // requestPinShortcut takes this PendingIntent's IntentSender as its callback.
        PendingIntent successCallback = PendingIntent.getBroadcast(context, 10,
                pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
        // Because && short-circuits, no pin request is made when the launcher cannot pin.
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context)
                && ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo,
                successCallback.getIntentSender());
    }

    /**
     * Looks for shortcutId among the pinned shortcuts. ShortcutManager exists only from API 25, so
     * older devices always get false.
     */
    public boolean hasCreatedShortcut(String shortcutId) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager == null) {
                return false;
            }
            List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                String id = shortcutInfo.getId();
                if (id.equals(shortcutId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Plays a default RingtoneManager sound and vibrates for the given milliseconds. A call within
     * one second of the last successful one is dropped, not queued, and a dropped call does not
     * move the timestamp. For example, calls at 0, 400 and 1200 ms play at 0 and 1200.
     */
    public void playSoundAndVibrate(int milliseconds) {
        // At most once per second
        if (java.lang.System.currentTimeMillis() - lastSoundAndVibrate < 1000) {
            return;
        }
        // java.lang.System is written out because this package's own System interface shadows that
        // simple name.
        lastSoundAndVibrate = java.lang.System.currentTimeMillis();

        Uri soundUri = RingtoneManager.getDefaultUri(2);
        // getRingtone can return null when no sound resolves, so playback is skipped then while
        // the vibration still runs.
        Ringtone r = RingtoneManager.getRingtone(context, soundUri);
        if (r != null) {
            r.play();
        }
        vibrate(milliseconds);
    }

    /**
     * Vibrates once for the given duration. A null Vibrator service is skipped.
     */
    void vibrate(int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * Reports whether PackageManager can resolve packageName. NameNotFoundException, the usual
     * result for an absent package, becomes false.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            if (info == null) {
                return false;
            }
            Timber.d("Packages: %s exists vith version name: %s", packageName, info.versionName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Unlike isAppInstalled, this reads ApplicationInfo and returns its enabled flag, so an
     * installed but disabled package yields false.
     */
    public boolean isAppEnabled(String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info == null) {
                return false;
            }
            Timber.d("Packages: %s exists vith version name: %s", packageName, info);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Date getCurrentTime() {
        return Calendar.getInstance().getTime();
    }

    /**
     * The autofill framework exists only from API 26, so older devices report false.
     */
    @Override
    public boolean isAutoFillEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        } else {
            AutofillManager autofillManager = context.getSystemService(AutofillManager.class);
            return autofillManager.isEnabled();
        }
    }

    /**
     * Static, so callers without an instance can use it. It tries the market: deep link first; if
     * no activity handles it, it falls back to the web store page through handleLinkClick.
     * NEW_TASK is added only when Utils.getActivityContext finds no Activity, because starting an
     * activity from a non-Activity context requires that flag.
     */
    public static void openGooglePlayIntent(Context context, String app) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app));
            if (Utils.getActivityContext(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            LinkUtilsKt.handleLinkClick(context, "http://play.google.com/store/apps/details?id=" + app, null);
        }
    }

    public void openGooglePlayDranovikPage() {
        final String appPackageName = "cc.dranovik.app";
        openGooglePlayPage(appPackageName);
    }

    public void openGooglePlayPage(String app) {
        openGooglePlayIntent(context, app);
    }

    /**
     * Replaces the primary clip with plain text; label is the clip's user-visible description, not
     * its content.
     */
    public void copyText(String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Opens an email composer for one recipient. If no app handles it, a short toast shows the
     * couldnt_open_email_app string instead.
     */
    public void startEmailApp(String emailAddress) {
        Intent sendEmailIntent = createSendEmailIntent(new String[]{emailAddress});
        String errorMessage = getString(R.string.couldnt_open_email_app);
        handleIntent(context, sendEmailIntent, errorMessage);
    }

    public void startEmailApp(String emailAddress, String subject, String message) {
        Intent sendEmailIntent = createSendEmailIntent(new String[]{emailAddress}, subject, message);
        String errorMessage = getString(R.string.couldnt_open_email_app);
        handleIntent(context, sendEmailIntent, errorMessage);
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits handlers to email apps. The recipients go in
     * EXTRA_EMAIL as an array, and NEW_TASK lets the intent start from a non-Activity context.
     */
    public Intent createSendEmailIntent(String[] emailAddress) {
        Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO);
        sendEmailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendEmailIntent.setData(Uri.parse("mailto:"));

        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
        return sendEmailIntent;
    }

    /**
     * Same as the one-argument form, but a null or empty subject or message is left out rather
     * than added as an empty extra.
     */
    public Intent createSendEmailIntent(String[] emailAddress, String subject, String message) {
        Intent sendEmailIntent = new Intent(Intent.ACTION_SENDTO);
        sendEmailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendEmailIntent.setData(Uri.parse("mailto:"));

        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, emailAddress);
        if (!TextUtils.isEmpty(subject)) {
            sendEmailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        }

        if (!TextUtils.isEmpty(message)) {
            sendEmailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        }
        return sendEmailIntent;
    }

    /**
     * Starts intent from the given context and turns ActivityNotFoundException into a short toast;
     * other exceptions still propagate.
     */
    public void handleIntent(Context context, Intent intent, String errorMessage) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignore) {
            showToast(errorMessage, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Maps the default language to one of three fixed locales: "pl" to pl_PL, "jp" or "ja" to
     * Japanese, and anything else, including "es" and "pt", to en_EN. This differs from
     * getLocaleLanguage, which keeps "es" and "pt".
     */
    @Override
    public Locale getLocale() {
        String language = Locale.getDefault().getLanguage();
        Locale locale;
        switch (language) {
            case "pl":
                locale = localePl;
                break;
            case "jp":
            case "ja":
                locale = localeJa;
                break;
            default:
                locale = localeEn;
        }
        return locale;
    }

    /**
     * Wraps a text/plain ACTION_SEND in a chooser titled dialogTitle. NEW_TASK goes on the chooser
     * because that is the intent actually started.
     */
    public void shareText(String message, String dialogTitle) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(shareIntent, dialogTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Removes all WebView cookies asynchronously; the callback only logs whether any cookies were
     * removed.
     */
    public void clearCookies() {
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean b) {
                Timber.d(String.format("Cleared cookies: %b", b));
            }
        });
    }

    /**
     * Reads the first locale of the system Resources configuration, so it follows the device
     * setting rather than this Context's configuration.
     */
    @Override
    public Locale getDeviceLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    /**
     * When TelephonyManager reports a SIM country, the upper-cased network country ISO is tried
     * first; a result of 0, meaning an unknown region, falls back to the device locale's country.
     * Any exception during setup is printed, and the locale's country is then used directly. For
     * example, network "us" gives 1, while an unknown code gives 0 and is retried with a locale
     * country such as "PL", giving 48.
     */
    @Override
    public Single<Integer> getCountryCodeForRegion() {
        Locale locale = getDeviceLocale();
        final String region = locale.getCountry();
        
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm.getSimCountryIso() != null) {
                return getCountryCodeForRegion(tm.getNetworkCountryIso().toUpperCase(Locale.ENGLISH)).flatMap(integer -> {
                    if (integer != 0) {
                        return Single.just(integer);
                    } else {
                        return getCountryCodeForRegion(region);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getCountryCodeForRegion(region);
    }

    /**
     * Wraps the synchronous PhoneNumberUtil lookup so it runs on the IO scheduler and emits on the
     * Android main thread; nothing runs until something subscribes.
     */
    public Single<Integer> getCountryCodeForRegion(String region) {
        return Single.create((SingleEmitter<Integer> emitter) -> {
            emitter.onSuccess(PhoneNumberUtil.getInstance().getCountryCodeForRegion(region));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only for MEDIA_MOUNTED, meaning mounted with read and write access; a read-only mount
     * returns false.
     */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Returns the time zone IDs that TimeZone knows, such as "Europe/Warsaw".
     */
    public String[] getTimeZonesList(){
        return TimeZone.getAvailableIDs();
    }
}
