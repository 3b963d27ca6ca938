/*
 * Lists exhibitor categories for one event in an endless recycler view. The event id passes from
 * the arguments into the injected view model. Both afterViews overloads run init, which attaches a
 * layout manager, a divider and the view model to the binding. The delegate saves the list state
 * in onSaveInstanceState and is handed the recycler view on restore and on forward navigation.
 */
package cc.dranovik.app.ui.exhibitors

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater

import androidx.recyclerview.widget.LinearLayoutManager

import cc.dranovik.app.R
import cc.dranovik.app.ViewUtils
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ExhibitorsCategoriesFragment : Hilt_ExhibitorsCategoriesFragment() {

    @Inject
    lateinit var delegate: SaveRecyclerViewStateDelegate

    @Inject
    lateinit var vm: ExhibitorsCategoriesViewModel
    override fun createViewModel(): ViewModel {
        val arguments = arguments
        // The key is this literal text, not the value of a constant. Missing arguments and a
        // missing key both give -1.
        vm.setEventId(arguments?.getLong("Navigator.DEFAULT_ARG_KEY", -1) ?: -1)
        return vm
    }

    override fun getViewModel(): ExhibitorsCategoriesViewModel {
        return super.getViewModel() as ExhibitorsCategoriesViewModel
    }


    override fun getViewDataBinding(): EndlessRecyclerViewBinding? {
        val vdb = super.getViewDataBinding()
        return if (vdb is EndlessRecyclerViewBinding) vdb else null
    }

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        setSaveInstanceStateEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        init()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
        delegate.readState(savedInstanceState)
        // This applies the bindings set in init right away instead of on the next frame.
        viewDataBinding?.executePendingBindings()
    }

    fun init() {
        viewDataBinding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(activity)
             recyclerView.addItemDecoration(ViewUtils.getItemDecorator())
            setEndlessRecyclerViewModel(viewModel)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // This clears any menu items added earlier, so this screen shows no options menu.
        menu.clear()
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)
        delegate.handleRestoreRecyclerViewState(options, viewDataBinding?.recyclerView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        delegate.saveState(outState, viewDataBinding?.recyclerView)
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed stops it from holding a reference to
        // the old recycler view.
        viewDataBinding?.recyclerView?.adapter= null
        super.onDestroyView()
    }

    override fun getContentId(): Int {
        return R.layout.endless_recycler_view
    }

}
