/*
 * Launches a web page from a navigation command, either as a trusted web activity with an in-app
 * web view fallback or through the data manager's browser opener. The data class carries the URL
 * and display flags. Its nested Handler resolves the command from Navigator options and chooses
 * the path from trustedScreen. It also keeps every TwaLauncher it creates so that onDestroy can
 * release them.
 */
package cc.dranovik.app.base

import android.content.Context
import android.net.Uri
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import cc.dranovik.app.DataManager
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.startWebViewBrowser
import com.google.androidbrowserhelper.trusted.TwaLauncher

/**
 * The title and the four display flags are read only on the web view fallback path, while
 * targetPackage is read only on the non-trusted browser path.
 */
data class StartWebContent(val url: String, val title: Int = -1,
                           val hideSettings: Boolean = true,
                           val hideUrl: Boolean = false,
                           val swipeToRefreshEnabled: Boolean = true,
                           val overrideCustomTitle: Boolean = false,
                           val trustedScreen: Boolean = false,
                           val targetPackage: String? = null) : Action() {

    class Handler {
        /**
         * Holds each TwaLauncher made by handleCommand, in creation order, until onDestroy
         * destroys them.
         */
        private val launchers = mutableListOf<TwaLauncher>()

        private fun addLauncher(launcher: TwaLauncher?) {
            launcher?.let {
                launchers.add(launcher)
            }
        }

        /**
         * The data varargs are spread unchanged into option.getCommand. A result that is null or
         * not a StartWebContent is ignored without any launch.
         */
        fun handleCommand(dataManager: DataManager,
                          context: Context,
                          option: Navigator.Options,
                          vararg data: Any?) {
            val command = option.getCommand(*data)
            if (command is StartWebContent) {
                if (command.trustedScreen) {
                    val launcher = TwaLauncher(context)
                    // Falls back to the in-app web view when no trusted web activity provider is available
                    launcher.launch(TrustedWebActivityIntentBuilder(Uri.parse(command.url)),
                            null, null) { _, _, _, _ ->
                        startWebViewBrowser(context, command.url, command.title,
                                command.hideSettings, command.hideUrl, command.swipeToRefreshEnabled,
                                command.overrideCustomTitle)
                    }
                    // The launcher is stored after launch is called, so onDestroy can reach it. It
                    // is freshly constructed, so addLauncher's null check does not skip it.
                    addLauncher(launcher)
                } else {
                    dataManager.openWebBrowser(context, command.url, command.targetPackage)
                }
            }
        }

        /**
         * Destroys every launcher stored so far. Launchers created later are appended to the same
         * list.
         */
        fun onDestroy() {
            launchers.forEach {
                it.destroy()
            }
        }
    }
}
