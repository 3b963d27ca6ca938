/*
 * Exposes the event home view model's select-tag handler as a no-argument callback.
 */
package cc.dranovik.app.ui.fragments

internal class SelectTagClick(private val viewModel: EventHomeFragmentViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.onSelectTagClick()
    }
}
