/*
 * Carries the settings for opening a URL in the app's web view and turns a navigator command into
 * that call when the command resolves to this type.
 */
package cc.dranovik.app.base

import android.content.Context
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.startWebViewBrowser

data class StartWebView(
        val url: String,
        val title: Int = -1,
        val hideSettings: Boolean = true,
        val hideUrl: Boolean = false,
        val swipeToRefreshEnabled: Boolean = true,
        val overrideCustomTitle: Boolean = false
): Action() {
    companion object {
        fun handleCommand(context: Context, option: Navigator.Options, vararg data: Any?) {
            // The command built from option and data does something only when it is a
            // StartWebView; any other result is ignored without error.
            getCommand(option, data).let {
                if (it is StartWebView) {
                    // Arguments are passed by position, so their order must track the parameter
                    // order of startWebViewBrowser.
                    startWebViewBrowser(
                            context,
                            it.url,
                            it.title,
                            it.hideSettings,
                            it.hideUrl,
                            it.swipeToRefreshEnabled,
                            it.overrideCustomTitle
                    )
                }
            }
        }
    }
}
