/*
 * Forwards a tap on the map error action to the custom map view model.
 */
package cc.dranovik.app.ui.fragments

internal class MapErrorActionClick(private val viewModel: EventHomeFragmentViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.customMapViewModel.onErrorActionClicked()
    }
}
