/*
 * Forwards a refresh tap to the social stream items view model's refresh handler.
 */
package cc.dranovik.app.ui.fragments

internal class SocialStreamRefreshClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.socialStreamItemsHomeViewModel.onRefreshClickedClicked()
    }
}
