/*
 * Builds one lazy-list row of event details. The row restores its saveable expanded and expandable
 * flags and feeds them into EventDetailsSection, together with the description and a TextView
 * bridge. The same expanded state object drives both the description composable and the toggle
 * callback, so one toggle flips the shown line limit.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import cc.dranovik.app.compose.AndroidView
import cc.dranovik.app.compose.BaseAndroidViewWithComposable
import cc.dranovik.app.compose.EventDetailsSectionModel

private class EventDetailsItemContent(
    private val items: List<Any>,
    private val description: String
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The element at index is cast to Int. A non-Int element throws ClassCastException, and an
        // index outside the list throws before the cast.
        val item = items[index] as Int
        // rememberSaveable keeps both flags across recreation, and both start false, so a new row
        // begins collapsed.
        val expanded = rememberSaveable(init = EventDetailsExpandedInit)
        val expandable = rememberSaveable(init = EventDetailsExpandableInit)
        // The remember keys rebuild the setText action only when description changes. The toggle
        // is rebuilt only when the expanded state object changes.
        EventDetailsSection(
            EventDetailsSectionModel(
                maxDescriptionHeightDp = 150,
                description = description,
                expanded = expanded,
                expandable = expandable,
                actions = emptyList(),
                descriptionCompose = BaseAndroidViewWithComposable(AndroidView(
                    createView = EventDetailsTextViewFactory,
                    updateView = remember(description) { EventDetailsSetTextAction(description) }
                )) {
                    EventDetailsDescriptionContent(expanded, description).Content()
                },
                sectionTitle = "Event Details",
                collapseText = "Show less",
                expandText = "Show more",
                onToggle = remember(expanded) { EventDetailsExpandToggle(expanded) }
            )
        )
    }
}
