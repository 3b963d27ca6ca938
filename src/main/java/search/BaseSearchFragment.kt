/*
 * Abstract fragment that shows a searchable list, using base_list_layout and a SearchViewModel
 * that each subclass must create. beforeViews turns on the options menu. afterViews sets up the
 * RecyclerView. onCreateOptionsMenu then connects the search UI to the view model and its current
 * query.
 */
package search

import android.content.Context
import android.view.Menu
import android.view.MenuInflater

import androidx.recyclerview.widget.LinearLayoutManager

import cc.dranovik.common.R
import cc.dranovik.common.architecture.BaseFragment
import cc.dranovik.common.databinding.BaseListLayoutBinding
import cc.dranovik.common.search.initSearch
import cc.dranovik.common.utils.handleScrollList
import cc.dranovik.common.viewmodels.search.SearchViewModel
import cc.dranovik.common.views.recyclerview.decorations.DividerItemDecoration

abstract class BaseSearchFragment : BaseFragment<BaseListLayoutBinding, SearchViewModel>() {
    /**
     * Read only in afterViews, so a subclass must set it before views are built for it to have any
     * effect.
     */
    var dividerEnabled = true

    override fun getContentId() = R.layout.base_list_layout

    abstract override fun createViewModel(): SearchViewModel

    override fun beforeViews() {
        super.beforeViews()
        // Without this call onCreateOptionsMenu is never invoked, and the search UI is never
        // attached.
        setHasOptionsMenu(true)
    }

    override fun afterViews() {
        super.afterViews()

        // If the binding or context is not available yet, the list is left without a layout
        // manager or decoration.
        val binding = viewDataBinding ?: return
        val context = context ?: return

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        if (dividerEnabled) {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(context, showLastDivider = false))
        }
        binding.recyclerView.handleScrollList()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Passing the view model's current query lets the search field show the query that was
        // already entered.
        initSearch(inflater, menu, viewModel, searchQuery = viewModel?.searchQuery)
    }

    override fun hideKeyboardOnStart(context: Context) = Unit
}
