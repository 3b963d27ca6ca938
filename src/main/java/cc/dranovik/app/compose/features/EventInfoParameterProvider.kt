/*
 * Supplies a fixed set of event models for Compose previews: one base model and three variants
 * built with copy from it. Each variant replaces only the actions model's join-community and
 * tickets buttons, so every other field is carried over from the base. Previews get the models in
 * the order the sequence lists them.
 */
package cc.dranovik.app.compose.features

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.EventActionsModel
import cc.dranovik.app.compose.EventModel
import cc.dranovik.app.compose.EventStatus
import cc.dranovik.app.compose.R
import kotlin.sequences.Sequence

class EventInfoParameterProvider : PreviewParameterProvider<EventModel> {

    /**
     * This must come before values, because property initialisers run in declaration order and
     * values reads it when the class is built.
     */
    val eventModel = EventModel(
        eventCover = R.drawable.ic_event_logo_preview,
        eventLogo = R.drawable.ic_home_banner_preview,
        eventName = "Polish Networking Operator Group - 24th Edition",
        eventDate = "AUG 29 - SEP 01, 2020",
        placeText = "Cracow, Poland",
        attendingText = "ATTENDING",
        attendingTextVisible = mutableStateOf(true),
        eventActionsModel = EventActionsModel(
            createLauncherIcon = Icons.Default.ExitToApp,
            registrationTooltip = mutableStateOf("Registration for this event is available from 10.10.2020 10:00AM until 10.10.2020 20:00AM."),
            eventStatus = EventStatus("DEMO", 0xff000000.toInt()),
            joinCommunityAction = ButtonActionModel(
                text = mutableStateOf("JOIN COMMUNITY"),
                style = mutableStateOf("stroke")
            ),
            ticketsAction = ButtonActionModel(text = mutableStateOf("BUY TICKETS"))
        ),
        coverPhotoPlaceholder = R.drawable.ic_home_banner_preview,
        logoPhotoPlaceholder = R.drawable.ic_event_logo_preview
    )

    /**
     * The safe call ?. gives a variant a null actions model if the base had none; the base set
     * above always has one.
     */
    override val values: Sequence<EventModel> = sequenceOf(
        eventModel,
        eventModel.copy(
            eventActionsModel = eventModel.eventActionsModel?.copy(
                joinCommunityAction = ButtonActionModel(
                    text = mutableStateOf("JOIN COMMUNITY"),
                    style = mutableStateOf("stroke"),
                    visible = mutableStateOf(8)
                )
            )
        ),
        eventModel.copy(
            eventActionsModel = eventModel.eventActionsModel?.copy(
                joinCommunityAction = ButtonActionModel(
                    text = mutableStateOf("JOIN COMMUNITY"),
                    style = mutableStateOf("stroke"),
                    visible = mutableStateOf(8)
                ),
                ticketsAction = ButtonActionModel(
                    text = mutableStateOf("BUY TICKETS"),
                    visible = mutableStateOf(8)
                )
            )
        ),
        eventModel.copy(
            eventActionsModel = eventModel.eventActionsModel?.copy(
                joinCommunityAction = ButtonActionModel(
                    text = mutableStateOf("JOIN COMMUNITY"),
                    style = mutableStateOf("stroke"),
                    visible = mutableStateOf(0)
                ),
                ticketsAction = ButtonActionModel(
                    text = mutableStateOf("BUY TICKETS"),
                    visible = mutableStateOf(8)
                )
            )
        )
    )
}
