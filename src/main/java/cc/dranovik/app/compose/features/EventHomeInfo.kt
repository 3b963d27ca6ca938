/*
 * Builds an event header card in Compose from an EventModel: a cover image with an optional
 * diagonal ribbon, a round logo beside date, name and place text, an optional launcher icon, a
 * tooltip, up to two action buttons and a colored status strip. EventInfo reads its action state
 * from model.eventActionsModel and fills the trailing RowScope slot of EventInfoDetails with the
 * launcher icon. EventStatus turns a nullable status into a StatusText band, and FooterView draws
 * the ribbon.
 */
package cc.dranovik.app.compose.features

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import cc.dranovik.app.compose.BaseImage
import cc.dranovik.app.compose.BaseOutlinedButton
import cc.dranovik.app.compose.EventModel
import cc.dranovik.app.compose.EventStatus
import cc.dranovik.app.compose.FlexLayout
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import cc.dranovik.app.compose.ui.theme.green

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder

@Composable
fun EventInfo(
    model: EventModel,
    modifier: Modifier = Modifier,
) {
    // Only the bottom corners are rounded, so the card's top edge stays square.
    Card(
        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        elevation = 8.dp
    ) {

        // The caller's modifier comes after fillMaxWidth and before background, so any padding it
        // adds falls outside the background color.
        Column(
            Modifier
                .fillMaxWidth()
                .then(modifier)
                .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // When there is no actions model, this returns from the Card content; Column is
            // inline, so the Column is already emitted but stays empty and none of the parts below
            // are drawn.
            val eventActions = model.eventActionsModel ?: return@Card

            // The trailing lambda becomes EventInfoDetails' endSpace; it receives the details
            // Row's RowScope as `it`, and with(it) makes align available to center the icon
            // vertically beside the text column.
            EventInfoDetails(model) {
                if (eventActions.createLauncherVisible.value) {
                    IconButton(
                        onClick = eventActions.onCreateLauncherClicked,
                        modifier = with(it) { Modifier.align(Alignment.CenterVertically) }
                            .padding(8.dp)
                    ) {
                        BaseImage(
                            "Create launcher",
                            eventActions.createLauncherIcon,
                            colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                        )
                    }
                }
            }
            // The tooltip Text is skipped for an empty string, so it adds no 16dp padding when
            // there is nothing to show.
            if (model.eventActionsModel.registrationTooltip.value.isNotEmpty())
                Text(
                    text = model.eventActionsModel.registrationTooltip.value,
                    modifier = Modifier
                        .padding(16.dp),
                    style = MaterialTheme.typography.body2
                )

            // FlexLayout places the buttons with 8dp between items and 16dp between rows,
            // centered. While model.loading is true, the whole block is covered by a fading
            // placeholder.
            FlexLayout(
                Modifier
                    .padding(horizontal = 16.dp)
                    .placeholder(visible = model.loading, highlight = PlaceholderHighlight.fade()),
                spaceBetweenRows = 16.dp,
                span = 8.dp,
                center = true
            ) {
                // Visibility is an Int compared with View.VISIBLE, so both INVISIBLE and GONE
                // remove the button entirely rather than keeping its space.
                if (eventActions.joinCommunityAction.visible.value == View.VISIBLE) {
                    // Only the exact style "stroke" gives the outlined button; any other value,
                    // null included, gives the filled green button.
                    if (eventActions.joinCommunityAction.style.value == "stroke") {
                        BaseOutlinedButton(
                            text = eventActions.joinCommunityAction.text.value ?: "",
                            modifier = Modifier,
                            onClick = eventActions.joinCommunityAction.onClick,
                            color = green,
                            enabled = model.eventActionsModel.joinCommunityAction.enabled.value
                        )
                    } else {
                        Button(
                            onClick = eventActions.joinCommunityAction.onClick,
                            modifier = Modifier,
                            enabled = model.eventActionsModel.joinCommunityAction.enabled.value,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = green,
                                contentColor = MaterialTheme.colors.background,
                            ),
                        ) {
                            // A null label becomes an empty string, and maxLines = 1 keeps long
                            // labels from growing the button's height.
                            Text(
                                text = eventActions.joinCommunityAction.text.value ?: "",
                                maxLines = 1,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                // Same visibility and style rules as the join-community button above, applied to
                // the tickets action.
                if (eventActions.ticketsAction.visible.value == View.VISIBLE) {
                    if (eventActions.ticketsAction.style.value == "stroke") {
                        BaseOutlinedButton(
                            text = eventActions.ticketsAction.text.value ?: "",
                            modifier = Modifier,
                            onClick = eventActions.ticketsAction.onClick,
                            color = green,
                            enabled = eventActions.ticketsAction.enabled.value
                        )
                    } else {
                        Button(
                            onClick = eventActions.ticketsAction.onClick,
                            modifier = Modifier,
                            enabled = eventActions.ticketsAction.enabled.value,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = green,
                                contentColor = MaterialTheme.colors.background,
                            ),
                        ) {
                            Text(
                                text = eventActions.ticketsAction.text.value ?: "",
                                maxLines = 1,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
            // The gap appears only when at least one button is shown, so without buttons the
            // status strip follows directly after the preceding content.
            if (eventActions.joinCommunityAction.visible.value == View.VISIBLE
                || eventActions.ticketsAction.visible.value == View.VISIBLE
            ) {
                Spacer(
                    Modifier.height(16.dp)
                )
            }
            // Draws nothing when eventStatus is null, because EventStatus returns early.
            EventStatus(eventActions.eventStatus)
        }
    }
}

/**
 * Draws the cover box, then the logo and text row below it; endSpace is called last inside that
 * Row with its RowScope, so its content sits to the right of the text column. The default adds
 * nothing.
 */
@Composable
fun EventInfoDetails(model: EventModel, endSpace: @Composable (RowScope) -> Unit = {}) {
    Box(
        Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // aspectRatio(2f) makes the cover half as tall as it is wide, e.g. 360dp wide gives 180dp
        // tall. The translucent gray background shows behind the image, and coverPhotoPlaceholder
        // serves as both the loading painter and the error image.
        BaseImage(
            "Event cover photo photo",
            model.eventCover,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .background(Color.Gray.copy(alpha = ContentAlpha.medium)),
            placeholder = painterResource(model.coverPhotoPlaceholder),
            errorRes = model.coverPhotoPlaceholder
        )

        // FooterView comes after the image in the Box, so the ribbon is drawn on top of the cover
        // at the top-end corner.
        if (model.attendingTextVisible.value)

            FooterView(
                text = model.attendingText,
                modifier = Modifier.align(Alignment.TopEnd)
            )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The modifiers apply in order: 16dp outer margin, a 70dp box, a thin circular border,
        // then 3dp inset and a circle clip. So the image shows as a 64dp circle (70 − 2×3) inside
        // the ring.
        BaseImage(
            "Event logo",
            model.eventLogo,
            modifier = Modifier
                .padding(16.dp)
                .size(70.dp)
                .border(0.5.dp, SolidColor(Color(0x1F000000)), CircleShape)
                .padding(3.dp)
                .clip(CircleShape),
            placeholder = painterResource(model.logoPhotoPlaceholder),
            errorRes = model.logoPhotoPlaceholder
        )

        // weight(1f) gives the text column all width left after the logo, which pushes whatever
        // endSpace adds to the row's end.
        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // Medium content alpha dims the date, and later the place, relative to the event name
            // between them.
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = model.eventDate,
                    style = MaterialTheme.typography.caption
                )
            }
            Text(
                text = model.eventName,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.fillMaxWidth()
            )
            CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
                Text(
                    text = model.placeText,
                    style = MaterialTheme.typography.body2
                )
            }
        }

        endSpace(this)
    }
}

/**
 * A full-width band with the text centered, the given background color and onPrimary text color,
 * used for the event status strip.
 */
@Composable
private fun StatusText(text: String, color: Color) {
    Text(
        text = text,
        modifier = Modifier
            .background(color)
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle2
    )
}

/**
 * The label is rotated 45°, shifted 60dp right and 20dp up, filled green and padded 60dp on each
 * side, giving a long diagonal band. The caller's modifier is chained last; in EventInfoDetails
 * that is align(TopEnd), which places it in the Box's corner.
 */
@Composable
fun FooterView(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        color = MaterialTheme.colors.onPrimary,
        modifier = Modifier
            .rotate(45f)
            .offset(x = 60.dp, y = (-20).dp)
            .background(green)
            .padding(horizontal = 60.dp, vertical = 4.dp)
            .then(modifier),
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center
    )
}

/**
 * Renders EventInfo inside the app theme once for each model that EventInfoParameterProvider
 * supplies.
 */
@Preview(showBackground = false)
@Composable
fun EventInfoPreview(
    @PreviewParameter(EventInfoParameterProvider::class)
    eventInfo: EventModel
) {
    DranovikAppTheme {
        EventInfo(eventInfo)
    }
}

/**
 * Has the same name as the imported EventStatus type and is told apart from it by use. A null
 * status renders nothing; otherwise status.color is converted through Color(...) to fill the
 * StatusText band.
 */
@Composable
fun EventStatus(status: EventStatus?) {
    status ?: return
    StatusText(status.text, Color(status.color))
}
