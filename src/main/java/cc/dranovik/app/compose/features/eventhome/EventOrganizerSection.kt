/*
 * Renders the event organizer block of the event home screen from an EventOrganizerSectionModel,
 * inside a HomeSection that supplies the title and decides whether the block shows at all. A
 * column shows the organizer's name, its description and an optional website link. Below it, a row
 * holds up to two buttons, chat and email. Each button appears only while its visible value equals
 * View.VISIBLE, and each tap is forwarded to a callback on the model.
 */
package cc.dranovik.app.compose.features.eventhome

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.EventOrganizerSectionModel
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme

/**
 * Reads every value from the model on each composition and holds no state of its own, so the model
 * decides what appears.
 */
@Composable
fun EventOrganizerSection(eventOrganizerSectionModel: EventOrganizerSectionModel) {
    HomeSection(
        title = eventOrganizerSectionModel.sectionTitle,
        visible = eventOrganizerSectionModel.sectionVisible
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The name and the description are both dimmed to medium content alpha, and each is
            // skipped when it is null or empty.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                if (!eventOrganizerSectionModel.name.isNullOrEmpty()) {
                    Text(
                        text = eventOrganizerSectionModel.name,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }

            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                if (!eventOrganizerSectionModel.text.isNullOrEmpty()) {
                    Text(text = eventOrganizerSectionModel.text)
                }
            }

            // A link needs both the enabled flag and a non-null website; a website with the flag
            // off shows nothing.
            if (eventOrganizerSectionModel.websiteEnabled && eventOrganizerSectionModel.website != null) {
                val annotatedString = buildAnnotatedString {
                    // No matching pop is called, so the "url" annotation covers the whole appended
                    // website text.
                    pushStringAnnotation(
                        tag = "url",
                        annotation = eventOrganizerSectionModel.website
                    )
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colors.primary
                        )
                    ) {
                        append(eventOrganizerSectionModel.website)
                    }
                }

                Text(
                    text = annotatedString,
                    modifier = Modifier.clickable {
                        eventOrganizerSectionModel.onWebsiteClick()
                    }
                )
            }
        }

        // Extra gap above the action row only when at least one button is shown
        if ((eventOrganizerSectionModel.chat != null &&
                    eventOrganizerSectionModel.chat.visible.value == View.VISIBLE) ||
            (eventOrganizerSectionModel.email != null &&
                    eventOrganizerSectionModel.email.visible.value == View.VISIBLE)
        ) {
            Spacer(modifier = Modifier.size(8.dp))
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            // This test repeats the spacer condition above, so both must change together or the
            // gap will not match the buttons shown.
            if (eventOrganizerSectionModel.chat != null &&
                eventOrganizerSectionModel.chat.visible.value == View.VISIBLE
            ) {
                Button(
                    onClick = {
                        eventOrganizerSectionModel.chat.onClick()
                    }
                ) {
                    // A null label value gives a button with an empty label rather than hiding the
                    // button.
                    Text(text = eventOrganizerSectionModel.chat.text.value ?: "")
                }
            }

            if (eventOrganizerSectionModel.email != null &&
                eventOrganizerSectionModel.email.visible.value == View.VISIBLE
            ) {
                Button(
                    onClick = {
                        eventOrganizerSectionModel.email.onClick()
                    }
                ) {
                    // Same rule as chat: a null label gives an empty email button, while its
                    // visible value alone decides whether it shows.
                    Text(text = eventOrganizerSectionModel.email.text.value ?: "")
                }
            }

        }
    }
}

/**
 * Draws one preview for each model that EventOrganizerSectionModelPreviewParameterProvider
 * supplies.
 */
@Preview
@Composable
fun OrganizerInfoPreview(
    @PreviewParameter(EventOrganizerSectionModelPreviewParameterProvider::class) vm: EventOrganizerSectionModel
) {
    // Fixed to the light theme, so this preview never shows the dark colors.
    DranovikAppTheme(
        darkTheme = false
    ) {
        EventOrganizerSection(vm)
    }
}
