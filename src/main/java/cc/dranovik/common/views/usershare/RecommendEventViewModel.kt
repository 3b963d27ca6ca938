/*
 * Drives a screen for picking users to recommend. Rows load page by page, optionally filtered by a
 * search query, and tapping a row toggles its checked flag and mirrors it as a chip in
 * userChipGroupAdapter. The chips are the record of the selection: selectedUserIds, the hint and
 * the send button all derive from them. Each loaded page passes through onSuccessListener, which
 * rechecks rows already chosen before handing the page to handleResponse. Saved ids come back
 * through instance state and are applied to the next page loaded while no chips exist.
 */
package cc.dranovik.common.views.usershare

import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cc.dranovik.common.BR
import cc.dranovik.common.R
import cc.dranovik.common.architecture.StringsResource
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.commands.ScrollListToTop
import cc.dranovik.common.commands.SelectSearchQuery
import cc.dranovik.common.lists.EndlessViewModel
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.safeDispose
import com.evvalia.sis.common.SisFactoryCommon
import io.reactivex.rxjava3.disposables.Disposable

abstract class RecommendEventViewModel(private val stringsResource: StringsResource) : EndlessViewModel<RecommendEventRowViewModel>(stringsResource), ShareUserViewModel {
    override val selectedUsersSectionVisible = ObservableBoolean(false)
    override val externalSearchProgressState = ObservableInt(View.GONE)
    final override var onItemClicked = object : ListAdapter.OnItemClickedListener<RecommendEventRowViewModel> {
        override fun onItemClicked(item: RecommendEventRowViewModel) {
            handleUserClick(item)
        }
    }
    final override val userChipGroupAdapter = UserViewGroupAdapter()
    final override var onChipItemClicked: View.OnClickListener
    private var lastSearchedQuery: String? = null
    private var loadDataDisposable: Disposable? = null
    override val scrollPosition = 0

    /**
     * -1 turns the cap off; any other value is the most chips handleUserClick allows.
     */
    protected var selectionLimit: Int = -1
    @get:Bindable
    override val hintViewVisible: Boolean
        get() = selectedUserIds.isEmpty()
    @get:Bindable
    override val sendRecommendationButtonVisibility: Boolean
        get() = !userChipGroupAdapter.items.isEmpty()

    // Ids kept across instance state, applied to the next loaded page while no chips are shown
    var selectedUserIdsField = longArrayOf()

    init {
        // The chip's tag holds its row. If that row isn't in the loaded list, handleUserClick gets
        // null and returns, so the removeItem below is what drops the chip.
        onChipItemClicked = View.OnClickListener {
            val itemUserShareRow = it.tag ?: return@OnClickListener
            when(itemUserShareRow){
                is UserShareRow -> {
                    val searchItem = adapter.items.firstOrNull { it.id == itemUserShareRow.id }
                    handleUserClick(searchItem)
                    userChipGroupAdapter.removeItem(itemUserShareRow)
                    notifyPropertyChanged(BR.sendRecommendationButtonVisibility)
                    notifyPropertyChanged(BR.hintViewVisible)
                }
            }
        }
        // Both handlers are wired at construction, so list rows and chip close icons go through
        // the same selection logic.
        userChipGroupAdapter.onClickListener = onChipItemClicked
        adapter.onItemClicked = onItemClicked
    }

    override fun setSearchProgressVisible(visible: Boolean) {
        externalSearchProgressState.set(if (visible) View.VISIBLE else View.INVISIBLE)
    }

    override var onSuccessListener: OnSuccessListener = object : OnSuccessListener {
        override fun onSuccessData(page: Int, userPageList: PageList<RecommendEventRowViewModel>, searchQuery: String?) {
            markUserAsSelected(userPageList.items)
            handleResponse(userPageList, page)
        }
    }

    override fun handleUserClick(recommendEventRowViewModel: RecommendEventRowViewModel?) {
        if (recommendEventRowViewModel == null) return
        // Example: with selectionLimit 3 and three chips, tapping an unchecked row only calls
        // onLimitReached. Unchecking is never blocked, because the test requires the row to be
        // unchecked.
        if (selectionLimit != -1 && !recommendEventRowViewModel.checked && selectedUserIds.size >= selectionLimit) {
            onLimitReached()
        } else {
            recommendEventRowViewModel.checked = !recommendEventRowViewModel.checked
            recommendEventRowViewModel.notifyChange()
            if (recommendEventRowViewModel.checked) {
                userChipGroupAdapter.addItem(recommendEventRowViewModel)
            } else {
                userChipGroupAdapter.removeItem(recommendEventRowViewModel)
            }
            notifyPropertyChanged(BR.sendRecommendationButtonVisibility)
            notifyPropertyChanged(BR.hintViewVisible)
            systemInteractor?.execute(SelectSearchQuery())
        }
    }

    /**
     * A blank query reloads page 1 as a refresh; otherwise the search is repeated without showing
     * the progress indicator.
     */
    fun onRefresh() {
        if (lastSearchedQuery.isNullOrBlank()) {
            loadData(1, true)
        } else {
            onSearch(lastSearchedQuery, false)
        }
    }

    /**
     * With an active query, the search spinner is shown in place of the base loading state. Both
     * paths then load through the query-aware overload.
     */
    override fun loadData(page: Int, refreshing: Boolean) {
        super.loadData(page, refreshing)
        if(lastSearchedQuery.isNullOrEmpty()){
            super.loadData(page, refreshing)
        } else {
            setSearchProgressVisible(true)
        }
        loadData(page, lastSearchedQuery)
    }

    /**
     * A null query picks the unfiltered loader; an empty string still goes to the search loader.
     */
    fun loadData(page: Int, searchQuery: String? = null) {
        searchQuery?.let {
            loaDataInner(page, it)
        } ?: loaDataInner(page)
    }

    private fun loaDataInner(page: Int, searchQuery: String) {
        // Disposing the previous request first means only the latest page or query delivers
        // results.
        loadDataDisposable.safeDispose()
        loadDataDisposable = provideData(page, searchQuery)
                .doOnError {
                    handleError(it, page)
                    setSearchProgressVisible(false)

                }
                .doOnNext {
                    onSuccessListener.onSuccessData(page, it, searchQuery)
                    setSearchProgressVisible(false)
                    // Only the first page of a non-blank query scrolls to the top, so paging
                    // through later results keeps the list position.
                    if (page == 1 && !searchQuery.isBlank()) {
                        systemInteractor.execute(ScrollListToTop())
                    }

                }
                .subscribe({ }, { })
    }

    private fun loaDataInner(page: Int) {
        loadDataDisposable.safeDispose()
        loadDataDisposable = provideData(page)
                .doOnError {
                    handleError(it, page)
                }
                .doOnNext {
                    onSuccessListener.onSuccessData(page, it, null)
                    // Only the unfiltered path toggles the selected-users section, showing it once
                    // the list holds any row.
                    selectedUsersSectionVisible.set(!adapter.items.isEmpty())
                }
                .subscribe({ }, { })
    }

    /**
     * Restored ids apply only while the chip group is empty, and are then cleared so later pages
     * add no chips. Example: with stored ids [5, 9] and a page holding ids 5 and 7, row 5 is
     * checked and gets one chip, and the stored ids are dropped even though 9 was absent.
     */
    override fun markUserAsSelected(usersResponse: List<RecommendEventRowViewModel>) {
        if (userChipGroupAdapter.items.isEmpty() && selectedUserIdsField.isNotEmpty()) {
            usersResponse.forEach {
                it.checked = selectedUserIdsField.contains(it.id)
            }
            userChipGroupAdapter.addItems(usersResponse.filter { it.checked })
            selectedUserIdsField = longArrayOf()
        }
        // Any row whose id already has a chip is checked again, so the selection survives reloads
        // and searches.
        userChipGroupAdapter.items.forEach { itemUserShareRow ->
            usersResponse.firstOrNull { it.id == itemUserShareRow.id }?.let {
                it.checked = true
            }
        }
        notifyPropertyChanged(BR.hintViewVisible)
    }

    override fun share() {
        if (userChipGroupAdapter.items.isNotEmpty()) share(selectedUserIds)
    }

    /**
     * Built fresh from the chips on each read, in chip order.
     */
    override val selectedUserIds: ArrayList<Long>
        get() {
            return ArrayList<Long>().apply {
                userChipGroupAdapter.items.forEach {
                    add(it.id)
                }
            }
        }

    /**
     * Clearing the query first makes emptyText and later refreshes use unfiltered mode.
     */
    override fun onCloseSearch() {
        lastSearchedQuery = null
        setSearchProgressVisible(false)
        loadData(false)
    }

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        this.lastSearchedQuery = lastSearchedQuery
        setSearchProgressVisible(showProgress)
        loadData(1, lastSearchedQuery)
    }

    override fun onShowSearch() {

    }

    final override val emptyText: String
        get() = if (lastSearchedQuery.isNullOrBlank()) emptyPaginationText else emptySearchText

    override val emptyPaginationText: String
        get() = super.emptyText

    override val emptySearchText: String
        get() = stringsResource.getString(R.string.no_results_for_query)

    /**
     * selectedUserIdsField holds the chip ids only while saveSis runs. It is then emptied, so a
     * running view-model doesn't reapply them in markUserAsSelected.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        selectedUserIdsField = selectedUserIds.toLongArray()
        SisFactoryCommon.saveSis(this, bundle)
        selectedUserIdsField = longArrayOf()
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        SisFactoryCommon.restoreSis(this, bundle)
    }

    /**
     * Stops any pending load when the interactor detaches, so no callbacks run for a detached
     * screen.
     */
    override fun detachSystemInteractor(systemInteractor: SystemInteractor<*>?) {
        super.detachSystemInteractor(systemInteractor)
        loadDataDisposable.safeDispose()
    }
}
