package cc.dranovik.app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.dranovik.app.compose.features.socialstream.EventHomeSocialStreamItem

/**
 * One post of the social stream as the home screen shows it; id, shortCode and userName (the
 * author's handle) identify the post. logo, icon and photo take anything
 * BaseImage draws (a url, a drawable id, a Painter or an ImageVector); an empty string means none.
 * type "twitter" selects the Twitter row, anything else the Instagram row.
 */
data class SocialStreamItem(
    val id: String = "",
    val name: String,
    val date: String,
    val logo: Any,
    val userTag: String,
    val message: String,
    val icon: Any,
    val photo: Any,
    val type: String = "",
    val timestamp: Long = 0,
    val shortCode: String? = null,
    val userName: String = "",
    val onLinkClicked: (String) -> Unit = {},
    val onItemClicked: (SocialStreamItem) -> Unit = {},
)

@Composable
fun SocialStreamItem(
    item: SocialStreamItem,
    showViewAll: Boolean,
    model: EventSocialStreamModel,
) {
    EventHomeSocialStreamItem(item, Modifier.clickable(onClick = HomeSocialStreamItemClick(item)).padding(16.dp))
    // The "show all" button is placed only after the last stream item.
    if (showViewAll && model.items.value.indexOf(item) == model.items.value.size - 1) {
        SocialStreamShowAllButton(
            model.buttonText,
            Modifier.padding(vertical = 16.dp),
            model.showAllClick
        )
    }
    Divider(modifier = Modifier.padding(horizontal = 16.dp))
}
