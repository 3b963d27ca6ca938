/*
 * Draws an online-meeting card with Jetpack Compose: a header, a title, an optional avatar row and
 * a full-width action button. OnlineMeetingsRow shows Badge in the header when the meeting is
 * current and plain date text otherwise. The button's enabled flag arrives as a State<Boolean>,
 * and its value is read during composition. Three previews cover the current/enabled combinations.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.dranovik.app.compose.BaseImage
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme
import cc.dranovik.app.compose.ui.theme.grayLight as GrayLight
import cc.dranovik.app.compose.ui.theme.raspberry500 as Raspberry500

@Preview(device = "id:pixel_4a")
@Preview(showBackground = true, device = "id:pixel_4a")
@Composable
fun OnlineMeetingsRowPreview() {
    DranovikAppTheme {
        // Uses the defaults for enabled (true) and current (true), so this shows the badge and a
        // button with its icon.
        OnlineMeetingsRow(
            buttonText = "Join the meeting",
            doubleTextTitle = "Create customer-centered products and experiences",
            data = "",
            title = "How to attrack to new Clients",
            date = "Mon, May 12 | 09:00 - 10:00 AM (PST)",
            labelText = "Happenining now!",
            buttonIcon = Icons.Default.Videocam
        )
    }
}

@Preview(showBackground = true, device = "id:pixel_4a")
@Composable
fun OnlineMeetingsRowPreviewButtonNebaledFalse() {
    DranovikAppTheme {
        // With enabled false the badge still shows, but the button is disabled and shows only its
        // text, without the icon.
        OnlineMeetingsRow(
            buttonText = "I\'m interested",
            doubleTextTitle = "Create customer-centered products and experiences",
            data = "",
            title = "How to attrack to new Clients",
            date = "Mon, May 12 | 09:00 - 10:00 AM (PST)",
            labelText = "Happenining now!",
            buttonIcon = Icons.Default.Flag,
            enabled = mutableStateOf(false),
        )
    }
}

@Preview(showBackground = true, device = "id:pixel_4a")
@Composable
fun OnlineMeetingsRowPreviewButtonNebaledFalseNotCurrent() {
    DranovikAppTheme {
        // With current false the date text replaces the badge, so labelText is passed but never
        // shown.
        OnlineMeetingsRow(
            buttonText = "I\'m interested",
            doubleTextTitle = "Create customer-centered products and experiences",
            data = "",
            title = "How to attrack to new Clients",
            date = "Mon, May 12 | 09:00 - 10:00 AM (PST)",
            labelText = "Happenining now!",
            buttonIcon = Icons.Default.Flag,
            current = false,
            enabled = mutableStateOf(false),
        )
    }
}

/**
 * Wraps the Boolean in a new state object holding the value it had at call time, so a plain flag
 * can be passed as the enabled parameter.
 */
fun Boolean.toState(): State<Boolean> = mutableStateOf(this)

@Composable
fun OnlineMeetingsRow(
    modifier: Modifier = Modifier,
    enabled: State<Boolean> = mutableStateOf(true),
    current: Boolean = true,
    onItemClicked: () -> Unit = {},
    onActionClick: () -> Unit = {},
    buttonText: String,
    doubleTextTitle: String,
    data: Any,
    title: String,
    date: String,
    labelText: String,
    buttonIcon: ImageVector,
) {
    // Modifiers apply from outer to inner, so clickable wraps the caller's modifier. Any padding
    // the caller adds therefore sits inside the clickable area.
    Column(modifier = Modifier.clickable(
        onClick = onItemClicked
    ).then(modifier)) {
        // Only one of labelText or date is displayed. For example, current = true shows Badge with
        // labelText and ignores date.
        if (current)
            Badge(Raspberry500, labelText)
        else Text(date)
        Spacer(modifier = Modifier.size(12.dp))
        Text(text = title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.size(16.dp))
        // An empty doubleTextTitle skips the whole block: the avatar image, the text and the 16dp
        // spacer after them. In that case data is never passed to BaseImage.
        if (doubleTextTitle.isNotEmpty()) {
            Row {
                BaseImage(
                    data = data,
                    contentDescription = "User logo",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(doubleTextTitle)
            }
            Spacer(modifier = Modifier.size(16.dp))
        }
        // Reading enabled.value here, during composition, subscribes this composable to the state.
        // When it changes, the button recomposes with the new enabled flag.
        Button(
            onClick = onActionClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled.value,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.secondary,
                contentColor = MaterialTheme.colors.surface
            ),
        ) {

            // The icon and its 12dp gap appear only when the button is enabled, so a disabled
            // button shows just buttonText.
            if (enabled.value) {
                Icon(buttonIcon, "Join live now")
                Spacer(modifier = Modifier.size(12.dp))
            }
            Text(buttonText)
        }
    }
}

@Preview(device = "id:pixel_4a")
@Composable
fun BadgePreview () {
    DranovikAppTheme {
        Badge(Raspberry500, "Happenining now!")
    }
}

@Composable
fun Badge(
    color: Color,
    text: String
) {
    // RoundedCornerShape(50) rounds the corners by 50 percent of the size, giving a pill. Padding
    // comes after background, so it pads inside the grey area. The end padding is 10dp and the
    // start 6dp because the dot already takes space on the left.
    Row (
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(GrayLight)
            .wrapContentWidth()
            .padding(
                start = 6.dp,
                end = 10.dp,
                top = 2.dp,
                bottom = 2.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An 8dp circle filled with the caller's color, while the pill background stays GrayLight.
        Box(modifier = Modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(color))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text)
    }
}
