/*
 * Shows the page at site in a WebView with JavaScript enabled, inside an AlertDialog, and waits
 * for the page to call AndroidWebkit.postMessage with a JSON object. The object's token string
 * goes to successCallback, then the dialog is dismissed.
 */
package cc.dranovik.common.recaptcha

import android.app.Activity
import android.app.Dialog
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import cc.dranovik.common.dialog.safeDismissDialog
import cc.dranovik.common.utils.safeShowDialog
import com.google.gson.JsonParser
import java.lang.ref.WeakReference
import timber.log.Timber

class ReCaptcha {

    companion object {
        fun show(context: Activity, site: String, successCallback: (String) -> Unit) {
            val webView = WebView(context)
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(site)
            val dialog = AlertDialog.Builder(context)
                .setView(webView)
                .create()
            // The bridge keeps the dialog only through a weak reference. If the dialog has been
            // collected, the token is still delivered but nothing is dismissed.
            val reference = WeakReference<Dialog>(dialog)

            // Bridge called by the page's JavaScript with the captcha result.
            class AndroidWebkit {
                @JavascriptInterface
                fun postMessage(message: String?) {
                    // Android calls this on a WebView background thread, not the main thread. A
                    // null or non-JSON message, or one without a string token, is only logged and
                    // leaves the dialog open.
                    try {
                        successCallback(
                            JsonParser.parseString(message).asJsonObject.get("token").asString
                        )
                        reference.get()?.safeDismissDialog()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            webView.addJavascriptInterface(AndroidWebkit(), "AndroidWebkit")

            dialog.safeShowDialog(context)
        }
    }
}
