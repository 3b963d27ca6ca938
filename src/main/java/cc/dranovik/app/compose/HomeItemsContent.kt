/*
 * Renders one row of a lazy social stream list, chosen by index. The row is the stream item with
 * padding, made clickable through HomeSocialStreamItemClick, and is always followed by a divider.
 * When shouldShowAllButton is set, a show-all button is placed between the item and the divider.
 * It is placed only if the item is last in the model's current items state. That check reads
 * eventSocialStream.items at composition time, not the items list this class indexes into.
 */
package cc.dranovik.app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.features.socialstream.EventHomeSocialStreamItem

class HomeItemsContent<T : SocialStreamItem>(
    private val items: List<T>,
    private val shouldShowAllButton: Boolean,
    private val eventSocialStream: EventSocialStreamModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items.size, or this lookup throws; the lazy list is expected to
        // be sized from the same list.
        val item = items[index]
        val modifier = Modifier
            .clickable(onClick = HomeSocialStreamItemClick(item))
        EventHomeSocialStreamItem(item, modifier.padding(16.dp))
        // The "show all" button is placed only after the last stream item.
        if (shouldShowAllButton && eventSocialStream.items.value.indexOf(item) == eventSocialStream.items.value.size - 1) {
            SocialStreamShowAllButton(
                eventSocialStream.buttonText,
                Modifier.padding(vertical = 16.dp),
                eventSocialStream.showAllClick
            )
        }
        // Drawn for every row, including the one that gets the show-all button, so that button
        // sits above the last divider.
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}
