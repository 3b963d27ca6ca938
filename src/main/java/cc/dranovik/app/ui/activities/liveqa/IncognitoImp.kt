/*
 * Holds a chat's incognito state: the user's stored choice, the feature flag from setUp, and a
 * background color derived from both. Clicks write only to the store. The local flag and the
 * background change when the stream from createSubscriptionToIncognitoModeEnabledByUser emits, so
 * that stream must be subscribed.
 */
package cc.dranovik.app.ui.activities.liveqa

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.base.PreferencesKey

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

class IncognitoImp @Inject constructor(
    val dataManager: DataManager,
    private val incognitoStateStore: IncognitoStateStore,
) : IncognitoMode {
    override val incognitoModeEnabledByUser = ObservableBoolean()
    override var isIncognitoModeEnabled: Boolean = false
    override var preferencesKey: PreferencesKey? = null
    override var chatId: Long = -1
    override val chatBackground = ObservableInt(dataManager.getColor(R.color.background))

    override val incognitoButtonIcon: Int
        @DrawableRes
        get() = if (incognitoModeEnabledByUser.get()) R.drawable.ic_android else R.drawable.ic_ios

    /**
     * Uses the incognito color only when the user chose it and the feature is on. For example,
     * user true with the feature off gives the normal background.
     */
    private fun invalidateBackground() {
        chatBackground.set(if (isModeEnabled()) dataManager.getColor(R.color.incognito_background) else dataManager.getColor(R.color.background))
    }

    /**
     * Writes the opposite of the effective mode. Throws if setUp has not supplied a preferences
     * key.
     */
    override fun onIncognitoClicked() {
        incognitoStateStore.setIncognitoModeEnabledByUser(preferencesKey!!, chatId, !isModeEnabled())
    }

    override fun createSubscriptionToIncognitoModeEnabledByUser(): Flowable<Boolean> {

        incognitoModeEnabledByUser.set(incognitoStateStore.isIncognitoModeEnabledByUser(preferencesKey!!, chatId))

        // When the feature is off, a stored true is reset to false in both the store and the local
        // flag.
        if (!isIncognitoModeEnabled && incognitoModeEnabledByUser.get()) {
            incognitoStateStore.setIncognitoModeEnabledByUser(preferencesKey!!, chatId, false)
            incognitoModeEnabledByUser.set(false)
        }
        invalidateBackground()

        // The local flag and background update only while this stream is subscribed.
        return incognitoStateStore
            .isIncognitoModeEnabledByUserRx(preferencesKey!!, chatId)
            .doOnNext {
                incognitoModeEnabledByUser.set(it)
                invalidateBackground()
            }
    }
}
