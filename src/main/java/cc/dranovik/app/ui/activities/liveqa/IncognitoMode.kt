/*
 * Contract for a chat's incognito state. setUp stores the chat id, feature flag and preferences
 * key that implementations read.
 */
package cc.dranovik.app.ui.activities.liveqa

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import cc.dranovik.common.base.PreferencesKey

import io.reactivex.rxjava3.core.Flowable

interface IncognitoMode {
    fun onIncognitoClicked()
    @get:DrawableRes
    val incognitoButtonIcon: Int
    val incognitoModeEnabledByUser: ObservableBoolean
    var isIncognitoModeEnabled: Boolean

    val chatBackground: ObservableInt

    var preferencesKey: PreferencesKey?
    var chatId: Long

    /**
     * The menu follows the feature flag alone, not the user's choice.
     */
    fun shouldCreateIncognitoMenu() = isIncognitoModeEnabled

    /**
     * True only when the user enabled it and the feature is allowed for this chat.
     */
    fun isModeEnabled() = incognitoModeEnabledByUser.get() && isIncognitoModeEnabled

    fun setUp(chatId: Long, enabled: Boolean, preferencesKey: PreferencesKey) {
        this.chatId = chatId
        this.isIncognitoModeEnabled = enabled
        this.preferencesKey = preferencesKey
    }

    fun createSubscriptionToIncognitoModeEnabledByUser(): Flowable<Boolean>
}
