/*
 * Lazy list item that composes the event info block for the event model it was built with.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cc.dranovik.app.compose.features.EventInfo

internal class HomeEventInfoItem(
    private val model: EventModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EventInfo(model)
    }
}
