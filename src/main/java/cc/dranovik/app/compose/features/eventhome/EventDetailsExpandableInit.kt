/*
 * rememberSaveable initializer that creates a new mutable Boolean state starting at false, used
 * for the expandable flag.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EventDetailsExpandableInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
