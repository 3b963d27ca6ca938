/*
 * Holds an event details model and, when invoked as a lazy list item, composes the event details
 * section from it.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cc.dranovik.app.compose.features.eventhome.EventDetailsSection

internal class HomeDetailsItem(private val model: EventDetailsSectionModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EventDetailsSection(model)
    }
}
