/*
 * Callable that inverts a shared expanded flag on each call, for example false becomes true.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.MutableState

internal class EventDetailsExpandToggle(
    private val expanded: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
