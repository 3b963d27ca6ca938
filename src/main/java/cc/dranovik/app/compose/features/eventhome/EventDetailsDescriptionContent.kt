/*
 * Renders the description from a shared expanded flag. It shows the full text when the flag is
 * true and at most three lines otherwise.
 */
package cc.dranovik.app.compose.features.eventhome

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class EventDetailsDescriptionContent(
    private val expanded: MutableState<Boolean>,
    private val description: String
) {

    @Composable
    fun Content() {
        // Reading expanded.value here makes a toggle of the flag recompose this text.
        if (expanded.value) {
            Text(description)
        } else {
            Text(description, maxLines = 3)
        }
    }
}
