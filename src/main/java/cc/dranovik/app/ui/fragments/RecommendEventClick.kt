/*
 * Invoking this function object forwards a recommend-event click to the view model.
 */
package cc.dranovik.app.ui.fragments

internal class RecommendEventClick(val viewModel: EventHomeFragmentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRecommendEventClick()
    }
}
