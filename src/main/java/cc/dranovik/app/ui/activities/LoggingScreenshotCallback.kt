/*
 * A screenshot callback that writes a debug log on success and logs the throwable on failure,
 * through Timber.
 */
package cc.dranovik.app.ui.activities

import com.crowdin.platform.screenshot.ScreenshotCallback

import timber.log.Timber

class LoggingScreenshotCallback : ScreenshotCallback {

    override fun onSuccess() {
        Timber.d("Screenshot sent")
    }

    override fun onFailure(throwable: Throwable) {
        Timber.e(throwable)
    }
}
