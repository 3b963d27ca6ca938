/*
 * Immutable display data for one meeting item, with a click callback defaulting to no-op.
 */
package cc.dranovik.app.compose

data class OnlineMeeting(
    val liveNowText: String,
    val liveNow: Boolean,
    val date: String,
    val title: String,
    val logo: String,
    val doubleTextTitle: String,
    val joinLiveNow: ButtonActionModel,
    val onItemClicked: () -> Unit = {}
)
