/*
 * Puts a Crowdin translation integration behind one shared enabled flag. The companion setUp must
 * run first. It stores the flag and, only when the flag is true, builds a Crowdin config from the
 * given distribution hash and credentials, initialises Crowdin and registers the screenshot
 * content observer. Each instance method checks the same flag before anything else.
 * attachBaseContext returns the context it was given whether the flag is on or off.
 */
package cc.dranovik.app.ui.activities

import android.app.Activity
import android.content.Context

import com.crowdin.platform.Crowdin
import com.crowdin.platform.CrowdinConfig
import com.crowdin.platform.LoadingStateListener
import com.crowdin.platform.data.model.AuthConfig
import com.crowdin.platform.data.remote.NetworkType

import timber.log.Timber

class TranslationIntegration {

    private var activity: Activity? = null

    fun setUp(dranovikActivity: Activity) {
        if (!enabled) return
    }

    fun release() {
        if (!enabled) return
    }

    fun attachBaseContext(newBase: Context?): Context? {
        if (!enabled) return newBase
        return newBase
    }

    fun makeScreenshot() {
        if (!enabled) return
    }

    private val loadingStateListener = object : LoadingStateListener {
        override fun onDataChanged() {
            Timber.d("Changed")
        }

        override fun onFailure(throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    companion object {

        /**
         * Shared by every instance; it stays false until the companion setUp stores a value.
         */
        var enabled: Boolean = false

        fun setUp(applicationContext: Context,
                  enabled: Boolean = true,
                  distribution: String,
                  clientId: String,
                  secret: String) {
            // Stored before the early return, so a call with false also turns the instance methods
            // into no-ops.
            this.enabled = enabled
            if (!enabled) return

            // English is the source language, updates may use any network type, and the update
            // interval is 60 in whatever unit Crowdin expects.
            val config = CrowdinConfig.Builder()
                    .withSourceLanguage("en")
                    .withRealTimeUpdates()
                    .withDistributionHash(distribution)
                    .withNetworkType(NetworkType.ALL)
                    .withRealTimeUpdates()
                    .withUpdateInterval(60L)
                    .withScreenshotEnabled()
                    .withAuthConfig(AuthConfig(clientId, secret, null))
                    .build()

            Crowdin.init(applicationContext, config)
            Crowdin.registerScreenShotContentObserver(applicationContext)
        }

    }
}
