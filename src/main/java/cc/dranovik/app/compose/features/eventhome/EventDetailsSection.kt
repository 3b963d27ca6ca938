/*
 * Renders an event's details section from one model: a description the model draws itself, an
 * optional expand or collapse button, and an optional row of social icon buttons. The composable
 * keeps no state. It reads the flags `expandable` and `expanded` from the model and sends clicks
 * back through the model's callbacks. The three previews render it with sample models.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.BaseUnderlineButton
import cc.dranovik.app.compose.EventDetailsSectionModel
import cc.dranovik.app.compose.IconButton
import cc.dranovik.app.compose.R
import cc.dranovik.app.compose.SocialButton
import cc.dranovik.app.compose.ui.theme.DranovikAppTheme

@Composable
fun EventDetailsSection(
    detailsSectionModel: EventDetailsSectionModel
) {
    // Title and visibility go to HomeSection, and both the description column and the action row
    // are passed as its content.
    HomeSection(detailsSectionModel.sectionTitle, detailsSectionModel.sectionVisible) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The height clamp applies only when the description is expandable and not expanded.
            // For example, with maxDescriptionHeightDp of 120 the box is fixed at 120.dp, and once
            // expanded it takes its natural height. animateContentSize animates that switch.
            detailsSectionModel.descriptionCompose.Draw(
                Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .let {
                        // A collapsed expandable description is clipped to its maximum height
                        if (detailsSectionModel.expandable.value && !detailsSectionModel.expanded.value) it.height(detailsSectionModel.maxDescriptionHeightDp.dp) else it
                    })
            // A non-expandable description gets no button. For an expandable one, the label
            // follows `expanded`: collapseText while open, expandText while closed.
            if (detailsSectionModel.expandable.value) {
                val text = if (detailsSectionModel.expanded.value) {
                    detailsSectionModel.collapseText
                } else {
                    detailsSectionModel.expandText
                }
                // The click only calls the model's onToggle. Label and height change only once the
                // model updates `expanded`.
                BaseUnderlineButton(
                    text, Modifier.align(Alignment.CenterHorizontally),
                    textColor = MaterialTheme.colors.primary,
                    onClick = detailsSectionModel.onToggle
                )
            }
        }
        // An empty action list skips the whole row, so the 24.dp top gap vanishes with it.
        if (detailsSectionModel.actions.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.Top
            ) {
                // Each action becomes one SocialButton in list order, with 16.dp gaps and the
                // group centred. Its data goes in as the image.
                detailsSectionModel.actions.forEach { button ->
                    SocialButton(
                        imageVector = button.data,
                        contentDescription = button.contentDescription,
                        onClick = button.onClick
                    )
                }
            }
        }
    }
}

@Preview
@SystemUiPreviews
@Composable
fun EventDetailsPreview() {
    DranovikAppTheme(false) {
        EventDetailsSection(DummyDetailsSectionModels.openInExpandableScreen)
    }
}

@DevicePreviews
@Composable
fun EventDetailsPreviewCollapsed() {
    DranovikAppTheme(false) {
        EventDetailsSection(DummyDetailsSectionModels.lockedAndDemoInExpandableButNotExpandedScreen)
    }
}

@DevicePreviews
@Composable
fun EventDetailsPreviewWithActions() {
    DranovikAppTheme(false) {
        // Starts from the non-expandable sample and replaces its actions with four icon buttons,
        // so the action row appears.
        EventDetailsSection(DummyDetailsSectionModels.openInNotExpandableScreen.copy(actions = listOf(
            IconButton(data = ResInt(R.drawable.ic_instagram), onClick = { }, contentDescription = stringResource(
                id = R.string.spkr_cntfall_metoo_twitter_desc
            )),
            IconButton(data = ResInt(R.drawable.ic_twitter), onClick = { }, contentDescription = stringResource(
                id = R.string.spkr_cntfall_metoo_twitter_desc
            )),
            IconButton(data = ResInt(R.drawable.ic_facebook), onClick = { }, contentDescription = stringResource(
                id = R.string.spkr_cntfall_metoo_facebook_desc
            )),
            IconButton(data = ResInt(R.drawable.ic_linkedin), onClick = { }, contentDescription = stringResource(
                id = R.string.spkr_cntfall_metoo_linkedin_desc
            )),
        )))
    }
}
