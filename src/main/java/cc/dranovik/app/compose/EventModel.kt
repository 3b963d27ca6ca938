/*
 * Bundles the display data for one event: logo and cover images, name, date, place, optional
 * attendance text and optional actions.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Only loading can be reassigned; attendingTextVisible defaults to a new Compose state holding
 * false, so each instance gets its own flag unless one is passed in.
 */
data class EventModel (
    var loading: Boolean = false,
    val eventLogo: Any,
    val eventCover: Any,
    val eventName: String,
    val eventDate: String,
    val placeText: String,
    val attendingText: String = "",
    val attendingTextVisible: State<Boolean> = mutableStateOf(false),
    val eventActionsModel: EventActionsModel? = null,
    val coverPhotoPlaceholder: Int,
    val logoPhotoPlaceholder: Int
)
