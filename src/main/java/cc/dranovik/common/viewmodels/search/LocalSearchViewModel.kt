/*
 * Filters a locally held item list by a search query and pushes the result into searchAdapter.
 * setAllItems stores the full list, then either re-runs the current search or shows every item.
 * onSearch trims the query, lowercases it and removes diacritics, then keeps the items for which
 * the subclass's shouldItemInclude returns true. searchAdapter must be assigned before any of
 * these run. The query is kept across recreation by saveInstanceState and restoreInstanceState.
 */
package cc.dranovik.common.viewmodels.search

import android.os.Bundle

import cc.dranovik.common.lists.ItemViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.utils.removeDiacriticsSigns
import cc.dranovik.common.utils.Utils

abstract class LocalSearchViewModel<T : ItemViewModel> : OnSearchListener {

    var searchQuery: String? = null
    private var searching = false

    /**
     * True while the search UI is open or a non-blank query is held, which makes setAllItems
     * re-filter instead of showing all items.
     */
    fun isSearching(): Boolean = searching || !searchQuery.isNullOrBlank()

    lateinit var searchAdapter: ListAdapter<T>
    override var stopped: Boolean = false

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        searchQuery = lastSearchedQuery
        // Before setAllItems has stored a list, the query is recorded but nothing is filtered.
        val searchAllItems = searchAllItems ?: return
        if (lastSearchedQuery.isNullOrBlank()) {
            searchAdapter.setItems(searchAllItems.filterNotNull())
        } else {

            // shouldItemInclude receives this normalised form, so implementations should compare
            // against item text normalised the same way.
            val searchQuery = lastSearchedQuery
                .trim()
                .lowercase()
                .removeDiacriticsSigns()

            val result = searchAllItems
                .filterNotNull()
                .filter {
                    it.shouldItemInclude(searchQuery)
                }
            searchAdapter.setItems(result)
        }
    }

    private var searchAllItems: List<T>? = null

    fun onRefresh() {
        if (!Utils.isEmpty(searchQuery))
            onSearch(searchQuery, false)
    }

    fun clearSearchQuery() {
        searchQuery = null
    }

    fun setAllItems(items: List<T>) {
        searchAllItems = items
        if (isSearching())
            onSearch(searchQuery, false)
        else
            searchAdapter.setItems(items)
    }

    /**
     * Throws if setAllItems has not been called yet.
     */
    fun getAllItems() = searchAllItems?.filterNotNull()!!

    abstract fun T.shouldItemInclude(searchQuery: String): Boolean

    fun saveInstanceState(it: Bundle) {
        it.putString(LAST_SEARCH_QUERY_KEY, searchQuery)
    }

    fun restoreInstanceState(it: Bundle) {
        // Restores only the query. Filtering happens on the next setAllItems or onRefresh.
        searchQuery = it.getString(LAST_SEARCH_QUERY_KEY)
    }

    override fun onShowSearch() {
        searching = true
    }

    override fun onCloseSearch() {
        searching = false
        // Setting the query to empty makes isSearching false, so a later setAllItems shows the
        // full list.
        searchQuery = ""
        searchAllItems?.let { searchAdapter.setItems(it.filterNotNull()) }

    }

    companion object {
        private const val LAST_SEARCH_QUERY_KEY = "lastSearchQueryKey"
    }
}
