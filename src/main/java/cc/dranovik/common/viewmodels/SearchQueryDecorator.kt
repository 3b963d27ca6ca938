/*
 * Filters a full item list by a text query and pushes the result into an attached adapter.
 * setAllItems stores the source list. onSearch normalizes the query and asks the subclass's
 * shouldItemInclude about each item. The show and close calls switch search mode on and off. The
 * query survives recreation through saveInstanceState and restoreInstanceState.
 */
package cc.dranovik.common.viewmodels

import android.os.Bundle

import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.lists.EndlessAdapter
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.removeDiacriticsSigns

abstract class SearchQueryDecorator<T> {

    var lastSearchQuery: String? = null
    private var searching: Boolean = false
    private var searchAllItems: List<T>? = null
    var searchAdapter: BaseRecycleAdapter<T>? = null

    /**
     * True while search is shown or a non-blank query is stored.
     */
    fun isSearching(): Boolean {
        if (searching) return true
        return lastSearchQuery != null && lastSearchQuery!!.isNotBlank()
    }

    fun onSearch(lastSearchedQuery: String?) {
        this.lastSearchQuery = lastSearchedQuery
        // Before setAllItems there is nothing to filter, but the query is still recorded for
        // later.
        val searchAllItems = searchAllItems ?: return
        if (lastSearchedQuery.isNullOrBlank()) {
            searchAdapter?.setItems(searchAllItems.filterNotNull())
        } else {
            val tempList: MutableList<T> = ArrayList()
            // Trimmed and lowercased once here, so shouldItemInclude receives the normalized
            // query.
            val search = lastSearchedQuery.trim().lowercase().removeDiacriticsSigns()
            searchAllItems.filterNotNull().forEach { item ->
                if (shouldItemInclude(item, search)) tempList.add(item)
            }
            searchAdapter?.setItems(tempList)
        }
    }

    abstract fun shouldItemInclude(item: T, search: String): Boolean

    fun onRefresh() {
        // Re-applies the stored query to the current list.
        if (!Utils.isEmpty(lastSearchQuery)) onSearch(lastSearchQuery)
    }

    @Suppress("UNCHECKED_CAST")
    fun setSearchAdapter(searchAdapter: EndlessAdapter<T>) {
        this.searchAdapter = searchAdapter as BaseRecycleAdapter<T>
    }

    fun clearSearchQuery() {
        lastSearchQuery = null
    }

    fun setAllItems(items: List<T>) {
        searchAllItems = items
        if (isSearching()) {
            onSearch(lastSearchQuery)
        } else {
            searchAdapter?.setItems(items)
        }
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putString(LAST_SEARCH_QUERY_KEY, lastSearchQuery)
    }

    fun restoreInstanceState(state: Bundle) {
        lastSearchQuery = state.getString(LAST_SEARCH_QUERY_KEY)
    }

    fun onShowSearch() {
        searching = true
    }

    fun onCloseSearch() {
        searching = false
        // Set to empty rather than null, so isSearching becomes false and the full list is
        // restored below.
        lastSearchQuery = ""
        searchAllItems?.let {
            searchAdapter?.setItems(it)
        }
    }

    companion object {
        private const val LAST_SEARCH_QUERY_KEY = "lastSearchQueryKey"
    }
}
