/*
 * Records in SharedPreferences whether the server reported this app build as incompatible, and
 * limits how often the compatibility request runs. callGandalfIfNeeded is the entry point and
 * reads three preference keys. If the stored flag is set for the current versionCode, it notifies
 * the listener without any request. If the flag belongs to another versionCode, it clears it.
 * Otherwise, once the interval has passed, it subscribes the request, and an incompatible answer
 * stores the flag with versionCode and notifies the listener.
 */
package cc.dranovik.common.architecture

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Single
import java.util.Date

/**
 * The class to keep incompatible api values and check new version request frequency
 */
class GandalfHelper(private val prefs: SharedPreferences,
                    private val versionCode: Int,
                    private val gandalfListener: GandalfListener) {

    companion object {
        const val VERSION_PREFS_LAST_CHECKED_TIME = "LastCheckedTime"
        const val VERSION_PREFS_LAST_VERSION_TO_UPDATE = "LastVersionToUpdate"
        const val VERSION_PREFS_UPDATE_NEEDED = "UpdateNeeded"
    }

    /**
     * Checks information about compatibility versions of API and App stored in shared prefs and call Gandalf, otherwise checks compatibility
     */
    fun callGandalfIfNeeded(checkVersionCompatibilityRequest: Single<ApiVersionResponse>, timeInterval: Long = 15 * 60 * 1000) {
        // A stored flag short-circuits any network check until it is cleared.
        if (isUpdateNeeded()) {
            if (versionCode == getLastKnownVersionFromPrefs()) {
                gandalfListener.onCallGandalf()
            } else {
                // A different versionCode means the app changed since the flag was written, so the
                // stale flag is dropped; no check runs on this call, only on the next one.
                clearPrefs()
            }
        } else {
            if (isOkToCheckCompatibility(timeInterval)) {
                checkCompatibility(checkVersionCompatibilityRequest)
            }
        }
    }

    /**
     * A stored time of 0 means no check was ever recorded. With the default 900000 ms interval, a
     * check made 600000 ms ago gives false and one made 1000000 ms ago gives true.
     */
    private fun isOkToCheckCompatibility(timeInterval: Long = 15 * 60 * 1000): Boolean {
        prefs.getLong(VERSION_PREFS_LAST_CHECKED_TIME, 0).let {
            if (it == 0L) {
                return true
            }
            val date = Date(it)
            return Date().time - date.time > timeInterval
        }
    }

    /**
     * Returns -1 when the key is absent, so it does not match a real non-negative versionCode.
     */
    private fun getLastKnownVersionFromPrefs() = prefs.getInt(VERSION_PREFS_LAST_VERSION_TO_UPDATE, -1)

    private fun isUpdateNeeded() = prefs.getBoolean(VERSION_PREFS_UPDATE_NEEDED, false)

    private fun checkCompatibility(checkVersionCompatibilityRequest: Single<ApiVersionResponse>) {
        checkVersionCompatibilityRequest
                .doOnSuccess {
                    if (!it.compatible) {
                        setUpdateNeeded()
                        gandalfListener.onCallGandalf()
                    }
                }.subscribe({ }, { })
        // The timestamp is written right after subscribing, whatever the outcome; the empty error
        // handler means a failed request still starts a new interval.
        setCompatibilityCheckTime()
    }

    private fun setUpdateNeeded() {
        prefs.edit {
            // Stores versionCode next to the flag so that a later build can spot the flag as
            // stale.
            putInt(VERSION_PREFS_LAST_VERSION_TO_UPDATE, versionCode)
            putBoolean(VERSION_PREFS_UPDATE_NEEDED, true)
        }
    }

    private fun setCompatibilityCheckTime() {
        val date = Date()
        prefs.edit {
            putLong(VERSION_PREFS_LAST_CHECKED_TIME, date.time)
        }
    }

    private fun clearPrefs() {
        prefs.edit {
            remove(VERSION_PREFS_LAST_VERSION_TO_UPDATE)
            remove(VERSION_PREFS_UPDATE_NEEDED)
        }
    }
}
