/*
 * Null-tolerant helpers for showing and dismissing a dialog without throwing.
 */
package cc.dranovik.app.ui.dialogs

import android.app.Dialog
import cc.dranovik.app.ui.activities.DranovikActivity
import timber.log.Timber

fun Dialog?.safeShowDialog(activity: DranovikActivity?): Boolean {
    // The dialog is shown only when the activity is present, not finishing and not paused. The
    // result tells the caller whether it was shown.
    return if (activity != null && this != null && !activity.isFinishing && !activity.isPaused) {
        show()
        true
    } else {
        false
    }
}

fun Dialog?.safeDismissDialog() {
    try {
        this?.dismiss()
    } catch (e: Exception) {
        Timber.e(e, "couldn't dismiss dialog")
    }
}
