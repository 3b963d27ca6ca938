/*
 * List view model for one page of online meetings; it holds rows pushed in from outside and
 * filters them locally by name. setData stores the full list and reapplies the current query.
 * onSearch filters the rows and publishes them through handleResponse. It forwards the query to
 * onSearchCallback once page and eventId are set, and it scrolls to the top unless setData
 * triggered it.
 */
package cc.dranovik.app.onlinemeetings

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.base.command
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.common.lists.BaseListViewModel
import cc.dranovik.common.viewmodels.search.OnSearch
import javax.inject.Inject

class OnlineMeetingPageViewModel @Inject constructor(
    private val dataManager: DataManager
) : BaseListViewModel<LectureOnlineMeetingRowViewModel>(), SearchDecorator.OnSearchListener {

    private var lastSearchedQuery: String? = null
    var onSearchCallback: OnSearch? = null

    /**
     * -1 means not yet set; onSearch forwards to onSearchCallback only after both eventId and page
     * are assigned.
     */
    var eventId = -1L
    var page = -1
    var items = emptyList<LectureOnlineMeetingRowViewModel>()
    /**
     * True only while setData runs, so a data refresh keeps the scroll position while a user
     * search jumps to the top.
     */
    private var avoidScroll = false

    override fun retryActionText(): String = dataManager.getString(R.string.retry)

    @Suppress("RedundantOverride")
    override fun onShowSearch() {
        // nothing to do when the search opens
    }

    override fun getDefaultErrorMessage(): String =
        dataManager.getString(R.string.Something_went_wrong)

    override val emptyText: String
        get() = dataManager.getString(
            when {
                isSearching -> R.string.no_online_meetings_for_given_query
                // Page 0 is the current meetings page; any other page gets the past-meetings text.
                page == 0 -> R.string.no_current_online_meetings
                else -> R.string.no_past_online_meetings
            }
        )

    override fun loadData(refreshing: Boolean) {
// ignore, we don't actually load anything here
    }

    fun setData(items : List<LectureOnlineMeetingRowViewModel>) {
        this.items = items

        avoidScroll = true
        onSearch(lastSearchedQuery, false)
        avoidScroll = false
    }

    /**
     * A blank query such as "  " counts as not searching for the empty text, although onSearch
     * still filters by it.
     */
    val isSearching
        get() = !lastSearchedQuery.isNullOrBlank()

    override fun onCloseSearch() {
        onSearch(null, false)
    }


    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        this.lastSearchedQuery = lastSearchedQuery

        // Only null shows the list unfiltered; an empty string also keeps every row, because
        // contains("") is true.
        if (lastSearchedQuery == null) {
            handleResponse(items)
        } else {
            // Example: the query "lec" keeps a row named "Lecture 1", since case is ignored.
            val filteredItems =
                items.filter { it.item.name.contains(lastSearchedQuery, ignoreCase = true) }
            handleResponse(filteredItems)
        }

        if (page != -1 && eventId != -1L) {
            onSearchCallback?.onSearch(lastSearchedQuery, showProgress)
        }
        if (!avoidScroll) {
            navigator?.command(LiveQuestionsActivity.ScrollToPosition(0))
        }
    }

}
