/*
 * Search-enabled endless list view model that loads pages from a subclass-supplied Single and
 * tracks whether the search UI is open. Each attach of a system interactor clears the stopped flag
 * and reloads, while a new search and loadData both go through loadDataInternal. loadDataInternal
 * disposes any earlier request before subscribing, so only the newest page or query reaches
 * handleResponse or handleError. The empty-list text switches between a query-specific string and
 * the inherited one depending on isSearching.
 */
package cc.dranovik.common.lists

import cc.dranovik.common.R
import cc.dranovik.common.architecture.Injection
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.commands.ScrollListToTop
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.search.SearchViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseSearchViewModel<T : ItemViewModel> : EndlessViewModel<T>(Injection.provideResource()),
    SearchViewModel,
    ListAdapter.OnItemClickedListener<T> {

    private var disposable: Disposable? = null

    private var opened: Boolean = false
    override var stopped = false
    override var searchQuery: String? = ""

    private val stringsResource: Resource

    /**
     * Routes adapter clicks to this class's onItemClicked, so subclasses receive clicks just by
     * overriding it.
     */
    init {
        adapter.onItemClicked = object : ListAdapter.OnItemClickedListener<T> {
            override fun onItemClicked(item: T) {
                this@BaseSearchViewModel.onItemClicked(item)
            }
        }
        stringsResource = Injection.provideResource()
    }

    override val isSearching: Boolean
        get() = super<SearchViewModel>.isSearching

    override val isOpen: Boolean
        get() = opened

    override fun onShowSearch() {
        searchQuery = null
        opened = true
    }

    override fun onCloseSearch() {
        opened = false
        // Needs an attached system interactor, because closing search also pops the back stack.
        systemInteractor.popBackStack()
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        stopped = false
        loadData()
    }

    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        stopped = true
        super.detachSystemInteractor(systemInteractor)
    }

    /**
     * Besides the base bookkeeping, this starts the actual request for the page.
     */
    override fun loadData(page: Int, refreshing: Boolean) {
        super.loadData(page, refreshing)
        loadDataInternal(page)
    }

    private fun loadDataInternal(page: Int) {
        // Cancels the earlier request first, so a slow earlier page or query cannot deliver after
        // a newer one.
        safeDispose(disposable)
        disposable = provideDataSource(page)
            .doOnError { error ->
                searchProgressState.set(4)
                handleError(error, page)
            }
            .doOnSuccess { response ->
                searchProgressState.set(4)
                handleResponse(response, page)
                // Scrolls only for the first page of a non-blank query; page 2, or page 1 with a
                // blank query, keeps the position.
                if (page == 1 && !searchQuery.isNullOrBlank()) {
                    systemInteractor.execute(ScrollListToTop())
                }
            }
            .subscribe({ }, { })
    }

    override val emptyText: String
        get() = if (isSearching) emptySearchText else emptyPaginationText

    override val emptyPaginationText: String
        get() = super.emptyText

    override val emptySearchText: String
        get() = stringsResource.getString(R.string.no_results_for_query)

    /**
     * Starts again at page 1 for the new query, without calling super.loadData.
     */
    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        searchQuery = lastSearchedQuery
        searchProgressState.set(0)
        loadDataInternal(1)
    }

    override fun onItemClicked(item: T) {

    }

    /**
     * Pages are numbered from 1, as the page 1 checks above assume.
     */
    abstract fun provideDataSource(page: Int): Single<PageList<T>>
}
