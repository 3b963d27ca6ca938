/*
 * Invoking this function object forwards a view-all click to the view model's online meetings
 * section.
 */
package cc.dranovik.app.ui.fragments

internal class OnlineMeetingsViewAllClick(val viewModel: EventHomeFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onlineMeetingsEventHomeViewModel.onViewAllClicked()
    }
}
