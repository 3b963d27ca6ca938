/*
 * Stores each reported scroll position in the view model, writing the index first and then the
 * offset.
 */
package cc.dranovik.app.ui.fragments

internal class EventHomeScrollListener(private val viewModel: EventHomeFragmentViewModel) :
    Function2<Int, Int, Unit> {

    override fun invoke(scrollY: Int, scrollYIndex: Int) {
        viewModel.scrollYIndex.set(scrollYIndex)
        viewModel.scrollY.set(scrollY)
    }
}
