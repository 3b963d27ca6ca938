/*
 * Backs the speaker list of one event. loadData fetches the event's speakers, and handleResponse
 * turns them into sorted rows and a set of category filter tags. The list, the filter drawer and
 * search then all work from the in-memory allItems that the last response left behind. Filtering
 * and search are layered: filterItems narrows allItems by the selected categories, and that result
 * goes to queryDecorator, which narrows it further by the text query. After every change to the
 * filtered set, checkSearch re-applies any active query so search results follow the filter.
 */
package cc.dranovik.app.ui.fragments.speakers

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.Bindable

import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.altagenda.FilterableItem
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.Prelegent
import cc.dranovik.app.backend.models.agenda.PrelegentCategory
import cc.dranovik.app.backend.models.agenda.PrelegentComparator
import cc.dranovik.app.backend.models.agenda.toPrelegent
import cc.dranovik.app.di.FragmentEventQualifier
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate
import cc.dranovik.app.ui.fragments.userrow.UserRowViewModel
import cc.dranovik.app.ui.fragments.userrow.UserWithLabelsViewModel
import cc.dranovik.app.ui.views.LogoDoubleTextWithTagsItemRow
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.LogoDoubleTextWithTagLabels
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.exceptions.ApiError
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.EndlessAdapter
import cc.dranovik.common.utils.removeDiacriticsSigns
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.SearchQueryDecorator
import cc.dranovik.common.viewmodels.filtertags.FilterTagsViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class SpeakersListFragmentViewModel @Inject constructor(@FragmentEventQualifier private val event: Event,
                                         dataManager: DataManager,
) : FilterTagsViewModel<LogoDoubleTextWithTagLabels<*>>(dataManager), SearchDecorator.OnSearchListener {
    /**
     * Subscription of the latest speakers request; loadData disposes it before subscribing again,
     * so only the newest request goes on delivering results.
     */
    var disposable: Disposable? = null
    /**
     * Text of the current search, or null when no search runs; onRefresh uses it to choose between
     * the base refresh and re-running the search locally.
     */
    private var lastSearchedQuery: String? = null
    /**
     * Every speaker row from the last response, sorted but not filtered; being lateinit, it must
     * not be read before the first response, which is why onShowSearch checks isInitialized.
     */
    private lateinit var allItems: List<UserWithLabelsViewModel>

    private val queryDecorator = object : SearchQueryDecorator<LogoDoubleTextWithTagLabels<*>>() {
        // A speaker matches when any of four fields contains the query: display name, company,
        // position, or the category names joined with ", ". For example, categories "AI" and
        // "Cloud" give "ai, cloud", so the query "ud" matches.
        override fun shouldItemInclude(presHolder: LogoDoubleTextWithTagLabels<*>, lastSearchQuery: String): Boolean {
            val prelegent = presHolder.model as Prelegent
            return (isNotEmptyAndContainsQuery(prelegent.displayName, lastSearchQuery)
                    || isNotEmptyAndContainsQuery(prelegent.current_company, lastSearchQuery)
                    || isNotEmptyAndContainsQuery(prelegent.categories.joinToString { it.name }, lastSearchQuery)
                    || isNotEmptyAndContainsQuery(prelegent.current_position, lastSearchQuery))
        }

        // Only the field text is lowercased with the app locale and stripped of diacritics here;
        // the query is compared as received.
        private fun isNotEmptyAndContainsQuery(toRemove: String, query: String): Boolean {
            return toRemove
                .lowercase(dataManager.locale)
                .removeDiacriticsSigns()
                .contains(query)
        }
    }

    init {
        saveInstanceStateDisabled = true
        // Rows built by the search adapter look and click like the main list rows, and its page
        // requests go to loadData without a progress indicator.
        queryDecorator.setSearchAdapter(object : EndlessAdapter<LogoDoubleTextWithTagLabels<*>>(3) {
            override fun createViewItem(context: Context, viewType: Int): BaseItemView<LogoDoubleTextWithTagLabels<*>> {
                val itemRow = LogoDoubleTextWithTagsItemRow(context)
                itemRow.setClickableBackground()
                itemRow.setOnClickListener(speakerClickListener)
                return itemRow
            }

            override fun onStartLoad(page: Int) {
                loadData(false, page)
            }

            override fun onStopLoad() {}
        })
    }

    /**
     * Main list rows share speakerClickListener with the search adapter's rows.
     */
    override fun createItemView(context: Context, viewType: Int): BaseItemView<LogoDoubleTextWithTagLabels<*>> {
        val itemRow = LogoDoubleTextWithTagsItemRow(context)
        itemRow.setClickableBackground()
        itemRow.setOnClickListener(speakerClickListener)
        return itemRow
    }

    /**
     * Base bookkeeping runs first, then any earlier request is dropped before the new one starts.
     * Results are applied on the main thread. The side effects live in doOnError and doOnNext, and
     * the empty error consumer in subscribe keeps RxJava from treating the error as unhandled.
     */
    override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)
        beforeLoadData(page, showProgress)
        disposable.safeDispose()
        disposable = dataManager.getSpeakersListAgenda(event.id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // A bad-request API error shows its message, or a generic one, and sends the user
                // to the event home screen; any other error goes to onError for that page.
                if (it is ApiError && it.isBadRequest) {
                    dataManager.showToast(it.message ?: dataManager.getString(R.string.Something_went_wrong))
                    navigator?.moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.HOME.ordinal)
                } else {
                    onError(dataManager.getString(R.string.Something_went_wrong), page)
                }
            }
            .doOnNext{handleResponse(page, it.filterNotNull().map { p -> p.toPrelegent() }.toMutableList())}
            .subscribe({}, {})
    }

    /**
     * Rebuilds the filter tags from the new speakers while keeping the selection state of tags
     * that were selected before. It then rebuilds allItems and shows them through the current
     * filter and search.
     */
    private fun handleResponse(page: Int, speakersList: MutableList<Prelegent>) {
        val filterableItems = selectedFilterableItems

        // A tag counts as selected only if it is present and marked selected.
        fun List<FilterableItem>.isSelected(id: Long): Boolean =
            firstOrNull { it.id == id }?.isSelected == true

        // Tags are the distinct categories across all speakers, ordered by sort and recoloured
        // gray. Speakers [cat 3], [cat 1, cat 3] and [] give tags cat 1, cat 3 and the no-category
        // tag.
        val tagLabels = speakersList.asSequence()
            .map { it.categories }
            .flatten()
            .distinctBy { it.id }
            .sortedBy { it.sort }
            .map {
                FilterableViewModel(
                    it.copy(
                        color = Utils.parseColorInt(dataManager.getColor(R.color.gray20))
                    ),
                    filterableItems.isSelected(it.id)
                )
            }
            .toList()
            .toMutableList()
        // The no-category tag appears only if at least one speaker has an empty category list.
        val isWithoutCategoryExist = speakersList.any {
            it.categories.isEmpty()
        }
        // Extra tag for speakers that have no category, always sorted last.
        if (isWithoutCategoryExist) {
            tagLabels.add(
                FilterableViewModel(
                    PrelegentCategory(
                    id = CATEGORY_WITHOUT_CATEGORIES,
                    name = dataManager.getString(R.string.exhibitors_without_category)
                        .lowercase(dataManager.locale),
                    color = Utils.parseColorInt(dataManager.getColor(R.color.gray20)),
                    sort = Int.MAX_VALUE
                ),
                    filterableItems.isSelected(CATEGORY_WITHOUT_CATEGORIES)
                )
            )
        }
        // Sorting by sort places the no-category tag, whose sort is Int.MAX_VALUE, after every
        // real category.
        tagsViewModel.setItems(tagLabels.sortedBy { it.sort })
        notifyPropertyChanged(BR.filterableItems)
        // The response list itself is sorted in place before it is wrapped into rows.
        allItems = getUserRowViewModel(speakersList)
        queryDecorator.setAllItems(allItems.filterItems())
        // Hands the filtered rows, the page and the empty-list text to the inherited
        // handleResponse overload.
        handleResponse(
            allItems.filterItems(),
            page,
            false,
            dataManager.getString(R.string.no_speakers)
        )
        // A running search is re-applied to the new data before the saved list position is
        // restored.
        checkSearch()
        SaveRecyclerViewStateDelegate.restoreState(navigator)
        notifyPropertyChanged(BR.filterEnabled)
        notifyPropertyChanged(BR.selectedFilterableItems)
    }

    /**
     * Sorts the passed list in place with PrelegentComparator and wraps each speaker in a row view
     * model.
     */
    private fun getUserRowViewModel(mUsers: MutableList<Prelegent>) = mUsers.also {
        it.sortWith(PrelegentComparator())
    }.map {
        UserWithLabelsViewModel(it, dataManager)
    }

    /**
     * The clicked view's tag must hold a UserRowViewModel whose model is a Prelegent; its first
     * data component is passed to the details start bundle.
     */
    private val speakerClickListener = View.OnClickListener { v: View ->
        val component1 = ((v.tag as UserRowViewModel).model as Prelegent).component1()
        navigator?.startActivity(
            SpeakerDetailsActivity::class.java,
            SpeakerDetailsActivity.getStartBundle(
                dataManager, component1,
                event
            )
        )
    }

    /**
     * With an active query, refresh re-applies it to the in-memory rows instead of calling the
     * base refresh.
     */
    override fun onRefresh() {
        if (Utils.isEmpty(lastSearchedQuery)) {
            super.onRefresh()
        } else {
            onSearch(lastSearchedQuery, false)
        }
    }

    /**
     * Gives the search the current filtered rows once a response exists, and makes the main
     * adapter its display target.
     */
    override fun onShowSearch() {
        if (::allItems.isInitialized) {
            queryDecorator.setAllItems(allItems.filterItems())
        }
        queryDecorator.setSearchAdapter(adapter)
    }

    /**
     * Clears the query before onRefresh, so onRefresh takes the base-refresh path.
     */
    override fun onCloseSearch() {
        lastSearchedQuery = null
        queryDecorator.clearSearchQuery()
        queryDecorator.setSearchAdapter(adapter)
        footerState.set(ProgressActionDecorator.STATE_HIDDEN)
        onRefresh()
    }

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        this.lastSearchedQuery = lastSearchedQuery
        searchSpeakers(lastSearchedQuery)
    }

    /**
     * An empty search adapter shows the no-results info state; otherwise, or with no adapter, the
     * loading and footer indicators are hidden. notifyChange then refreshes every binding.
     */
    private fun searchSpeakers(lastSearchedQuery: String?) {
        queryDecorator.onSearch(lastSearchedQuery)
        val mAdapter = queryDecorator.searchAdapter
        if (mAdapter != null) {
            if (mAdapter.isEmpty()) {
                infoText.set(dataManager.getString(R.string.no_speakers_for_query))
                loadingState.set(ProgressActionDecorator.STATE_INFO)
                footerState.set(ProgressActionDecorator.STATE_HIDDEN)
            } else {
                loadingState.set(ProgressActionDecorator.STATE_HIDDEN)
                footerState.set(ProgressActionDecorator.STATE_HIDDEN)
            }
        } else {
            loadingState.set(ProgressActionDecorator.STATE_HIDDEN)
            footerState.set(ProgressActionDecorator.STATE_HIDDEN)
        }
        notifyChange()
    }

    override fun saveInstanceState(saveData: Bundle) {
        super.saveInstanceState(saveData)
        queryDecorator.saveInstanceState(saveData)
        tagsViewModel.saveInstanceState(saveData)
    }

    /**
     * After the query and tags are restored, checkSearch re-runs a restored query.
     */
    override fun restoreInstanceState(savedInstanceState: Bundle) {
        super.restoreInstanceState(savedInstanceState)
        queryDecorator.restoreInstanceState(savedInstanceState)
        tagsViewModel.restoreInstanceState(savedInstanceState)
        checkSearch()
    }

    /**
     * Filtering is offered only when at least one real category exists. If every speaker lacks a
     * category, the only tag is the no-category one, and this returns false.
     */
    @Bindable
    override fun getFilterEnabled(): Boolean = filterableItems.any { it.id != CATEGORY_WITHOUT_CATEGORIES }

    /**
     * Clears the tag selection and puts every row back in both the list and the search source.
     */
    override fun onShowAllButtonClicked() {
        tagsViewModel.clearSelection()
        drawerOpen.set(false)
        adapter.setItems(allItems)
        queryDecorator.setAllItems(allItems)
        checkSearch()
        notifyPropertyChanged(BR.selectedFilterableItems)
    }

    /**
     * tagsViewModel.onFilter() is called before filterItems, which reads selectedFilterableItems.
     */
    override fun onFilterButtonClicked() {
        tagsViewModel.onFilter()
        drawerOpen.set(false)
        val listForAdapter = allItems.filterItems()
        adapter.setItems(listForAdapter)
        queryDecorator.setAllItems(listForAdapter)
        checkSearch()
        notifyPropertyChanged(BR.selectedFilterableItems)
    }

    /**
     * Returns true when a search was active and has been re-applied.
     */
    private fun checkSearch(): Boolean {
        if (queryDecorator.isSearching()) {
            onSearch(queryDecorator.lastSearchQuery, false)
            return true
        }
        return false
    }

    // Keeps speakers having a selected category; speakers without categories
    // pass only when the "without category" tag is selected.
    private fun List<UserWithLabelsViewModel>.filterItems(): List<UserWithLabelsViewModel> {
        // With tag 5 selected, speakers [5, 7] are kept, [7] are dropped, and [] are dropped
        // because any on an empty list is false. With only the no-category tag selected, [] are
        // kept and [5] are dropped. With no selection, the list comes back unchanged.
        val filterableItems = selectedFilterableItems
        val withoutCategory = filterableItems.any {
            it.id == CATEGORY_WITHOUT_CATEGORIES
        }
        return if (filterableItems.isEmpty()) this
        else filter {
            if (withoutCategory) {
                if (it.model.categories.isNotEmpty()) {
                    it.model.categories.any { category ->
                        filterableItems.any { it.id == category.id }
                    }
                } else true
            } else {
                it.model.categories.any { category ->
                    filterableItems.any { it.id == category.id }
                }
            }
        }
    }

    companion object {
        /**
         * Negative id used for the synthetic no-category tag.
         */
        const val CATEGORY_WITHOUT_CATEGORIES = -2L
    }

}
