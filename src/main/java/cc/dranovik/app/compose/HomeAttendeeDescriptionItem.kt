/*
 * Wraps an attendee description model as a lazy list item; invoking it with an item scope composes
 * the attendee description section for that model.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cc.dranovik.app.compose.features.eventhome.AttendeeDescriptionModel
import cc.dranovik.app.compose.features.eventhome.AttendeeDescriptionSection

internal class HomeAttendeeDescriptionItem(
    private val model: AttendeeDescriptionModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = AttendeeDescriptionSection(model = model)
}
