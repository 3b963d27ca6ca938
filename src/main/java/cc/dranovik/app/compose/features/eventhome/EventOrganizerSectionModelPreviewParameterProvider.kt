/*
 * Supplies Compose previews with a fixed set of organizer section models. One fully filled base is
 * followed by copies that blank the name, null the text, combine both, or set the chat and email
 * buttons' visible value to 8.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.EventOrganizerSectionModel

class EventOrganizerSectionModelPreviewParameterProvider :
    PreviewParameterProvider<EventOrganizerSectionModel> {
    /**
     * Every variant below is a copy of this one instance, so editing it changes all preview cases
     * except for the fields each copy overrides.
     */
    val base = EventOrganizerSectionModel(
        name = "Acme Events Sp. z o.",
        text = "ul. Przykładowa 1\n00-001 Przykładowo\nwoj. Przykładowe, Polska",
        website = "https://www.organizer.example/",
        true,
        chat = ButtonActionModel(mutableStateOf("CHAT")),
        email = ButtonActionModel(mutableStateOf("EMAIL")),
        sectionTitle = "Organizer info"
    )

    /**
     * There are six entries, and each value becomes its own preview, in this order.
     */
    override val values: Sequence<EventOrganizerSectionModel> = sequenceOf(
        base,
        base.copy(name = ""),
        base.copy(text = null),
        base.copy(name = "", text = null),
        base.copy(name = "", text = null, website = base.website, false),
        base.copy(
            chat = ButtonActionModel(mutableStateOf("CHAT"), visible = mutableStateOf(8)),
            email = ButtonActionModel(mutableStateOf("EMAIL"), visible = mutableStateOf(8))
        )
    )
}
