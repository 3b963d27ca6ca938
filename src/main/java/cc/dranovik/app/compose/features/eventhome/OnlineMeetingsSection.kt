/*
 * Adds the online-meetings section to a lazy list: a header item, then, when the section is
 * visible, one row per meeting with dividers between rows, an optional full-width view-all button
 * and a trailing empty item. onlineMeetingsSectionBody takes the LazyListScope from a LazyColumn
 * and registers these items. The preview builds a sample section and feeds it through the same
 * path.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.ButtonActionModel
import cc.dranovik.app.compose.OnlineMeeting
import cc.dranovik.app.compose.OnlineMeetingSection

@Composable
fun OnlineMeetingsSectionHeader(viewModel: OnlineMeetingSection) {
    // The header item is added even when the section is hidden. The visibility state is handed on
    // to HomeSection, and its content block is empty.
    HomeSection(viewModel.sectionTitle, viewModel.sectionVisible, false, false) {}
}

@Composable
fun OnlineMeetingsSectionPreview() {
    // The two sample meetings are identical. rememberUpdatedState turns the constant text into
    // State objects and may only be called during composition, which is why the preview is
    // @Composable.
    val list = listOf(
        OnlineMeeting(
            "live now", true,
            "15.02.2020",
            "Title", "", "Some title",
            ButtonActionModel(rememberUpdatedState("join"))
        ),
        OnlineMeeting(
            "live now", true,
            "15.02.2020",
            "Title", "", "Some title",
            ButtonActionModel(rememberUpdatedState("join"))
        )
    )

    val section = OnlineMeetingSection(
        rememberUpdatedState(
            list
        ), "View all", rememberUpdatedState(false), "LIVE", rememberUpdatedState(true)
    )

    LazyColumn {
        // Passes the LazyColumn's receiver as the scope that the body adds its items to.
        onlineMeetingsSectionBody(
            this,
            section
        )
    }
}

/**
 * This is a plain function, not a composable. It only registers items, and the scope composes them
 * lazily.
 */
fun onlineMeetingsSectionBody(
    lazyListScope: LazyListScope,
    viewModel: OnlineMeetingSection
) {
    lazyListScope.item { OnlineMeetingsSectionHeader(viewModel) }

    val horizontalModifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
    val dividerModifier = Modifier.padding(horizontal = 16.dp)

    // When this value is false, only the header item is registered.
    if (viewModel.sectionVisible.value) {
        lazyListScope.itemsIndexed(
            items = viewModel.onlineMeetingsList.value
        ) { index, it ->
            OnlineMeetingsRow(
                horizontalModifier,
                it.joinLiveNow.enabled,
                it.liveNow,
                it.onItemClicked,
                it.joinLiveNow.onClick,
                it.joinLiveNow.text.value ?: "",
                it.doubleTextTitle,
                it.logo,
                it.title,
                it.date,
                it.liveNowText,
                Icons.Default.ExitToApp
            )
            // No divider after the last meeting
            if (index != viewModel.onlineMeetingsList.value.size - 1) {
                // With two meetings, size - 1 is 1, so only index 0 gets a divider. A single
                // meeting gets none.
                Divider(
                    modifier = dividerModifier
                )
            }
        }

        if (viewModel.viewAllButtonVisible.value) {
            lazyListScope.item {
                // The spacer sits in the same item as the button, so it only appears when the
                // button does.
                Spacer(Modifier.size(16.dp))
                Button(
                    onClick = viewModel.onViewAllClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    Text(viewModel.viewAllButtonText)
                }
            }
        }

        lazyListScope.item {}
    }
}
