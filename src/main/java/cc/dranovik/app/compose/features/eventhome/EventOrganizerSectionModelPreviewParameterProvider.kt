package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.EventOrganizerSectionModel

/**
 * Supplies preview inputs: a filled model plus variants lacking the name, the address, or both,
 * and one with changed button priority.
 */
class EventOrganizerSectionModelPreviewParameterProvider :
    PreviewParameterProvider<EventOrganizerSectionModel> {
    val base = EventOrganizerSectionModel(
        organizerName = "Acme Events Sp. z o.",
        organizerAddress = "ul. Przykładowa 1\n00-001 Przykładowo\nwoj. Przykładowe, Polska",
        organizerWebsiteLink = "https://www.organizer.example/",
        true,
        chatButton = ButtonActionModel(mutableStateOf("CHAT")),
        emailButton = ButtonActionModel(mutableStateOf("EMAIL")),
        sectionTitle = "Organizer info"
    )

    /**
     * The fifth entry repeats organizerWebsiteLink so the named arguments keep their own
     * positions, letting the unnamed false fill the fourth parameter.
     */
    override val values: Sequence<EventOrganizerSectionModel> = sequenceOf(
        base,
        base.copy(organizerName = ""),
        base.copy(organizerAddress = null),
        base.copy(organizerName = "", organizerAddress = null),
        base.copy(organizerName = "", organizerAddress = null, organizerWebsiteLink = base.organizerWebsiteLink, false),
        base.copy(
            chatButton = ButtonActionModel(mutableStateOf("CHAT"), priority = mutableStateOf(8)),
            emailButton = ButtonActionModel(mutableStateOf("EMAIL"), priority = mutableStateOf(8))
        )
    )
}
