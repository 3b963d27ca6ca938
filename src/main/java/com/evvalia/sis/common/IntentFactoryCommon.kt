/*
 * Moves the settings of a WebViewScreen into an Android Bundle and back again.
 * createBundleWebViewScreen writes each argument under a key built as "key#<field>#WebViewScreen",
 * and restoreSis reads the same keys and assigns them to the matching activity properties. The two
 * methods share these keys only as repeated string literals, so renaming a key in one method
 * without the other silently loses that value.
 */
package com.evvalia.sis.common

import android.os.Bundle

import cc.dranovik.common.webview.WebViewScreen

object IntentFactoryCommon {

    fun createBundleWebViewScreen(
        hideSettings: Boolean,
        abandonedUrls: Array<String>,
        hideCreateShortcutOption: Boolean,
        swipeToRefreshEnabled: Boolean,
        hideShareOption: Boolean,
        hideOpenInWebBrowserOption: Boolean,
        hideUrl: Boolean,
        customTitle: Int,
        overrideCustomTitle: Boolean,
        hideDesktopPageOption: Boolean,
        url: String
    ): Bundle {
        val bundle = Bundle()
        // Example: the hideSettings argument is stored under "key#hideSettings#WebViewScreen". The
        // order of the puts does not matter, because each value is looked up by key.
        bundle.putBoolean("key#hideSettings#WebViewScreen", hideSettings)
        bundle.putStringArray("key#abandonedUrls#WebViewScreen", abandonedUrls)
        bundle.putBoolean("key#hideCreateShortcutOption#WebViewScreen", hideCreateShortcutOption)
        bundle.putBoolean("key#swipeToRefreshEnabled#WebViewScreen", swipeToRefreshEnabled)
        bundle.putBoolean("key#hideShareOption#WebViewScreen", hideShareOption)
        bundle.putBoolean("key#hideOpenInWebBrowserOption#WebViewScreen", hideOpenInWebBrowserOption)
        bundle.putBoolean("key#hideUrl#WebViewScreen", hideUrl)
        bundle.putInt("key#customTitle#WebViewScreen", customTitle)
        bundle.putBoolean("key#overrideCustomTitle#WebViewScreen", overrideCustomTitle)
        bundle.putBoolean("key#hideDesktopPageOption#WebViewScreen", hideDesktopPageOption)
        bundle.putString("key#url#WebViewScreen", url)
        return bundle
    }

    /**
     * If a key is missing, Bundle returns a default: false for booleans, 0 for customTitle, and
     * null for abandonedUrls and url. So restoring from a bundle that createBundleWebViewScreen
     * did not build leaves those fields at these defaults.
     */
    fun restoreSis(activity: WebViewScreen, bundle: Bundle) {
        activity.hideSettings = bundle.getBoolean("key#hideSettings#WebViewScreen")
        activity.abandonedUrls = bundle.getStringArray("key#abandonedUrls#WebViewScreen")
        activity.hideCreateShortcutOption = bundle.getBoolean("key#hideCreateShortcutOption#WebViewScreen")
        activity.swipeToRefreshEnabled = bundle.getBoolean("key#swipeToRefreshEnabled#WebViewScreen")
        activity.hideShareOption = bundle.getBoolean("key#hideShareOption#WebViewScreen")
        activity.hideOpenInWebBrowserOption = bundle.getBoolean("key#hideOpenInWebBrowserOption#WebViewScreen")
        activity.hideUrl = bundle.getBoolean("key#hideUrl#WebViewScreen")
        activity.customTitle = bundle.getInt("key#customTitle#WebViewScreen")
        activity.overrideCustomTitle = bundle.getBoolean("key#overrideCustomTitle#WebViewScreen")
        activity.hideDesktopPageOption = bundle.getBoolean("key#hideDesktopPageOption#WebViewScreen")
        activity.url = bundle.getString("key#url#WebViewScreen")
    }
}
