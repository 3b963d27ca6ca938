/*
 * Reads, observes and writes the user's incognito choice per chat through PreferencesManager. Each
 * value is keyed by the given preferences key and chat id, and defaults to false when nothing is
 * stored.
 */
package cc.dranovik.app.ui.activities.liveqa

import cc.dranovik.app.PreferencesManager
import cc.dranovik.common.base.PreferencesKey

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class IncognitoStateStore @Inject constructor(val preferencesManager: PreferencesManager) {
    fun isIncognitoModeEnabledByUser(incognitoModeEnabledByUser: PreferencesKey, qaId: Long) = preferencesManager.getBoolean(incognitoModeEnabledByUser, qaId, false)

    /**
     * Stream form of the same key and id, with the same false default.
     */
    fun isIncognitoModeEnabledByUserRx(incognitoModeEnabledByUser: PreferencesKey, qaId: Long): Flowable<Boolean> {
        return preferencesManager.getFlowable(incognitoModeEnabledByUser, qaId, false)
    }

    fun setIncognitoModeEnabledByUser(incognitoModeEnabledByUser: PreferencesKey, qaId: Long, enabled: Boolean) {
        preferencesManager.setBoolean(incognitoModeEnabledByUser, qaId, enabled)
    }
}
