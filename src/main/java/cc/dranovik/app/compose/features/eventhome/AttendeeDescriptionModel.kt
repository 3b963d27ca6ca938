/*
 * Holds what an attendee description section shows: loading state, empty-state texts and action,
 * edit icon, plus Section visibility and title.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.annotation.DrawableRes
import androidx.compose.runtime.State
import cc.dranovik.app.compose.LoadingViewModel
import cc.dranovik.app.compose.Section

/**
 * sectionVisible and sectionTitle are var overrides, so they can be reassigned after construction.
 */
class AttendeeDescriptionModel(
    val loading: LoadingViewModel<String>,
    val emptyStateActionText: String = "",
    val attendeeDescriptionEmptyText: String = "",
    val emptyStateAction: () -> Unit = {},
    override var sectionVisible: State<Boolean>,
    override var sectionTitle: String,
    @DrawableRes val editIconPainter: Int,
    val editIconContentDescription: String?
) : Section
