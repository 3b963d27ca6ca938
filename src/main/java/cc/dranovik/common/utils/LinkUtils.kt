/*
 * Turns URLs in a TextView into clickable spans and routes taps either to a link callback or to a
 * plain click callback, and opens links in a browser. autoLink wraps each pattern match in a
 * SensibleUrlSpan. It installs a SensibleLinkMovementMethod that records, on each ACTION_UP,
 * whether a link was hit and which one. The view's click listener then reads that record to choose
 * between onLinkClicked and onClicked. TextViewLinkHandler is a separate movement method that is
 * switched off by a view tag flag and treats presses over 300 ms as non-clicks. handleLinkClick
 * opens a URL in a Custom Tab when some installed app supports one. Otherwise it sends a plain
 * ACTION_VIEW intent, falling back to a store page for a required browser package or to a WebView
 * for HTML-like URLs.
 */
package cc.dranovik.common.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Browser
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Log
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import cc.dranovik.common.managers.ResourcesManager
import java.util.regex.Pattern
import timber.log.Timber

object LinkUtils {
    /**
     * Group 1 spans the whole match: an http, https or ftp scheme followed by "://" and a run of
     * allowed characters. Because "." and "," are in that set, trailing punctuation such as a
     * final period becomes part of the link.
     */
    private val URL_PATTERN = Pattern.compile("((https?|ftp)(://[-_.!~*'()a-zA-Z0-9;/?:@&=+$,%#]+))")

    interface OnClickListener {
        fun onClicked()
        fun onLongClicked()
        fun onLinkClicked(link: String?)
    }

    fun autoLink(view: TextView, listener: OnClickListener?) {
        // A null pattern makes the three-argument overload use URL_PATTERN.
        autoLink(view, listener, null)
    }

    fun autoLink(
        view: TextView,
        listener: OnClickListener?,
        patternStr: String?
    ) {
        val str = view.text.toString()
        // Empty text returns before any span, movement method or listener is installed.
        if (TextUtils.isEmpty(str)) return

        val spannable = SpannableString(str)
        // A custom pattern must define capturing group 1, because span text and offsets are taken
        // from group(1).
        val pattern = if (TextUtils.isEmpty(patternStr)) {
            URL_PATTERN
        } else {
            Pattern.compile(patternStr)
        }

        val matcher = pattern.matcher(str)
        while (matcher.find()) {
            // The span keeps the whole pattern, and onClickSpan requires the group-1 text to match
            // it completely, not just contain a match.
            val span =
                SensibleUrlSpan(matcher.group(1), pattern)
            spannable.setSpan(
                span,
                matcher.start(1),
                matcher.end(1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        view.setText(spannable, TextView.BufferType.SPANNABLE)

        // A new instance per call; the click listener below captures it to read what the last
        // touch hit.
        val movementMethod = SensibleLinkMovementMethod()
        view.movementMethod = movementMethod
        if (listener != null) {
            // Report a link click if the touch hit a link, otherwise a plain click.
            view.setOnClickListener {
                // This relies on the movement method having already recorded the current tap's
                // ACTION_UP.
                if (movementMethod.isLinkClicked) {
                    listener.onLinkClicked(movementMethod.clickedLink)
                } else {
                    listener.onClicked()
                }
            }

            // Notify the listener if the user long-clicked on the text.
            view.setOnLongClickListener {
                listener.onLongClicked()
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
        }
    }



    // URL span that only opens its link when the URL matches the given pattern.
    internal class SensibleUrlSpan(url: String?, private val mPattern: Pattern) : URLSpan(url) {
        fun onClickSpan(widget: View): Boolean {
            // The span opens its URL through URLSpan.onClick only on a full match, and reports
            // whether it did.
            val matches = mPattern.matcher(url).matches()
            if (matches) {
                super.onClick(widget)
            }
            return matches
        }
    }

    // Remembers whether the last touch hit a link and which one.
    internal class SensibleLinkMovementMethod : LinkMovementMethod() {
        var isLinkClicked = false
            private set

        var clickedLink: String? = null
            private set

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            if (action == MotionEvent.ACTION_UP) {
                // Reset on every ACTION_UP so a previous tap's link cannot be reported for a tap
                // on plain text.
                isLinkClicked = false
                clickedLink = null

                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts view coordinates to layout coordinates; for example, a touch at x=120
                // with paddingLeft 16 and no scroll becomes x=104.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                // A touch past the end of a line still maps to the nearest character offset on
                // that line.
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val touchedSpans =
                    buffer.getSpans(off, off, ClickableSpan::class.java)

                // Respond to only the first matching link.
                if (touchedSpans.isNotEmpty()) {
                    // When several spans cover the offset, only the first returned one is used.
                    val span = touchedSpans[0] as SensibleUrlSpan
                    isLinkClicked = span.onClickSpan(widget)
                    clickedLink = span.url
                    // A link that fails its pattern returns false without passing the event to
                    // LinkMovementMethod.
                    return isLinkClicked
                }
            }

            super.onTouchEvent(widget, buffer, event)
            // Other events go to LinkMovementMethod, but false is always returned so the TextView
            // still runs its own click handling.
            return false
        }
    }

    fun getAcceptLinksClickableFlag(view: View) =
        view.getTag(R.id.setAcceptLinksClickableFlag) as? Boolean ?: false

    /**
     * Movement method that lets a subclass decide what a short tap on a URLSpan does; it consumes
     * the event only when onLinkClick returns true.
     */
    abstract class TextViewLinkHandler : LinkMovementMethod() {
        private var lastEventTime = -1L
        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {

            // The setAcceptLinksClickableFlag tag turns this handler off entirely, leaving the
            // touch to the view.
            if (LinkUtils.getAcceptLinksClickableFlag(widget)) return false
            // Cancelled gestures are consumed so no link action follows them.
            if (event.action == MotionEvent.ACTION_CANCEL) return true

            if (event.action == MotionEvent.ACTION_DOWN) {
                // The down time is used below to tell a tap from a long press.
                lastEventTime = System.currentTimeMillis()
            }

            if (event.action != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event)
            }

            var x = event.x.toInt()
            var y = event.y.toInt()

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())


            // A press longer than 300 ms is not treated as a link click; for example, a release
            // 450 ms after the down returns false. If no ACTION_DOWN was seen, lastEventTime stays
            // -1, so the difference is huge and the press is always rejected.
            if (System.currentTimeMillis() - lastEventTime > 300L) {
                Timber.d("On link long clicked")
                return false
            }

            val link = buffer.getSpans(off, off, URLSpan::class.java)

            if (link.isNotEmpty()) {
                Timber.d("On link click")
                // Only the first URLSpan at the offset is offered to the subclass.
                if (onLinkClick(widget, link[0].url)) {
                    return true
                }
            }

            return false
        }

        abstract fun onLinkClick(view: View, url: String): Boolean
    }
}

/**
 * Lists the apps that can view the URL and keeps only those whose package also answers the Custom
 * Tabs connection service action. An empty list means no Custom Tab can be used.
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

    // A null URL is reported as not handled.
    if (url == null) return false

    // Uses an Activity context when one can be found, so launches don't need a new task.
    val activityContext = Utils.getActivityContext(actualContext)
    if (activityContext != null) actualContext = activityContext

    if (Patterns.WEB_URL.matcher(url).matches()) {

        val urlString = if (
            url.startsWith("https://") ||
            url.startsWith("http://") ||
            url.startsWith("rtsp://")
        ) url else "http://$url"

        try {
            val supportedApps = getCustomTabsPackages(actualContext, urlString)
            // If no app supports Custom Tabs, this block is skipped and the plain intent path
            // below handles the URL.
            if (supportedApps.isNotEmpty()) {
                val builder = CustomTabsIntent.Builder()
                    .setToolbarColor(ContextCompat.getColor(actualContext, R.color.primary))
                    .setShowTitle(true)
                    .setSecondaryToolbarColor(ContextCompat.getColor(actualContext, R.color.primaryDark))
                    .setStartAnimations(actualContext, R.anim.slide_in_right, R.anim.slide_out_left)
                    .setExitAnimations(actualContext, R.anim.slide_in_left, R.anim.slide_out_right)

                val customTabsIntent = builder.build()

                val intent = customTabsIntent.intent
                if (Utils.getActivityContext(actualContext) == null) {
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // A non-null browserPackage pins the intent to that app.
                setTargetPackage(browserPackage, intent)

                customTabsIntent.launchUrl(Utils.getActivityContext(actualContext) ?: actualContext, Uri.parse(urlString))
                return true
            }
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            if (handleRequiredPackageNotFound(browserPackage, Utils.getActivityContext(actualContext) ?: actualContext))
                return true
        }
    }

    // Web addresses get the same scheme normalization as above; strings that don't match WEB_URL
    // are parsed unchanged.
    val uri = Uri.parse(
        if (Patterns.WEB_URL.matcher(url).matches() && !(
                url.startsWith("https://") ||
                url.startsWith("http://") ||
                url.startsWith("rtsp://")
            )) "http://$url" else url
    )
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (Utils.getActivityContext(actualContext) == null) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // Tags the request with this app's package so the browser can reuse the same window for links
    // from this app.
    intent.putExtra(Browser.EXTRA_APPLICATION_ID, actualContext.packageName)
    setTargetPackage(browserPackage, intent)

    try {
        actualContext.startActivity(intent)
        return true
    } catch (e: ActivityNotFoundException) {
        // Checked first: a missing pinned browser always leads to its store page, before the HTML
        // fallback is tried.
        if (handleRequiredPackageNotFound(browserPackage, Utils.getActivityContext(actualContext) ?: actualContext))
            return true
        Log.w("URLSpan", "Actvity was not found for intent, $intent")
        // True when the URL has no known extension or maps to text/html, so only page-like URLs
        // are handed to startWebViewBrowser.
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
 * Hands the package to ResourcesManager.openGooglePlayIntent and returns true only when a browser
 * package was required.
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

/**
 * Stores the flag in the view tag that getAcceptLinksClickableFlag reads; true turns
 * TextViewLinkHandler off for that view.
 */
fun View.setAcceptLinksClickableFlag(accept: Boolean) = setTag(R.id.setAcceptLinksClickableFlag, accept)

fun String.isTextHtmlContentType(): Boolean {
    val extension = MimeTypeMap.getFileExtensionFromUrl(this)
    val mime = MimeTypeMap.getSingleton()
    val type = mime.getMimeTypeFromExtension(extension)
    return type.isNullOrBlank() || type == "text/html"
}
