package cc.dranovik.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Browser
import android.util.Log
import android.util.Patterns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import cc.dranovik.common.managers.ResourcesManager
import timber.log.Timber

/**
 * Keeps only handlers of an ACTION_VIEW intent for the url whose package also offers a Custom Tabs
 * connection service; the list is empty when none does.
 */
fun getCustomTabsPackages(context: Context, url: String): ArrayList<ResolveInfo> {
    val pm: PackageManager = context.packageManager
    val resolvedActivityList: List<ResolveInfo> = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(url)), 0)
    val packagesSupportingCustomTabs: ArrayList<ResolveInfo> = ArrayList<ResolveInfo>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}

fun handleLinkClick(context: Context, url: String?, browserPackage: String?): Boolean {
    var actualContext = context

    if (url == null) return false

    val activityContext = Utils.getActivityContext(actualContext)
    if (activityContext != null) actualContext = activityContext

    // Only text matching WEB_URL tries Custom Tabs. Anything else, or a Custom Tabs attempt that
    // returns nothing, falls through to a plain ACTION_VIEW intent below.
    if (Patterns.WEB_URL.matcher(url).matches()) {

        val urlString = if (
            url.startsWith("https://") ||
            url.startsWith("http://") ||
            url.startsWith("rtsp://")
        ) url else "http://$url"

        try {
            val supportedApps = getCustomTabsPackages(actualContext, urlString)
            if (supportedApps.isNotEmpty()) {
                val builder = CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(actualContext, R.color.primary))
                    .setShowTitle(true)
                    .setSecondaryToolbarColor(ContextCompat.getColor(actualContext, R.color.primaryDark))
                    .setStartAnimations(actualContext, R.anim.slide_in_right, R.anim.slide_out_left)
                    .setExitAnimations(actualContext, R.anim.slide_in_left, R.anim.slide_out_right)

                val customTabsIntent = builder.build()

                val intent = customTabsIntent.intent
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (Utils.getActivityContext(actualContext) == null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                setTargetPackage(browserPackage, intent)

                customTabsIntent.launchUrl(Utils.getActivityContext(actualContext) ?: actualContext, Uri.parse(urlString))
                return true
            }
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            // When a specific browser was requested but cannot be started, its store page is
            // opened instead and the click counts as handled.
            if (handleRequiredPackageNotFound(browserPackage, Utils.getActivityContext(actualContext) ?: actualContext))
                return true
        }
    }

    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (Utils.getActivityContext(actualContext) == null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Tags the intent with this app's package so the browser can reuse one window for links from
    // this app.
    intent.putExtra(Browser.EXTRA_APPLICATION_ID, actualContext.packageName)
    setTargetPackage(browserPackage, intent)

    try {
        actualContext.startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        if (handleRequiredPackageNotFound(browserPackage, Utils.getActivityContext(actualContext) ?: actualContext))
            return true
        Log.w("URLSpan", "Actvity was not found for intent, $intent")
        // The in-app web view is used only for URLs that look like HTML pages; other files return
        // false.
        if (url.isTextHtmlContentType()) {
            val urlString = if (
                url.startsWith("https://") ||
                url.startsWith("http://") ||
                url.startsWith("rtsp://")
            ) url else "http://$url"
            startWebViewBrowser(Utils.getActivityContext(actualContext) ?: actualContext,
                urlString)
            return true
        }
        return false
    }
}

/**
 * Returns true only when a package was named and its store page was opened.
 */
private fun handleRequiredPackageNotFound(browserPackage: String?, context: Context): Boolean {
    if (browserPackage != null) {
        ResourcesManager.openGooglePlayIntent(context, browserPackage)
        return true
    }
    return false
}

private fun setTargetPackage(browserPackage: String?, intent: Intent) {
    if (browserPackage != null) {
        intent.setPackage(browserPackage)
    }
}

fun View.setAcceptLinksClickableFlag(accept: Boolean) = setTag(R.id.setAcceptLinksClickableFlag, accept)

fun String.isTextHtmlContentType(): Boolean {
    val extension = MimeTypeMap.getFileExtensionFromUrl(this)
    val mime = MimeTypeMap.getSingleton()
    val type = mime.getMimeTypeFromExtension(extension)
    // A blank or unknown type counts as HTML, so paths without an extension, e.g. "/about",
    // qualify.
    return type.isNullOrBlank() || type == "text/html"
}
