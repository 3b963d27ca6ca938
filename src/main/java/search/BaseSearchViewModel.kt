/*
 * Abstract paged list view model that also runs searches. Each subclass supplies
 * provideDataSource(page). loadDataInternal subscribes to that source, hides the search progress,
 * and passes the result or error to handleResponse or handleError. onSearch stores the query,
 * shows progress and reloads from page 1. attachSystemInteractor starts the first load.
 */
package search

import android.view.View

import cc.dranovik.common.R
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.commands.ScrollListToTop
import cc.dranovik.common.lists.EndlessViewModel
import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.search.SearchViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseSearchViewModel<T : ItemViewModel> constructor(val stringsResource: StringsResource) :
    EndlessViewModel<T>(stringsResource),
    SearchViewModel,
    ListAdapter.OnItemClickedListener<T> {

    override val isSearching: Boolean
        get() = super<SearchViewModel>.isSearching
    override var searchQuery: String? = ""

    init {
        // Adapter clicks are forwarded to onItemClicked, which does nothing here until a subclass
        // overrides it.
        adapter.onItemClicked = object : ListAdapter.OnItemClickedListener<T> {
            override fun onItemClicked(item: T) {
                this@BaseSearchViewModel.onItemClicked(item)
            }
        }
    }

    override fun onShowSearch() {
        // Opening search clears the query to null, not to the empty string it starts with.
        searchQuery = null
    }

    override fun onCloseSearch() {
        systemInteractor?.popBackStack()
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        // Loading starts only once an interactor is attached, because results and scroll commands
        // go through systemInteractor.
        loadData()
    }

    override fun loadData(page: Int, refreshing: Boolean) {
        super.loadData(page, refreshing)
        loadDataInternal(page)
    }

    private var disposable: Disposable? = null

    private fun loadDataInternal(page: Int) {
        // Disposing the previous request first means only the latest page or search delivers
        // results, even if an older request finishes later.
        disposable.safeDispose()
        disposable = provideDataSource(page)
            .doOnError { throwable ->
                searchProgressState.set(View.INVISIBLE)
                handleError(throwable, page)
            }
            .doOnSuccess { response ->
                searchProgressState.set(View.INVISIBLE)
                handleResponse(response, page)

                // Example: a search for "abc" that returns page 1 scrolls to the top, while page 2
                // of the same search or a page 1 with a blank query does not.
                if (page == 1 && !searchQuery.isNullOrBlank()) {
                    systemInteractor.execute(ScrollListToTop())
                }
            }
            .subscribe({ }, { })
    }

    abstract fun provideDataSource(page: Int): Single<PageList<T>>

    override val emptyText: String
        get() = if (isSearching) {
            emptySearchText
        } else {
            emptyPaginationText
        }

    override val emptyPaginationText: String
        get() = super.emptyText

    override val emptySearchText: String
        get() = stringsResource.getString(R.string.no_results_for_query)

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        searchQuery = lastSearchedQuery
        searchProgressState.set(View.VISIBLE)
        loadDataInternal(1)
    }

    override fun onItemClicked(item: T) = Unit
}
