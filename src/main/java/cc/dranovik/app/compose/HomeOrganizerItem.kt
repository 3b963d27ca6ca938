/*
 * Lazy list item that passes its held organizer model to the event organizer section, which
 * composes it inside the list.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cc.dranovik.app.compose.features.eventhome.EventOrganizerSection

internal class HomeOrganizerItem(private val model: EventOrganizerSectionModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EventOrganizerSection(eventOrganizerSectionModel = model)
    }
}
