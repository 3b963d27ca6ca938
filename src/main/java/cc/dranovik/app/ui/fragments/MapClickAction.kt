/*
 * Calls the view model's map handler with the injected DataManager and the view model's own custom
 * map view model.
 */
package cc.dranovik.app.ui.fragments

import cc.dranovik.app.DataManager

internal class MapClickAction(
    private val viewModel: EventHomeFragmentViewModel,
    private val dataManager: DataManager
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onMapClicked(dataManager, viewModel.customMapViewModel)
    }
}
