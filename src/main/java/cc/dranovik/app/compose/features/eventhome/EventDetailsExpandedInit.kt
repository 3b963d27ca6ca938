/*
 * Initializer that supplies a new false-valued mutable state, used with rememberSaveable for the
 * expanded flag.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EventDetailsExpandedInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
