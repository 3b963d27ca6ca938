/*
 * Draws an event's action area: a column with an optional outlined leave button above an
 * underlined report button, each driven by a ButtonActionModel. The models' state values are read
 * during composition, so changing their text or visible values recomposes the section, and clicks
 * are passed to each model's onClick.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.dranovik.app.compose.BaseOutlinedButton
import cc.dranovik.app.compose.BaseUnderlineButton
import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme

@Composable
fun EventActionsSection(
    reportEventModel: ButtonActionModel,
    leaveEventModel: ButtonActionModel,
    modifier: Modifier = Modifier,
    icon: Any = Unit,
) {
    // Intrinsic max width sizes the column to its widest button, and fillMaxWidth on each button
    // then stretches both to that width; the caller's modifier is chained after the fixed padding.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp,
            )
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The leave button is composed only when visible holds 0; any other value, such as 1,
        // leaves it out.
        if (leaveEventModel.visible.value == 0) {
            BaseOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = leaveEventModel.text.value ?: "",
                color = MaterialTheme.colors.error,
                onClick = { leaveEventModel.onClick() },
            )
        }
        // Medium alpha is provided here and read back through LocalContentAlpha.current, so the
        // report button is drawn in onBackground dimmed to that alpha; a null text shows as an
        // empty string.
        CompositionLocalProvider(
            LocalContentAlpha provides ContentAlpha.medium,
        ) {
            BaseUnderlineButton(
                modifier = Modifier.fillMaxWidth(),
                text = reportEventModel.text.value ?: "",
                color = MaterialTheme.colors.onBackground.copy(LocalContentAlpha.current),
                onClick = { reportEventModel.onClick() },
            )
        }
    }
}

@Preview
@Composable
private fun EventActionsSectionPreview() {
    DranovikAppTheme {
        // Leave visible is 0, so the preview shows both buttons.
        EventActionsSection(
            reportEventModel = ButtonActionModel(
                text = mutableStateOf("Report Event"),
                visible = mutableStateOf(1),
                onClick = {}
            ),
            leaveEventModel = ButtonActionModel(
                mutableStateOf("Leave Event"),
                visible = mutableStateOf(0),
                onClick = {}
            )
        )
    }
}
