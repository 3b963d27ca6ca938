/*
 * Bundles a meetings list with section and view-all button state, as observable State values.
 */
package cc.dranovik.app.compose

import androidx.compose.runtime.State

/**
 * With no onViewAllClicked given, the view-all button's clicks do nothing.
 */
class OnlineMeetingSection(
    val onlineMeetingsList: State<List<OnlineMeeting>>,
    val viewAllButtonText: String,
    override var sectionVisible: State<Boolean>,
    override var sectionTitle: String,
    val viewAllButtonVisible: State<Boolean>,
    val onViewAllClicked: () -> Unit = {}
): Section
