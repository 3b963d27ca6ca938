/*
 * Holds an event location model and, each time it is invoked as a lazy list item, composes the
 * event location section with it.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cc.dranovik.app.compose.features.eventhome.EventLocationSection
import cc.dranovik.app.compose.features.eventhome.EventLocationSectionModel

internal class HomeLocationItem(private val model: EventLocationSectionModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EventLocationSection(model = model)
    }
}
