/*
 * Decides whether to tell a GandalfListener that the running version needs an update, and keeps
 * that decision in SharedPreferences. callGandalfIfNeeded trusts a stored update flag only while
 * the stored version equals versionCode; after an upgrade it wipes the flag instead. Without a
 * flag, it runs the supplied compatibility request at most once per timeInterval. An incompatible
 * response stores the flag and notifies the listener.
 */
package cc.dranovik.common.architecture

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Single

import java.util.Date

@Deprecated("Replace with GandalfHelper")
class GandalfHelperSharedPreferences(private val prefs: SharedPreferences, private val versionCode: Int) {

    var gandalfListener: GandalfListener? = null

    /**
     * The default interval is 1000 * 60 * 15 = 900000 ms. A version mismatch clears the prefs
     * without checking in the same call, so the next check waits for a later call.
     */
    fun callGandalfIfNeeded(checkVersionCompatibilityRequest: Single<ApiVersionResponse>, timeInterval: Long = 1000 * 60 * 15) {
        if (isUpdateNeeded()) {
            if (versionCode == getLastKnownVersionFromPrefs()) {
                gandalfListener?.onCallGandalf()
            } else {
                clearPrefs()
            }
        } else {
            if (isOkToCheckCompatibility(timeInterval)) {
                checkCompatibility(checkVersionCompatibilityRequest)
            }
        }

    }

    private fun isOkToCheckCompatibility(timeInterval: Long = 1000 * 60 * 15): Boolean =
        prefs.getLong(VERSION_PREFS_LAST_CHECKED_TIME, 0).let { lastCheckedTime ->
            if (lastCheckedTime == 0L) {
                true
            } else {
                val now = Date()
                val lastCheckedDate = Date(lastCheckedTime)
                (now.time - lastCheckedDate.time) > timeInterval
            }
        }


    private fun getLastKnownVersionFromPrefs(): Int {
        return prefs.getInt(VERSION_PREFS_LAST_VERSION_TO_UPDATE, -1)
    }

    private fun isUpdateNeeded(): Boolean {
        return prefs.getBoolean(VERSION_PREFS_UPDATE_NEEDED, false)
    }

    private fun checkCompatibility(checkVersionCompatibilityRequest: Single<ApiVersionResponse>) {
        checkVersionCompatibilityRequest
            .doOnSuccess { versionResponse ->
                if (versionResponse.compatible.not()) {
                    setUpdateNeeded()
                    gandalfListener?.onCallGandalf()
                }
            }
            .subscribe({ }, { })
            .also {
                setCompatibilityCheckTime()
            }
    }

    private fun setUpdateNeeded() {
        prefs.edit().apply {
            putInt(VERSION_PREFS_LAST_VERSION_TO_UPDATE, versionCode)
            putBoolean(VERSION_PREFS_UPDATE_NEEDED, true)
            apply()
        }
    }

    private fun setCompatibilityCheckTime() {
        val date = Date()
        prefs.edit().apply {
            putLong(VERSION_PREFS_LAST_CHECKED_TIME, date.time)
            apply()
        }
    }

    private fun clearPrefs() {
        prefs.edit().apply {
            remove(VERSION_PREFS_LAST_VERSION_TO_UPDATE)
            remove(VERSION_PREFS_UPDATE_NEEDED)
            apply()
        }
    }

    companion object {
        const val VERSION_PREFS_LAST_VERSION_TO_UPDATE = "LastVersionToUpdate"
        const val VERSION_PREFS_UPDATE_NEEDED = "UpdateNeeded"
        const val VERSION_PREFS_LAST_CHECKED_TIME = "LastCheckedTime"
    }
}
