/*
 * Handles a tap on a compose social stream item by converting it back with toItem and passing it,
 * with the bound Context, to the social stream items view model.
 */
package cc.dranovik.app.ui.fragments

import android.content.Context

internal class SocialStreamItemClick(
    private val viewModel: EventHomeFragmentViewModel,
    private val ctx: Context
) : Function1<cc.dranovik.app.compose.SocialStreamItem, Unit> {

    override fun invoke(socialStreamItem: cc.dranovik.app.compose.SocialStreamItem) {
        viewModel.socialStreamItemsHomeViewModel.onItemCLicked(
            ctx,
            socialStreamItem.toItem()
        )
    }
}
