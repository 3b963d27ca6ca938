/*
 * Stores a composable lambda that draws EventDetailsSection with a fixed placeholder description.
 * Its model uses a 100 dp description height limit, compared with 150 in the list row.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cc.dranovik.app.compose.EventDetailsSectionModel

internal object EventDetailsSectionComposables {

    /**
     * The run block lets both remember calls execute inside this composable lambda before the
     * model is built from them.
     */
    val defaultContent: @Composable () -> Unit = {
        // Default event details section
        EventDetailsSection(
            detailsSectionModel = run {
                // Here expanded starts true and expandable starts false. Plain remember keeps them
                // only for this composition, so they return to these values after recreation,
                // unlike the list row's saveable flags.
                val expanded = remember { mutableStateOf(true) }
                val expandable = remember { mutableStateOf(false) }
                // onToggle does nothing, so this model never changes the flags itself. They keep
                // their initial values unless other code writes to them.
                EventDetailsSectionModel(
                    maxDescriptionHeightDp = 100,
                    description = "Lorem ipsum dolor sit amet, " +
                            "consectetur adipiscing elit, " +
                            "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
                            "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris " +
                            "nisi ut aliquip ex ea commodo consequat." +
                            " \n\nDuis aute irure dolor in reprehenderit in voluptate velit " +
                            "esse cillum dolore eu fugiat nulla pariatur.",
                    expanded = expanded,
                    expandable = expandable,
                    actions = emptyList(),
                    sectionTitle = "Event Details",
                    collapseText = "Show less",
                    expandText = "Show more",
                    onToggle = { }
                )
            }

        )
    }
}
