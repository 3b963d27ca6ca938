/*
 * Builds three sample models of an event details section for previews. They share one description,
 * a 100 dp height limit and fixed title and button texts, and differ only in the expanded and
 * expandable flags. The toggle callback does nothing, so each preview stays in the state it was
 * built with.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.mutableStateOf
import cc.dranovik.app.compose.EventDetailsSectionModel

/**
 * Sample event details for the previews: expanded, collapsed and too short to expand.
 */
internal object DummyDetailsSectionModels {
    private const val DESCRIPTION = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
            "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
            "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris " +
            "nisi ut aliquip ex ea commodo consequat." +
            " \n\nDuis aute irure dolor in reprehenderit in voluptate velit " +
            "esse cillum dolore eu fugiat nulla pariatur."

    /**
     * Each call creates new mutableStateOf holders, so the three samples never share expanded or
     * expandable state.
     */
    private fun model(expanded: Boolean, expandable: Boolean) = EventDetailsSectionModel(
        maxDescriptionHeightDp = 100,
        description = DESCRIPTION,
        expanded = mutableStateOf(expanded),
        expandable = mutableStateOf(expandable),
        actions = emptyList(),
        sectionTitle = "Event Details",
        collapseText = "Show less",
        expandText = "Show more",
        onToggle = { }
    )

    val openInExpandableScreen = model(expanded = true, expandable = true)

    val lockedAndDemoInExpandableButNotExpandedScreen = model(expanded = false, expandable = true)

    val openInNotExpandableScreen = model(expanded = true, expandable = false)
}
