/*
 * Details section model implementing Section: description text, expanded and expandable flags as
 * Compose State, toggle labels and an onToggle callback; descriptionCompose defaults to pairing
 * the possibly-null androidView with a Text composable.
 */
package cc.dranovik.app.compose

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

data class EventDetailsSectionModel(
        val maxDescriptionHeightDp: Int,
        val description: String,
        val expanded: State<Boolean>,
        val expandable: State<Boolean>,
        val actions: List<IconButton>,
        val androidView: AndroidView<TextView>? = null,
        val descriptionCompose: BaseAndroidViewWithComposable<out View> = BaseAndroidViewWithComposable(androidView, @Composable {
                /**
                 * Captures the constructor's description, so copy() changing only description
                 * keeps rendering the old text.
                 */
                Text(description, Modifier.fillMaxWidth())
        }),
        override var sectionVisible: State<Boolean> = mutableStateOf(true),
        override var sectionTitle: String,
        val collapseText: String,
        val expandText: String,
        val onToggle: () -> Unit
) : Section
