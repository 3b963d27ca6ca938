/*
 * Immutable data class bundling an event's action state and callbacks; createLauncherVisible is
 * the only field typed MutableState, starting true so holders can change it without copying the
 * model.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

data class EventActionsModel(
        val createLauncherIcon: Any,
        val registrationTooltip: State<String>,
        val eventStatus: EventStatus?,
        val joinCommunityAction: ButtonActionModel,
        val ticketsAction: ButtonActionModel,
        val createLauncherVisible: MutableState<Boolean> = mutableStateOf(true),
        val onCreateLauncherClicked: () -> Unit = {}
)
