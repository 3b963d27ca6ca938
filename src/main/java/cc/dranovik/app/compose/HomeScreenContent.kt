/*
 * Holds every input the event home screen needs. When invoked as a composable, it passes them in
 * the same order to Home. Callers can build the screen's arguments once and compose it later with
 * a plain call. Nothing is read or changed here; each value reaches Home as given.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.Composable
import cc.dranovik.app.compose.features.eventhome.AttendeeDescriptionModel
import cc.dranovik.app.compose.features.eventhome.EventLocationSectionModel

/**
 * scrollState and scrollPosition are both Int and go to Home by position. Swapping them, or any
 * two same-typed models such as reportEventModel and leaveEventModel, still compiles, so check the
 * order against Home's signature.
 */
class HomeScreenContent(
    private val scrollState: Int,
    private val scrollPosition: Int,
    private val onScrollChanged: (Int, Int) -> Unit,
    private val model: EventModel,
    private val attendeeDescriptionModel: AttendeeDescriptionModel,
    private val eventTagsModel: TagsSectionModel,
    private val onlineMeetingsList: OnlineMeetingSection,
    private val detailsSectionModel: EventDetailsSectionModel,
    private val eventLocationSectionModel: EventLocationSectionModel,
    private val eventOrganizerSectionModel: EventOrganizerSectionModel,
    private val eventFriendsSectionViewModel: EventFriendsSectionModel,
    private val eventSocialStreamModel: EventSocialStreamModel,
    private val reportEventModel: ButtonActionModel,
    private val leaveEventModel: ButtonActionModel,
    private val eventChatModel: EventChatSectionModel,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional. A new field must be inserted at the matching place in Home's
        // parameter list.
        Home(
            scrollState,
            scrollPosition,
            onScrollChanged,
            model,
            attendeeDescriptionModel,
            eventTagsModel,
            onlineMeetingsList,
            detailsSectionModel,
            eventLocationSectionModel,
            eventOrganizerSectionModel,
            eventFriendsSectionViewModel,
            eventSocialStreamModel,
            reportEventModel,
            leaveEventModel,
            eventChatModel,
        )
    }
}
