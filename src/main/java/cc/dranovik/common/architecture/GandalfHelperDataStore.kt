package cc.dranovik.common.architecture

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * This is kind mini state machine for handling two states
 *   - User is still using the version marked as outdated - he will call gandalf
 *   - User is using a different version than the one marked as outdated - stored state is cleared
 */
class GandalfHelperDataStore(private val prefs: DataStore<Preferences>, private val versionCode: Int) {
	var gandalfListener: GandalfListener? = null

	/**
	 * Callers that omit timeInterval get 1 ms, so the remote check runs on almost every call.
	 */
	suspend fun callGandalfIfNeeded(checkVersionCompatibilityRequest: Flow<ApiVersionResponse>,
					timeInterval: Long = 1) {
		if (!isUpdateNeeded()) {
			if (isOkToCheckCompatibility(timeInterval)) {
				checkCompatibility(checkVersionCompatibilityRequest)
			}

			return
		}

		val lastVersionToUpdate = getLastKnownVersionFromPrefs()
		// Only the version that was reported incompatible keeps calling; any other versionCode
		// clears the stored state.
		if (versionCode == lastVersionToUpdate) {
			gandalfListener?.onCallGandalf()
		} else {
			clearPrefs()
		}
	}

	/**
	 * Check last exec time and allow to request remote api only if timeInterval (15 minutes by default) has passed
	 */
	private suspend fun isOkToCheckCompatibility(timeInterval: Long = (900_000)): Boolean {
		val lastCheckedTime = prefs.data.first()[VERSION_PREFS_LAST_CHECKED_TIME] ?: 0L

		// With timeInterval 900_000 and a last check at 1_000_000, checking is allowed after
		// 1_900_000.
		return lastCheckedTime == 0L || Date().time - Date(lastCheckedTime).time > timeInterval
	}

	private suspend fun getLastKnownVersionFromPrefs(): Int {
		return prefs.data.first()[VERSION_PREFS_LAST_VERSION_TO_UPDATE] ?: -1
	}

	private suspend fun isUpdateNeeded(): Boolean {
		return prefs.data.first()[VERSION_PREFS_UPDATE_NEEDED] ?: false
	}

	private suspend fun checkCompatibility(checkVersionCompatibilityRequest: Flow<ApiVersionResponse>) {
		checkVersionCompatibilityRequest
			.catch { Timber.e(it) }
			.collect {
				if (!it.compatible) {
					setUpdateNeeded()

					gandalfListener?.onCallGandalf()
				}
			}

		// Runs even when the request failed, because catch only logs and ends the flow, so a
		// failed check also waits out the interval.
		setCompatibilityCheckTime()
	}

	internal suspend fun setUpdateNeeded() {
		prefs.edit {
			it[VERSION_PREFS_LAST_VERSION_TO_UPDATE] = versionCode
			it[VERSION_PREFS_UPDATE_NEEDED] = true
		}
	}

	private suspend fun setCompatibilityCheckTime() {
		val currentDate = Date()

		prefs.edit {
			it[VERSION_PREFS_LAST_CHECKED_TIME] = currentDate.time
		}
	}

	private suspend fun clearPrefs() {
		prefs.edit {
			// LastCheckedTime is kept, so the interval still applies after clearing.
			it.remove(VERSION_PREFS_LAST_VERSION_TO_UPDATE)
			it.remove(VERSION_PREFS_UPDATE_NEEDED)
		}
	}

	companion object {
		val VERSION_PREFS_LAST_VERSION_TO_UPDATE = intPreferencesKey("LastVersionToUpdate")

		val VERSION_PREFS_UPDATE_NEEDED = booleanPreferencesKey("UpdateNeeded")

		val VERSION_PREFS_LAST_CHECKED_TIME = longPreferencesKey("LastCheckedTime")
	}
}
