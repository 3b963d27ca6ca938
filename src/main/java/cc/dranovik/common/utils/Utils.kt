/*
 * Static helpers shared across the app: null-safe checks, locale tests, keyboard and intent
 * launching, circular bitmap cropping, color parsing, HMAC signing, and HTML-to-Spanned
 * conversion. linkifyHtml calls fromHtml, which rewrites the markup with transformEmptyPTag and
 * builds a PicassoImageGetter only when all its inputs are present. fromHtml then hands HtmlParser
 * a tag handler that keeps list state across calls. That handler turns strikethrough tags into
 * zero-length marks with start, then into spans with end, getLast and setSpanFromMark, and adds
 * image spans through startImg. Most members are @JvmStatic so Java can call them without the
 * object instance.
 */
package cc.dranovik.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import cc.dranovik.common.R
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.utils.html.HtmlParser
import com.squareup.picasso.Transformation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.xml.sax.Attributes
import timber.log.Timber

fun <T> Collection<T>?.isNotEmptySafeCheck(): Boolean = this != null && isNotEmpty()

/**
 * Whitespace counts as content here, so " " gives true; null gives false.
 */
fun String?.isNotEmptySafeCheck(): Boolean = this != null && length > 0

/**
 * Lowercases everything in the given locale first, so "hELLO" becomes "Hello"; null stays null.
 */
fun String?.capitalizeOnlyFirstLetter(locale: Locale): String? = this?.lowercase(locale)?.capitalize(locale)

/**
 * Reads the whole asset using Kotlin's UTF-8 default and closes the reader even when reading
 * fails; a missing file throws IOException.
 */
@Throws(IOException::class)
fun Context.readAssetFileToString(fileName: String) = assets.open(fileName).bufferedReader().use {
    it.readText()
}

object Utils {

    const val CHARS_COUNT_TO_START_SEARCH = 0
    const val TOAST_OFFSET = 150

    private val localePl = Locale("pl", "PL")
    private val localeEn = Locale("en", "EN")
    private val localePt = Locale("pt", "PT")
    private val localeJa = Locale.JAPANESE

    @JvmStatic
    fun is24HourFormat(context: Context): Boolean {
        return DateManager.is24HourFormat(context)
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        // A missing connectivity service means no network; otherwise an active network must exist
        // and be connected or connecting.
        val connectivityManager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) ?: return false) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    fun getCircularBitmapImage(source: Bitmap): Bitmap {
        // The crop is the centred square of the shorter side, at least 1 pixel. A 300x200 source
        // gives diameter 200 starting at x 50, y 0, and a circle of radius 100.
        val diameter = max(1, min(source.width, source.height))

        val smallSquare = Bitmap.createBitmap(
                source,
                (source.width - diameter) / 2,
                (source.height - diameter) / 2,
                diameter,
                diameter)

        // The source is recycled on every path: here when the crop is a new bitmap, and below when
        // createBitmap returned the source itself. Callers must not use it afterwards.
        if (smallSquare != source) {
            source.recycle()
        }

        val output = Bitmap.createBitmap(
                diameter,
                diameter,
                Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)

        val paint = Paint()
        // The shader paints the crop only inside the drawn circle, leaving the corners undrawn;
        // anti-aliasing smooths the edge.
        paint.shader = BitmapShader(smallSquare,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        val radius = diameter / 2f
        canvas.drawCircle(
                radius, radius, radius, paint)

        smallSquare.recycle()

        return output
    }

    @JvmStatic
    fun capitalizeFirstLetter(text: String): String {
        // Uppercases only the first character with the root locale and keeps the rest, so "hELLO"
        // gives "HELLO"; empty text is returned as is.
        if (isEmpty(text)) {
            return text
        } else {
            if (text.length >= 2) {
                val firstLetter = text.substring(0, 1).uppercase(Locale.ROOT) +
                        text.substring(1)
                return firstLetter
            } else {
                return text.uppercase(Locale.ROOT)
            }
        }
    }

    /**
     * Read from the JVM default locale on every access, so a locale change takes effect at once.
     */
    @JvmStatic
    val isPlLocaleInApp: Boolean
        get() = Locale.getDefault().language == "pl"

    /**
     * Accepts "jp" as well as "ja".
     */
    @JvmStatic
    val isJaLocaleInApp: Boolean
        get() = Locale.getDefault().language == "ja" || Locale.getDefault().language == "jp"

    @JvmStatic
    val isPtLocaleInApp: Boolean
        get() = Locale.getDefault().language == "pt"

    @JvmStatic
    val isEsLocaleInApp: Boolean
        get() = Locale.getDefault().language == "es"

    fun getCountryName(resource: Resource, countryCode: String?): String {
        // The name is given in resource.getLocale(); Locale's constructor throws
        // NullPointerException for a null code, so callers must pass one.
        return Locale("", countryCode).getDisplayCountry(resource.getLocale());
    }

    @JvmStatic
    fun showSoftKeyboard(view: View) {
        // A missing service returns at once. Otherwise there are two attempts, each in its own
        // try: a forced toggle, then focusing the view and showing input for it. A failure in one
        // is only logged and does not skip the other.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) ?: return
        try {
            (imm as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } catch (e: Exception) {
            Log.e("Show Keyboard #1", e.toString())
        }
        try {
            val imm2 = imm as InputMethodManager
            view.requestFocus()
            imm2.showSoftInput(view, 0)
        } catch (e: Exception) {
            Log.e("Show Keyboard #2", e.toString())
        }
    }

    @JvmStatic
    fun convertDpToPixel(dp: Float): Int {
        // Density is densityDpi over 160, taken from system resources, so 8 dp at 420 dpi is 8 ×
        // 2.625 = 21 px; convertPixelsToDp turns 21 px back into 8.
        return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
    }

    @JvmStatic
    fun convertPixelsToDp(px: Float): Int {
        return (px / (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
    }

    fun isValidEmailAddress(email: String?): Boolean {
        val ePattern = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"
        val p = Pattern.compile(ePattern)
        val m = p.matcher(email ?: return false)
        return m.matches()
    }

    @JvmStatic
    fun isTextEmpty(text: String?): Boolean {
        return text == null || text.isEmpty()
    }

    @JvmStatic
    fun getCorrectUrl(url: String?) = url?.let {
        if (it.startsWith("http://") || it.startsWith("https://")) {
            it
        } else {
            "http://$it"
        }
    } ?: "http://homepage.example"

    /**
     * Matches # when it is not preceded by a word character and captures the following word
     * characters in group 1: " #tag_1" captures "tag_1", while "a#b" has no match.
     */
    const val HASHTAG_PATTERN = "(?<!\\w)#([\\w\\_]+)"

    fun isTouchAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
        val differenceX = Math.abs(startX - endX)
        val differenceY = Math.abs(startY - endY)
        // A touch is a click when neither axis moved more than 5 units; a move of exactly 5 still
        // counts.
        return !(differenceX > 5f || differenceY > 5f)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            // Hides at once, then once more 150 ms later; delay waits on RxJava's computation
            // scheduler, and observeOn runs the second call on the main thread.
            hideKeyboardImmediately(activity)
            Flowable.just(1)
                    .delay(150, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(
                            object : Consumer<Int> {
                                override fun accept(integer: Int) {
                                    hideKeyboardImmediately(activity)
                                }
                            })
                    .subscribe()
        } else {
            Timber.d("Activity shouldn't be null when try to hide keyboard.")
        }
    }

    @JvmStatic
    fun hideKeyboardImmediately(activity: Activity) {
        try {
            val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE) ?: return)
                    as InputMethodManager
            // Uses the decor view's window token, so no focused view is needed; any exception is
            // printed, not thrown.
            imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun dialPhoneNumber(context: Context, phoneNumber: String): Boolean {
        // ACTION_DIAL only opens the dialer with the number filled in. NEW_TASK lets a
        // non-Activity context start it, and false means no app handles the intent.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("tel:$phoneNumber")
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun dialPhoneNumberWithCheckPackage(context: Context, phoneNumber: String) {
        if (!dialPhoneNumber(context, phoneNumber)) {
            Toast.makeText(context,
                    R.string.couldnt_open_phone_application,
                    Toast.LENGTH_LONG).show()
        }
    }

    @JvmStatic
    fun getWebBrowserIntent(url: String): Intent {
        var correctUrl = url
        // Same prefix rule as getCorrectUrl, but without a null fallback.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            correctUrl = String.format("http://%s", url)
        }
        val uri = Uri.parse(correctUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    fun addEventToCalendar(context: Context, bundle: Bundle?): Boolean {
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        // A null bundle returns false before launching; otherwise its extras go with the insert
        // intent, and only ActivityNotFoundException becomes false.
        if (bundle == null) {
            return false
        }
        intent.putExtras(bundle)
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            return false
        }
    }

    /**
     * Returns true if the given String is not null and has a length of at least 1.
     *
     * @param str the String to check
     * @return true if the given String is not null and has a length of at least 1
     */
    fun isNonEmpty(str: CharSequence?): Boolean {
        return str != null && str.isNotEmpty()
    }

    /**
     * Returns true if the given String is null or a length of 0.
     *
     * @param str the String to check
     * @return true if the given String is null or a length of 0
     */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * Returns true if the given Collection is null or a length of 0.
     *
     * @param c the Collection to check
     * @return true if the given Collection is null or a length of 0
     */
    @JvmStatic
    fun isEmpty(c: Collection<*>?): Boolean {
        return c == null || c.isEmpty()
    }

    /**
     * Returns true if the given Map is null or a length of 0.
     *
     * @param m the Map to check
     * @return true if the given Map is null or a length of 0
     */
    @JvmStatic
    fun isEmpty(m: Map<*, *>?): Boolean {
        return m == null || m.isEmpty()
    }

    /**
     * Returns true if str is null or shorter than length.
     *
     * @param str    the String to check
     * @param length length to compare with str length
     * @return true if the given String is null or a length less than length
     */
    @JvmStatic
    fun isEmptyOrShorterThan(str: String?, length: Int): Boolean {
        return str == null || str.length < length
    }

    @JvmStatic
    fun getActivityContext(context: Context?): Activity? {
        var context = context
        // Unwraps ContextWrapper layers through baseContext until an Activity appears; an
        // application context or null gives null.
        if (context is Activity) return context

        while (context is ContextWrapper) {
            context = context.baseContext
            if (context is Activity) {
                return context
            }
        }
        return null
    }

    @JvmStatic
    val picassoCircularTransformations: Transformation
        get() = object : Transformation {
            override fun transform(source: Bitmap): Bitmap? {
                return Utils.getCircularBitmapImage(source)
            }

            override fun key(): String {
                return "picasso_circular"
            }
        }

    @JvmStatic
    fun setBackgroundView(view: View, res: Int) {
        view.background = ContextCompat.getDrawable(view.context, res)
    }

    @JvmStatic
    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    @JvmStatic
    fun dispose(subscribe: Disposable?) {
        // Same rule as safeDispose: null or already disposed input does nothing.
        subscribe?.takeUnless {
            it.isDisposed
        }?.dispose()
    }

    fun linkifyHtml(textView: Context?, html: String?, linkifyMask: Int, placeholder: Drawable?, onLoadedDrawable: OnLoadedDrawable?, maxWidth: Int): Spannable {
        if (html == null) {
            return SpannableString.valueOf("")
        }
        val currentHtml = fromHtml(textView, html, placeholder, onLoadedDrawable, maxWidth)
        // The links are read from the parsed text before Linkify runs. Their positions come from
        // currentHtml, whose text the SpannableString copy keeps, so start and end still line up.
        val urls = currentHtml.getSpans(0, currentHtml.length, URLSpan::class.java)

        val spannable = SpannableString(currentHtml)
        Linkify.addLinks(spannable, linkifyMask)

        // Restore the links from the HTML, which Linkify may have dropped
        for (span in urls) {
            val end = currentHtml.getSpanEnd(span)
            spannable.setSpan(span, currentHtml.getSpanStart(span), end, 0)
        }
        return spannable
    }

    @JvmStatic
    fun parseColor(colorString: String): Int {
        var colorInt: Int
        // "#336699" has 7 chars, so the alpha is forced to FF, giving 0xFF336699, which is
        // -13408615 as an Int. "#80336699" keeps its alpha, other lengths throw, and non-hex
        // digits throw NumberFormatException.
        if (colorString[0] == '#') {
            var color = java.lang.Long.parseLong(colorString.substring(1), 16)
            if (colorString.length == 7) {
                color = color or -0x1000000
            } else if (colorString.length != 9) {
                throw IllegalArgumentException("Unknown color")
            }
            // The OR with a negative Long also sets bits above 32, so masking to the low 32 bits
            // before toInt keeps only ARGB.
            colorInt = (color and 0xFFFFFFFF).toInt()
        } else {
            // Without #, Color.parseColor handles the text, including its named colors.
            colorInt = Color.parseColor(colorString)
        }
        return colorInt
    }

    /**
     * 0xFF336699 formats as "#ff336699", since a negative Int is printed as unsigned hex.
     */
    fun parseColorInt(color: Int): String {
        // Always eight hex digits, so parseColor reads the alpha back as it was.
        return String.format("#%08x", color)
    }

    /**
     * Marker span for a strikethrough tag that is still open.
     */
    class Strikethrough

    @JvmStatic
    fun fromHtml(context: android.content.Context?, text: String, placeholder: Drawable?, onLoadedDrawable: OnLoadedDrawable?, maxWidth: Int): Spanned {
        val modHtml = transformEmptyPTag(text)
        // Without all three of context, placeholder and onLoadedDrawable there is no getter, and
        // startImg then appends nothing for img tags.
        val imageGetter = if (context != null && placeholder != null && onLoadedDrawable != null) PicassoImageGetter(context, placeholder, onLoadedDrawable, maxWidth) else null

        val handler = object : HtmlParser.TagHandler {
            // The last list tag seen, opening or closing, compared exactly; it picks bullets or
            // numbers for li.
            var parent: String? = null

            /**
             * Toggles between the opening and closing tag of a list item.
             */
            var first = true
            // Stack of next item numbers, one per open ol; the top entry numbers the current
            // items.
            var indexes: MutableList<Int> = mutableListOf()

            override fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean {
                if (tag.equals("ol", ignoreCase = true) && opening) {
                    this.indexes.add(1)
                }

                if (tag == "ul") {
                    parent = "ul"
                } else if (tag == "ol") {
                    parent = "ol"
                }

                // Each li must open and close exactly once for first to stay in step. Under ul an
                // item starts with a bullet and a tab, and its close adds a newline.
                if (tag == "li") {
                    if (parent == "ul") {
                        if (first) {
                            output!!.append("•\t")
                            first = false
                        } else {
                            first = true
                            output!!.append("\n")
                        }
                    } else {
                        // Outside ul, including an li before any list tag, items are numbered from
                        // the top counter, and 1 is pushed if the stack is empty. Every item but
                        // the first is preceded by a newline, so the second appends "\n2.\t".
                        if (first) {
                            if (this.indexes.isEmpty()) {
                                this.indexes.add(1)
                            }
                            val listItemsCount = indexes[indexes.size - 1]
                            var divider = if(listItemsCount == 1) "" else "\n"
                            output!!.append(String.format(Locale.US, "%s%d.\t", divider, listItemsCount))
                            first = false
                            indexes[indexes.size - 1] = listItemsCount + 1
                        } else {
                            first = true
                        }
                    }
                    return true
                }

                // Opening ul adds a line break. Opening del, s and strike only place a
                // Strikethrough mark and fall through to return false. An opening img is finished
                // by startImg.
                if (opening) {
                    if (tag.equals("ul", ignoreCase = true)) {
                        output!!.append('\n')
                        return true
                    }
                    if (tag.equals("del", ignoreCase = true)) {
                        start(output, Utils.Strikethrough())
                    } else if (tag.equals("s", ignoreCase = true)) {
                        start(output, Utils.Strikethrough())
                    } else if (tag.equals("strike", ignoreCase = true)) {
                        start(output, Utils.Strikethrough())
                    } else if (tag.equals("img", ignoreCase = true)) {
                        startImg(output, attributes, imageGetter)
                        return true
                    }
                } else {
                    // Closing ol pops its counter, guarded against an empty stack, and ends the
                    // list with a newline.
                    if (tag.equals("ol", ignoreCase = true)) {
                        if (this.indexes.isNotEmpty()) {
                            this.indexes.removeAt(indexes.size - 1)
                        }
                        output!!.append('\n')
                        return true
                    }

                    if (tag.equals("ul", ignoreCase = true)) {
                        output!!.append('\n')
                        return true
                    }
                    // Closing del, s or strike turns the latest Strikethrough mark into a
                    // StrikethroughSpan over the text since it; with no mark, nothing is applied.
                    if (tag.equals("del", ignoreCase = true)) {
                        end(output, Utils.Strikethrough::class.java, StrikethroughSpan())
                        return true
                    } else if (tag.equals("s", ignoreCase = true)) {
                        end(output, Utils.Strikethrough::class.java, StrikethroughSpan())
                        return true
                    } else if (tag.equals("strike", ignoreCase = true)) {
                        end(output, Utils.Strikethrough::class.java, StrikethroughSpan())
                        return true
                    } else if (tag.equals("img", ignoreCase = true)) {
                        return true
                    }
                }
                return false
            }
        }

        return HtmlParser.buildSpannedText(modHtml, handler, imageGetter)
    }

    @JvmStatic
    fun transformEmptyPTag(text: String): String {
        // A tab goes before any </p> that directly follows >, so "<p></p>" becomes "<p>\t</p>",
        // and so does the end of "<b>x</b></p>"; "text-align: right" becomes "text-align: end".
        return text.replace(Regex("></p>"), ">\t</p>").replace(Regex("text-align: right"), "text-align: end")
    }

    /**
     * Appends an image span for an `img` tag, sized from its `width` and `height` attributes in dp.
     */
    @JvmStatic
    private fun startImg(text: Editable?, attributes: Attributes?, img: Html.ImageGetter?) {
        if (attributes == null) return
        val src = attributes.getValue("", "src")
        val imgDrawable = img?.getDrawable(src)
        // With no drawable, the lambda's return leaves startImg quietly instead of letting
        // requireNotNull throw, and nothing is appended.
        requireNotNull(imgDrawable) { return }

        try {
            // get width and height
            val width = HtmlParser.getValue(attributes, "width")?.toInt()
            // A missing height becomes -1, which PicassoImageGetter's drawable reads as "derive
            // from aspect ratio". A missing width skips sizing, and non-numeric values are caught,
            // leaving the drawable's own size.
            val height = if (HtmlParser.getValue(attributes, "height") == null) -1 else HtmlParser.getValue(attributes, "height")?.toInt()

            if (width != null && height != null) {
                val widthPx = convertDpToPixel(width.toFloat())
                val heightPx = convertDpToPixel(height.toFloat())
                // Width 100 and height 50 at 420 dpi give bounds 0, 0, 263, 131 before the
                // getter's maxWidth cap.
                imgDrawable.setBounds(0, 0, widthPx, if (height != -1) heightPx else -1)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        val len = text!!.length
        // A single object replacement character carries the ImageSpan, which keeps src as its
        // source.
        text.append("\uFFFC")

        text.setSpan(ImageSpan(imgDrawable, src), len, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Places a zero-length mark object at the end of the output text.
     */
    private fun start(text: Editable?, mark: Any) {
        val len = text!!.length
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
    }

    /**
     * Replaces the last mark of the given type with the replacement span, covering the text from
     * the mark's position to the current end of the output.
     *
     * @param text  the editable output this HTML parser will append data to
     * @param kind  the type of mark being searched for
     * @param repl  the span object to replace the mark with
     * @param <T>   the type of mark being searched for
     */
    private fun <T> end(text: Editable?, kind: Class<T>, repl: Any) {
        val obj = getLast(text, kind)
        obj?.let { setSpanFromMark(text, it, repl) }
    }

    /**
     * Returns the last span of the specified type in the output text.
     *
     * @param text the editable output this HTML parser will append data to
     * @param kind the type of mark being searched for
     * @param <T>  the type of mark being searched for
     * @return the last matching span of the given type, or null if not found
     */
    private fun <T> getLast(text: Spanned?, kind: Class<T>): T? {
        val objs = text!!.getSpans(0, text.length, kind)

        if (objs.isEmpty()) {
            return null
        } else {
            return objs[objs.size - 1]
        }
    }

    /**
     * Removes the mark and applies the given spans from its position to the end of the text,
     * unless that range is empty.
     *
     * @param text  the editable this HTML parser will append data to
     * @param mark  the mark being searched for
     * @param spans a list of spans to apply from the mark to the end of the text
     */
    private fun setSpanFromMark(text: Spannable?, mark: Any, vararg spans: Any) {
        val where = text!!.getSpanStart(mark)
        text.removeSpan(mark)
        val len = text.length
        // A mark at 3 with text length 10 gets spans over 3..10, while a mark at 10 gets none.
        if (where != len) {
            for (span in spans) {
                text.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    @JvmStatic
    fun encode(key: String, data: String): String {
        // Computes HMAC-SHA256 over the UTF-8 bytes of data, keyed with the UTF-8 bytes of key,
        // and encodes the 32-byte result in URL-safe Base64, which uses - and _ in place of + and
        // /.
        val HMAC_SHA256 = "HmacSHA256"
        val sha256_HMAC = Mac.getInstance(HMAC_SHA256)
        sha256_HMAC.init(SecretKeySpec(key.toByteArray(charset("UTF-8")), HMAC_SHA256))
        return Base64.encodeToString(sha256_HMAC.doFinal(data.toByteArray(charset("UTF-8"))), Base64.URL_SAFE)
    }

    /**
     * Null gives black, and text with # is parsed and may throw. Text without # gets one prepended
     * and falls back to black on IllegalArgumentException, so "336699" parses like "#336699" and
     * "red" gives black.
     */
    fun getColor(color: String?): Int {
        var tagColor = Color.BLACK
        if (color != null) {
            if (color.startsWith("#")) {
                tagColor = Utils.parseColor(color)
            } else {
                try {
                    tagColor = Utils.parseColor("#$color")
                } catch (e: IllegalArgumentException) {
                }

            }
        }
        return tagColor
    }

    fun getDrawable(context: Context?, drawableRes: Int, colorRes: Int): Drawable? {
        // The context must be non-null and a missing resource gives null; otherwise the color from
        // colorRes tints the drawable with SRC_ATOP.
        val drawable = ContextCompat.getDrawable(context!!, drawableRes) ?: return null
        drawable.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_ATOP)
        return drawable
    }

    fun obtainAttr(context: android.content.Context, selectableItemBackground: Int = android.R.attr.selectableItemBackground): Drawable? {
        // Resolves the theme attribute, by default selectableItemBackground, and recycles the
        // TypedArray after reading; an unset attribute gives null.
        val ta = context.obtainStyledAttributes(intArrayOf(selectableItemBackground))
        val drawableFromTheme = ta.getDrawable(0)
        ta.recycle()
        return drawableFromTheme
    }

    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean {
        // The identity check covers two nulls; otherwise a non-null a decides through equals.
        return a === b || a != null && a == b
    }

    fun loadBitmapFromView(v: View): Bitmap {
        // Each side is at least 1 because createBitmap rejects zero sizes, so an unmeasured view
        // yields a 1x1 bitmap. The view is laid out again at its current bounds before drawing.
        val b = Bitmap.createBitmap(max(1, v.measuredWidth), max(1, v.measuredHeight), Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    @JvmStatic
    fun getBitmapFromUrl(src: String?): Bitmap? {
        // Blocking network I/O, so it must run off the main thread. The decoded image is cropped
        // to a circle. An IOException, including a null or malformed URL, gives null, as does a
        // body that cannot be decoded.
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                val myBitmap: Bitmap = input.use { BitmapFactory.decodeStream(it) } ?: return null
                Utils.getCircularBitmapImage(myBitmap)
            } finally {
                // Disconnects whether decoding succeeded, returned null or threw.
                connection.disconnect()
            }
        } catch (e: IOException) {
            Timber.e(e, "getBitmapFromUrl method error")
            null
        }
    }

    @JvmStatic
    fun compare(lhs: Int, rhs: Int) = if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1

    @JvmStatic
    fun compare(lhs: Long, rhs: Long) = if (lhs < rhs) -1 else if (lhs == rhs) 0 else 1

    interface OnImageSaved {
        fun onImageSaved(path: Uri)
        fun onFailed()
    }

    const val LAUNCHES_TO_SHOW_DIALOG = 10
    const val ASK_ME_LATER_EXTRA_LAUNCHES = 5
}
