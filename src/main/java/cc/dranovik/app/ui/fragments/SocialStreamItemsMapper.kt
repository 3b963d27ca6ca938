/*
 * Converts backend social stream models into compose social stream items, reading each field
 * through a fresh SocialStreamItemViewModel that holds the backend item as its model. Each result
 * gets a link callback bound to its own item view model and an item-click callback bound to the
 * event home view model and Context.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.SocialStreamItem
import cc.dranovik.app.backend.models.SocialStreamType
import cc.dranovik.app.viewmodels.SocialStreamItemViewModel

internal class SocialStreamItemsMapper(
    private val dataManager: DataManager,
    private val viewModel: EventHomeFragmentViewModel,
    private val ctx: Context
) : Function1<List<SocialStreamItem>?, List<cc.dranovik.app.compose.SocialStreamItem>> {

    override fun invoke(items: List<SocialStreamItem>?): List<cc.dranovik.app.compose.SocialStreamItem> {
        // A null input list yields an empty list; otherwise the item count and order are kept.
        return items?.map { originalItem ->
            val item = SocialStreamItemViewModel(dataManager, null, null).apply {
                model = originalItem
            }
            cc.dranovik.app.compose.SocialStreamItem(
                name = item.userFullName,
                date = item.date,
                photo = item.imageUrl.orEmpty(),
                userTag = item.userName.orEmpty(),
                message = item.content,
                icon = when (item.typeLogo) {
                    // Only the Twitter type gets the Twitter icon and, below, the "twitter" type
                    // string; any other value falls back to Instagram for both.
                    SocialStreamType.TYPE_TWITTER.type -> R.drawable.twitter
                    else -> R.drawable.instagram
                },
                logo = item.userLogo.orEmpty(),
                type = when (item.typeLogo) {
                    SocialStreamType.TYPE_TWITTER.type -> "twitter"
                    else -> "instagram"
                },
                id = item.model!!.id,
                shortCode = item.model?.shortCode.orEmpty(),
                userName = item.model!!.user?.name.orEmpty(),
                onLinkClicked = SocialLinkClick(item),
                onItemClicked = SocialStreamItemClick(viewModel, ctx)
            )
        }.orEmpty()
    }
}
