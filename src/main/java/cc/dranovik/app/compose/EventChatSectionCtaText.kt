/*
 * Renders the chat section's call-to-action label, read from the model on each composition, as
 * plain Text.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class EventChatSectionCtaText(
    private val model: EventChatSectionModel,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(model.ctaText)
    }
}
