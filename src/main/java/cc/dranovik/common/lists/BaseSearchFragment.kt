/*
 * Shows a searchable list on the base_list layout with a SearchViewModel that subclasses create.
 * Setup runs in order. The options menu is requested before views exist, and the RecyclerView gets
 * a linear layout, divider and scroll handling after views. The search menu is then built with the
 * view model's query, and scroll-to-top on search is attached at each start.
 */
package cc.dranovik.common.lists

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import androidx.recyclerview.widget.LinearLayoutManager
import cc.dranovik.common.R
import cc.dranovik.common.architecture.BaseFragment
import cc.dranovik.common.databinding.BaseListBinding
import cc.dranovik.common.search.handleScrollToTopWhenSearch
import cc.dranovik.common.search.initSearch
import cc.dranovik.common.utils.handleScrollList
import cc.dranovik.common.viewmodels.search.SearchViewModel
import cc.dranovik.common.views.recyclerview.decorations.DividerItemDecoration

abstract class BaseSearchFragment :
    BaseFragment<BaseListBinding, SearchViewModel>() {
    override fun getContentId(): Int = R.layout.base_list

    override fun beforeViews() {
        super.beforeViews()
        // Without this, onCreateOptionsMenu is not called and no search menu appears.
        setHasOptionsMenu(true)
    }

    override fun afterViews() {
        super.afterViews()
        // If either the binding or the context is null, the list gets no layout manager.
        viewDataBinding?.let { binding ->
            context?.let { ctx ->

                binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
                binding.recyclerView.addItemDecoration(DividerItemDecoration(ctx, showLastDivider = false))
                binding.recyclerView.handleScrollList()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // searchQuery is read from the view model and is null when there is no view model.
        initSearch(inflater, menu, viewModel, searchQuery = viewModel?.searchQuery)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so it is attached again whenever the fragment restarts.
        handleScrollToTopWhenSearch(recyclerView = viewDataBinding?.recyclerView)
    }

    abstract override fun createViewModel(): SearchViewModel

    /**
     * Left empty so the keyboard is not hidden when the screen starts.
     */
    override fun hideKeyboardOnStart(context: Context) {
        // Keyboard is not hidden on start
    }
}
