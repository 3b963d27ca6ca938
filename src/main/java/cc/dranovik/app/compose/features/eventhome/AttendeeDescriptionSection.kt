/*
 * Renders the attendee description block of the event home screen inside a HomeSection. What it
 * shows depends on the state and data of the LoadingViewModel held by an AttendeeDescriptionModel.
 * In Loaded or Loading state, null or empty data gives a prompt, a spacer and an action button,
 * while non-empty data gives the text plus an edit icon in the section's corner. Info and Error
 * states hand the body to InfoAction. Four previews build anonymous LoadingViewModel subclasses to
 * show the filled, empty, loading and error cases.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.IconWithWord
import cc.dranovik.app.compose.InfoAction
import cc.dranovik.app.compose.LoadingState
import cc.dranovik.app.compose.LoadingViewModel
import cc.dranovik.schedule.R
import com.google.accompanist.placeholder.material.placeholder

/**
 * Both the corner edit icon and the empty-state button call the same emptyStateAction. The
 * emptiness check treats null and "" alike, so data "" gives the prompt just as null does.
 */
@Composable
fun AttendeeDescriptionSection(model: AttendeeDescriptionModel) {
    // No description yet: show the empty-state prompt instead of the text
    val emptyState = model.loading.data.value.isNullOrEmpty()

    // The edit icon appears only when there is text, so at most one of the icon and the
    // empty-state button is on screen at a time.
    HomeSection(title = model.sectionTitle, visible = model.sectionVisible, topRightCorner = {
        if (!emptyState) {
            IconButton(onClick = model.emptyStateAction) {
                IconWithWord(painterResource(model.editIconPainter), model.editIconContentDescription)
            }
        }
    }) {

        // Any state other than the four handled here falls to the empty else branch and leaves the
        // section body blank.
        when (model.loading.state.value) {
            LoadingState.Loaded, LoadingState.Loading -> {
                // While Loading, placeholder(true) masks the prompt, spacer and button, giving a
                // skeleton of the empty-state layout; once Loaded, placeholder(false) draws them
                // normally. Loading with non-empty data goes to the plain text branch, which has
                // no placeholder.
                if (emptyState) {
                    Text(
                        text = model.attendeeDescriptionEmptyText,
                        modifier = Modifier.placeholder(model.loading.state.value == LoadingState.Loading)
                    )
                    Spacer(
                        Modifier
                            .height(12.dp)
                            .placeholder(model.loading.state.value == LoadingState.Loading)
                    )
                    Button(onClick = model.emptyStateAction,
                        modifier = Modifier.placeholder(model.loading.state.value == LoadingState.Loading)) {
                        Text(text = model.emptyStateActionText)
                    }
                } else {
                    // The elvis only satisfies the nullable type, since this branch is reached
                    // only when data is neither null nor empty.
                    Text(text = model.loading.data.value ?: "")
                }
            }
            LoadingState.Info, LoadingState.Error -> InfoAction(viewModel = model.loading)
            else -> {}
        }
    }
}


@Preview
@Composable
fun AttendeeDescriptionSectionPreview() {
    // Starts in Loaded, so the rendered branch depends only on the data that loadData supplies.
    val loadingModel = object : LoadingViewModel<String>(
        "RETRY",
        LoadingState.Loaded
    ) {
        override fun loadData() {
            onDataLoaded("Some attendee description")
        }
    }

    // loadData runs while the model is being built, so onDataLoaded has already been called with
    // the sample text before the section is composed.
    AttendeeDescriptionSection(
        AttendeeDescriptionModel(
            loading = loadingModel,
            sectionVisible = rememberUpdatedState(true),
            sectionTitle = "Attendee description",
            editIconPainter = R.drawable.ic_baseline_remove_24,
            editIconContentDescription = "Edit",
        )
            .also { it.loading.loadData() }
    )
}

@Preview
@Composable
fun AttendeeDescriptionSectionEmptyStatePreview() {
    val loadingModel = object : LoadingViewModel<String>(
        "RETRY",
        LoadingState.Loaded
    ) {
        override fun loadData() {
            onDataLoaded("")
        }
    }
    // loadData is never called in this preview, so the section shows whatever data the view model
    // starts with, in Loaded state.
    AttendeeDescriptionSection(
        AttendeeDescriptionModel(
            loading = loadingModel,
            emptyStateActionText = "Add your note".uppercase(),
            attendeeDescriptionEmptyText = "Describe yourself and your goals for this event. This bio will be visible to other attendees and will help them to get to know you better.",
            sectionVisible = rememberUpdatedState(true),
            sectionTitle = "Attendee description",
            editIconPainter = R.drawable.ic_baseline_remove_24,
            editIconContentDescription = "Edit",
        )
    )
}

@Preview
@Composable
fun AttendeeDescriptionSectionLoadingPreview() {
    // Loading state with data never loaded makes the empty-state layout render under placeholders.
    val loadingModel = object : LoadingViewModel<String>(
        "RETRY",
        LoadingState.Loading
    ) {
        override fun loadData() {
            onDataLoaded("")
        }
    }
    AttendeeDescriptionSection(
        AttendeeDescriptionModel(
            loading = loadingModel,
            emptyStateActionText = "Add your note".uppercase(),
            attendeeDescriptionEmptyText = "Describe yourself and your goals for this event. This bio will be visible to other attendees and will help them to get to know you better.",
            sectionVisible = rememberUpdatedState(true),
            sectionTitle = "Attendee description",
            editIconPainter = R.drawable.ic_baseline_remove_24,
            editIconContentDescription = "Edit",
        )
    )
}

@Preview
@Composable
fun AttendeeDescriptionSectionErrorPreview() {
    // The message is assigned right after construction, and the Error state routes the section
    // body to InfoAction, which receives this view model.
    val loadingModel = object : LoadingViewModel<String>(
        "RETRY",
        LoadingState.Error
    ) {
        override fun loadData() {
            onDataLoaded("")
        }
    }.also { it.message = "Something went wrong!" }

    AttendeeDescriptionSection(
        AttendeeDescriptionModel(
            loading = loadingModel,
            emptyStateActionText = "Add your note".uppercase(),
            attendeeDescriptionEmptyText = "Describe yourself and your goals for this event. This bio will be visible to other attendees and will help them to get to know you better.",
            sectionVisible = rememberUpdatedState(true),
            sectionTitle = "Attendee description",
            editIconPainter = R.drawable.ic_baseline_remove_24,
            editIconContentDescription = "Edit",
        )
    )
}
