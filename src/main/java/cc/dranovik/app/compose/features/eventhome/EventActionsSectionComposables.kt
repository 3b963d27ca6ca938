/*
 * Stores a composable lambda that draws EventActionsSection with two ButtonActionModel buttons and
 * the default warning icon. Neither button's click handler does anything.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import cc.dranovik.app.compose.ButtonActionModel

internal object EventActionsSectionComposables {

    /**
     * Each fixed label is wrapped with rememberUpdatedState, so it reaches the model as a Compose
     * State. Because the labels are constants, their values stay the same across recompositions.
     */
    val defaultContent: @Composable () -> Unit = {
        // Default event actions section content
        EventActionsSection(
            ButtonActionModel(
                text = rememberUpdatedState("REPORT THIS EVENT"),
                onClick = { }
            ),
            ButtonActionModel(
                text = rememberUpdatedState("LEAVE EVENT"),
                onClick = { }
            ),
            icon = Icons.Default.Warning
        )
    }
}
