/*
 * Lazy list item that shows the report and leave event actions, with a warning icon, centered in a
 * full-width box.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import cc.dranovik.app.compose.features.eventhome.EventActionsSection

internal class HomeEventActionsItem(
    private val reportEventModel: ButtonActionModel,
    private val leaveEventModel: ButtonActionModel,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The box spans the full item width, so centering the section inside it puts the actions
        // in the middle of the row; TopStart applies only to children without their own alignment.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The report model goes first and the leave model second, by position.
            EventActionsSection(
                reportEventModel,
                leaveEventModel,
                icon = Icons.Default.Warning,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
