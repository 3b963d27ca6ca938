/*
 * Tracks the current remote query and a bindable progress visibility. onSearch stores the query
 * and sets progress, onSearchResult hides progress, and opening or closing search drops the query.
 */
package cc.dranovik.common.search

import android.view.View
import androidx.databinding.ObservableInt
import cc.dranovik.common.viewmodels.search.OnSearchListener

interface RemoteSearchable : OnSearchListener {

    val emptySearchResult: String

    val externalSearchProgressState: ObservableInt

    var searchQuery: String?

    fun isSearching(): Boolean {
        return !(searchQuery.isNullOrBlank())
    }

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        searchQuery = lastSearchedQuery
        setSearchProgressVisible(showProgress)
    }

    fun onSearchResult() {
        setSearchProgressVisible(false)
    }

    override fun onCloseSearch() {
        searchQuery = null
    }

    override fun onShowSearch() {
        searchQuery = null
    }

    fun setSearchProgressVisible(visible: Boolean) {
        // Hiding uses INVISIBLE, not GONE, so after the first toggle the view keeps its space.
        externalSearchProgressState.set(if (visible) View.VISIBLE else View.INVISIBLE)
    }
}
