/*
 * Routes WebViewActions commands to the held WebView and popup window: navigation and reload go
 * straight to the WebView, the mode toggle reports the new mode to the listener and then reloads,
 * and shortcut creation hands the page's url, title and icon to ResourcesManager. After clear()
 * the WebView and popup calls do nothing, but the listener is still notified.
 */
package cc.dranovik.common.webview

import android.webkit.WebView
import android.widget.PopupWindow

import cc.dranovik.common.R
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.managers.ResourcesManager
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.getBitmapFromVectorDrawable
import cc.dranovik.common.utils.toggleDesktopMode

/**
 * The executor class for web view page actions.
 */
internal class WebViewExecutor(
    private val resourcesManager: ResourcesManager,
    private var webView: WebView?,
    private var popupWindow: PopupWindow?,
    private var onDesktopModeChanged: OnWebPageModeSwitched?,
) : Executor {

    /**
     * The web page mode switch listener
     */
    interface OnWebPageModeSwitched {

        companion object {

            /**
             * Changed to mobile mode.
             */
            const val MOBILE = 0

            /**
             * Changed to desktop mode.
             */
            const val DESKTOP = 1
        }

        /**
         * On web page mode changed.
         */
        fun onWebPageModeChanged(mode: Int)
    }

    override fun execute(command: Command) {
        when (command) {

            is WebViewActions.MoveForward -> webView?.goForward()
            is WebViewActions.MoveBackward -> webView?.goBack()
            is WebViewActions.ReloadPage -> webView?.reload()

            is WebViewActions.TogglePageMode -> {
                // The == true check turns a missing WebView or null result into false, so MOBILE
                // is reported in that case.
                val desktopView = webView?.toggleDesktopMode() == true

                onDesktopModeChanged?.onWebPageModeChanged(
                    if (desktopView) OnWebPageModeSwitched.DESKTOP else OnWebPageModeSwitched.MOBILE
                )
                // Reloads after the listener is told, so the current page loads again under the
                // switched mode.
                webView?.reload()
            }

            is WebViewActions.CloseMenu -> popupWindow?.takeIf { it.isShowing }?.dismiss()

            is WebViewActions.CreateShortcut -> {

                // Copies the field into a local so it stays non-null below; with no WebView, no
                // shortcut is made.
                val webView = this.webView ?: return

                // A null url becomes an empty string, used for both the intent and the shortcut
                // label.
                val url = webView.url ?: ""
                // Without a favicon, the launcher foreground drawable is converted to a bitmap as
                // the icon; it stays null if the WebView has no context.
                resourcesManager.createShortcut(
                    Utils.getWebBrowserIntent(url),
                    url,
                    webView.title ?: "",
                    webView.favicon
                        ?: webView.context?.getBitmapFromVectorDrawable(R.drawable.ic_launcher_foreground)
                )
            }
        }
    }

    /**
     * Releases only the WebView and popup; resourcesManager and the mode listener are kept.
     */
    override fun clear() {
        webView = null
        popupWindow = null
    }
}
