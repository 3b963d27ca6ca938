/*
 * Process-wide helper that checks runtime permissions, asks for missing ones and routes the
 * platform result back to a registered callback. A check registers the callback under a request
 * code and consults an optional per-key TimeIntervalRequestPermission, which can silently suppress
 * the request. It then reports an immediate grant, calls the rationale hook or shows the system
 * dialog. The host must forward onRequestPermissionsResult here, where the outcome is reported and
 * the time restriction updated. The result handler uses the key, timestamp and redirect flag left
 * by the most recent activity request.
 */
package cc.dranovik.common.permissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import cc.dranovik.common.R
import cc.dranovik.common.permissions.TimeIntervalRequestPermission.Type

object RequestPermissionHelper {

    /**
     * onShowPermissionRationale is called in place of the system dialog, and no system request is
     * made on that path.
     */
    interface RequestPermissionCallback {
        fun onPermissionGranted(permissions: Array<String>)
        fun onPermissionDenied(permissions: Array<String>, autoDeny: Boolean)
        fun onShowPermissionRationale(
            activity: Activity,
            permissions: Array<String>,
            requestCode: Int
        )
    }

    /**
     * Last issued request code, incremented before use, so the first code handed out is 1.
     */
    private var requestCode = 0

    /**
     * Wall-clock time of the last activity request, compared with the result's arrival time to
     * detect a denial that came without a dialog.
     */
    private var lastPermissionCheck: Long = 0

    private var callbackMap: MutableMap<Int, RequestPermissionCallback> = HashMap()

    /**
     * Restrictions keyed by TimeIntervalRequestPermission.key. A check with a null or unknown key
     * finds none and is never suppressed.
     */
    private var timeRestrictionMap: MutableMap<String, TimeIntervalRequestPermission> = HashMap()

    /**
     * Key of the most recent activity request; the result handler reads this, whatever request
     * produced the result.
     */
    private var timeIntervalKey: String? = null

    /**
     * Overwritten by every activity check; the overloads without the flag set it to true.
     */
    private var autoRedirect = true

    fun checkPermissionsFromActivity(
        activity: Activity,
        permission: String,
        requestPermissionCallback: RequestPermissionCallback,
        timeIntervalKey: String? = null,
        shouldShowPermissionRatinal: Boolean
    ) {
        checkPermissionsFromActivity(
            activity,
            arrayOf(permission),
            requestPermissionCallback,
            timeIntervalKey,
            shouldShowPermissionRatinal
        )
    }

    fun checkPermissionsFromActivity(
        activity: Activity,
        permissions: Array<String>,
        requestPermissionCallback: RequestPermissionCallback,
        timeIntervalKey: String? = null,
        shouldShowPermissionRational: Boolean
    ) {
        checkPermissionsFromActivity(
            activity,
            permissions,
            requestPermissionCallback,
            timeIntervalKey,
            shouldShowPermissionRational,
            true
        )
    }

    fun checkPermissionsFromActivity(
        activity: Activity,
        permissions: Array<String>,
        requestPermissionCallback: RequestPermissionCallback,
        timeIntervalKey: String? = null,
        shouldShowPermissionRational: Boolean,
        autoRedirect: Boolean
    ) {
        // Set before the suppression check, so even a suppressed call changes how later results
        // redirect.
        this.autoRedirect = autoRedirect
        val requestCode = addCallback(requestPermissionCallback)
        // A suppressed request returns with no callback invoked, neither granted nor denied.
        if (checkInterval(timeIntervalKey)) {
            return
        }
        if (isPermissionGranted(activity, permissions)) {
            requestPermissionCallback.onPermissionGranted(permissions)
        } else {
            requestPermission(
                activity,
                permissions,
                requestCode,
                shouldShowPermissionRational,
                timeIntervalKey
            )
        }
    }

    /**
     * Returns true while the cool-down after a rationale or permission denial is still running.
     * NONE or a missing restriction lets the request proceed.
     */
    private fun checkInterval(timeIntervalKey: String?): Boolean {
        val timeRestriction = timeRestrictionMap.get(timeIntervalKey)
        //  First lets check if we reach the limit to show the UI
        val type = timeRestriction?.shouldShowUI()
        when (type) {
            Type.PERMISSION_DENIED -> return true
            Type.RATIONAL_DENIED -> return true
            else -> {}
        }
        return false
    }

    fun checkPermissionsFromFragment(
        fragment: Fragment, permission:
        String, requestPermissionCallback: RequestPermissionCallback
    ) {
        checkPermissionsFromFragment(fragment, arrayOf(permission), requestPermissionCallback)
    }

    /**
     * This path has no time restriction, rationale or redirect handling, and it does not update
     * lastPermissionCheck or timeIntervalKey.
     */
    fun checkPermissionsFromFragment(
        fragment: Fragment, permissions: Array<String>, requestPermissionCallback: RequestPermissionCallback
    ) {
        val requestCode = addCallback(requestPermissionCallback)
        if (isPermissionGranted(fragment.activity, permissions)) {
            requestPermissionCallback.onPermissionGranted(permissions)
        } else {
            requestPermission(fragment, permissions, requestCode)
        }
    }

    private fun requestPermission(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    private fun requestPermission(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int,
        shouldCheckPermissionRationale: Boolean,
        timeIntervalKey: String? = null
    ) {
        // Recorded before any request so the result handler can measure how quickly the answer
        // came back.
        lastPermissionCheck = System.currentTimeMillis()
        this.timeIntervalKey = timeIntervalKey
        val timeRestriction = timeRestrictionMap.get(timeIntervalKey)

        // With a restriction whose knowPermissionContext is false, the platform check is skipped
        // and this stays true, so the rationale hook always runs instead of the dialog.
        var shouldShow = true
        if (shouldCheckPermissionRationale) {
            if (timeRestriction == null || timeRestriction.knowPermissionContext) {
                shouldShow = shouldShowRequestPermissionRationale(activity, permissions)
            }
            if (shouldShow) {
                val callback = callbackMap.get(requestCode)
                callback?.onShowPermissionRationale(activity, permissions, requestCode)
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    private fun shouldShowRequestPermissionRationale(
        activity: Activity?,
        permissions: Array<String>
    ): Boolean = permissions.any {
        // True if any single permission needs a rationale. A null activity makes the !! throw
        // NullPointerException.
        ActivityCompat.shouldShowRequestPermissionRationale(activity!!, it)
    }

    /**
     * An empty array counts as not granted. A null context throws NullPointerException, which can
     * happen when a detached fragment has no activity.
     */
    fun isPermissionGranted(context: Context?, permissions: Array<String>): Boolean =
        permissions.isNotEmpty() && permissions.all { ContextCompat.checkSelfPermission(context!!, it) == PackageManager.PERMISSION_GRANTED }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        activity: Activity
    ) {
        // The callback stays registered after the result; only unregisterCallback removes it.
        val callback = callbackMap.get(requestCode)
        // Unknown request codes, such as those from unregistered callbacks, are ignored, and so
        // are cancelled requests, whose results are empty.
        if (callback != null && grantResults.isNotEmpty()) {
            //Permission was successfully granted
            if (!grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                // Reached only when every grant result is PERMISSION_GRANTED; a single denial
                // takes the else branch.
                callback.onPermissionGranted(permissions)
                // Clears the stored denial history for the key of the latest activity request.
                val timeRestriction = timeRestrictionMap.get(timeIntervalKey)
                timeRestriction?.onPermissionGranted()
            } else {
                val timeRestriction = timeRestrictionMap.get(timeIntervalKey)
                // Records the denial, so later checks with this key are suppressed until its
                // cool-down passes.
                timeRestriction?.onPermissionDenied()

                // show error and guide user to Settings
                val permanentDeniedWithOutDialog =
                    System.currentTimeMillis() - lastPermissionCheck < 500
                // A result less than 500 ms after the request counts as denied without a dialog.
                // For example, a request at 10,000 ms answered at 10,300 ms gives 300 < 500, so
                // autoDeny is true.
                callback.onPermissionDenied(permissions, permanentDeniedWithOutDialog)
                // The callback hears of the denial first; settings open only on such quick denials
                // with autoRedirect set.
                if (permanentDeniedWithOutDialog && autoRedirect) {
                    try {
                        val intent = Intent()
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.setData(Uri.fromParts("package", activity.packageName, null))
                        // Opens this package's details settings in its own task, kept out of
                        // history and recents.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        activity.startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        // When no activity handles the settings intent, a long toast is shown
                        // instead.
                        Toast.makeText(
                            activity,
                            R.string.Something_went_wrong,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * A callback already registered (compared by equals) keeps its code. A new one gets the next
     * counter value, and codes freed by unregisterCallback are never reused.
     */
    private fun addCallback(requestPermissionCallback: RequestPermissionCallback): Int {
        val iterator = callbackMap.entries.iterator()
        while (iterator.hasNext()) {
            val mutableEntry = iterator.next()
            if (mutableEntry.value == requestPermissionCallback) {
                return mutableEntry.key
            }
        }
        callbackMap.put(++requestCode, requestPermissionCallback)
        return requestCode
    }

    /**
     * Removes every entry for the callback through the iterator, avoiding
     * ConcurrentModificationException; null is ignored. Results for removed codes are then
     * dropped.
     */
    fun unregisterCallback(requestPermissionCallback: RequestPermissionCallback?) {
        if (requestPermissionCallback != null) {
            val iterator = callbackMap.entries.iterator()
            while (iterator.hasNext()) {
                val mutableEntry = iterator.next()
                if (mutableEntry.value == requestPermissionCallback) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * A restriction with the same key replaces the earlier one.
     */
    fun addTimeRestriction(timeIntervalRequestPermission: TimeIntervalRequestPermission) {
        timeRestrictionMap.put(timeIntervalRequestPermission.key, timeIntervalRequestPermission)
    }

}
