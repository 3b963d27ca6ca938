package cc.dranovik.common.webview

import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import cc.dranovik.common.utils.WebViewListener

/**
 * The groop of methods of web view page.
 */
interface WebViewComponent {

    /**
     * The listener of web view state changes.
     */
    val listener: WebViewListener

    /**
     * The web page title.
     */
    var title: ObservableField<String?>

    /**
     * The web page not formated url.
     */
    val url: ObservableField<String>

    /**
     * The check value if current web page is secured.
     */
    val secured: ObservableBoolean

    /**
     * The current web page url without secured page qualifier.
     */
    val displayUrl: ObservableField<SpannableString>

    /**
     * The pull down pull down to refresh available value.
     */
    val refreshingEnabled: ObservableBoolean

    /**
     * The check value if page is still refreshing.
     */
    val refreshing: ObservableBoolean

    /**
     * The current loading page progress.
     */
    val progressLoadPage: ObservableInt
}
