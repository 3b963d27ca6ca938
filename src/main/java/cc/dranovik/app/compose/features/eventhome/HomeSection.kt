/*
 * Draws one titled home-screen section, or nothing at all when its visible state is false. A
 * padded Column on the theme background holds the optional content above the title, then a title
 * row with a trailing slot, then the body after a spacer when displayBody is set. When a click
 * handler is given, the whole Column becomes clickable. An optional divider follows the Column,
 * and two previews show the plain and icon variants.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun HomeSection(
    title: String,
    visible: State<Boolean>,
    // Provide a divider between two sections or not
    divider: Boolean = true,
    displayBody: Boolean = true,
    onSectionClick: (() -> Unit)? = null,
    titleMediumAlpha: Boolean = false,
    aboveTitleContent: @Composable () -> Unit = {},
    topRightCorner: @Composable () -> Unit = {},
    body: @Composable () -> Unit
) {
    // Reading visible.value during composition subscribes this call to the state, so changing it
    // recomposes and adds or removes the whole section, divider included.
    if (visible.value) {
        // The whole section is clickable only when a click handler is given
        val clickModifier = Modifier
            .fillMaxWidth()
            .run {
                if (onSectionClick != null) {
                    then(Modifier.clickable(onClick = onSectionClick))
                } else {
                    this
                }
            }
        // Order matters: background and the click area come before padding, so both cover the
        // 16dp/24dp padding, not just the inner content.
        val modifier = Modifier
            .background(MaterialTheme.colors.background)
            .then(clickModifier)
            .padding(horizontal = 16.dp, vertical = 24.dp)
        Column(modifier = modifier) {
            aboveTitleContent()

            CompositionLocalProvider(
                LocalContentAlpha provides if (titleMediumAlpha) ContentAlpha.medium else ContentAlpha.high
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.h6,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.weight(1f)
                    )
                    topRightCorner()
                }
            }

            if (displayBody) {
                Spacer(Modifier.height(12.dp))
                body()
            }
        }
        // The divider sits outside the Column, so it gets no padding, no background and no click
        // handling.
        if (divider) {
            Divider()
        }
    }
}

@Preview
@Composable
fun HomeSectionPreview() {
    // rememberUpdatedState(true) supplies a State that stays true, so the preview always renders
    // the section.
    HomeSection(title = "Some title", visible = rememberUpdatedState(newValue = true)) {
        Text(text = "Body block")
    }
}

@Preview
@Composable
fun HomeSectionWithIconPreview() {
    MaterialTheme {
        HomeSection(
            title = "Events",
            aboveTitleContent = {
                // Any top icon here
            },
            body = {
                // children grid here
            },
            topRightCorner = {
                Icon(
                    imageVector = Icons.Filled.ArrowForward,
                    contentDescription = null
                )
            },
            visible = rememberUpdatedState(true)
        )
    }
}
