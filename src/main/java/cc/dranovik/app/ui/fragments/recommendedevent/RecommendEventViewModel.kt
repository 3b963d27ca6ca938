/*
 * Lists the friends an event can be recommended to, a page at a time, with an optional search
 * query narrowing each request. Tapping a row toggles its checked flag and adds or removes that
 * friend in selectedUsersAdapter. Rows built for a new page read their checked state back from
 * that adapter, so a choice survives paging and searching. Every change to the choice refreshes
 * the two bindable flags that show either the hint or the send button. sendRecommendation posts
 * the chosen ids and leaves the screen when the post succeeds.
 */
package cc.dranovik.app.ui.fragments.recommendedevent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.RecommendEvent
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.unsubscribe
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.views.viewgroup.ViewGroupAdapter
import com.google.android.material.chip.Chip
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Friends the event can be recommended to, page by page and searchable; checked rows stand as
 * chips above the list and are sent with [sendRecommendation].
 */
class RecommendEventViewModel(dataManager: DataManager, val event: Event) :
    EndlessRecyclerViewModel<RecommendEventRowViewModel>(dataManager), SearchDecorator.OnSearchListener {

    /**
     * The current search text, or null for the unfiltered list. onSearch turns an empty query into
     * null, so a blank search uses the request that has no query argument.
     */
    private var query: String? = null
    /**
     * The page request in flight. loadData disposes the previous request before starting a new
     * one, so a late page from an older query cannot land after a newer one. onDestroy disposes it
     * too.
     */
    private var loadSubscription: Disposable? = null

    /**
     * One listener serves every candidate row. It reads the row view model from the clicked view's
     * tag and ignores a view whose tag is not one.
     */
    private val onRowClick = View.OnClickListener { view ->
        val row = view.tag as? RecommendEventRowViewModel ?: return@OnClickListener
        // A friend the event was already recommended to cannot be toggled.
        if (row.wasRecommended()) return@OnClickListener
        row.checked = !row.checked
        // notifyChange redraws the row's own checked state before the chip list changes.
        row.notifyChange()
        if (row.checked) {
            // Checking a row adds a chip and moves the navigator forward. Unchecking goes through
            // unselect, which looks the chip up by id.
            selectedUsersAdapter.addItem(row.candidate)
            onSelectionChanged()
            navigator?.moveForward(Navigator.Options.SCROLL_TO_POSITION)
        } else unselect(row.candidate.id)
    }

    /** The chosen friends, shown as chips; a chip's close icon takes its friend out of the choice. */
    val selectedUsersAdapter: ViewGroupAdapter<User> = object : ViewGroupAdapter<User>() {
        // Builds one closable chip per chosen friend. Closing a chip unchecks the matching row and
        // then drops the friend by id.
        override fun createView(itemPosition: Int, parent: ViewGroup): View {
            val user = items[itemPosition]
            return (LayoutInflater.from(parent.context).inflate(R.layout.user_chip_view, parent, false) as Chip).apply {
                text = user.displayName
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    // The row may not be in the loaded list, for example after a search replaced
                    // it, so the lookup is by candidate id and may find nothing. The chip is
                    // removed either way.
                    adapter.items.firstOrNull { it.candidate.id == user.id }?.let { it.checked = false; it.notifyChange() }
                    unselect(user.id)
                }
            }
        }
    }

    /**
     * Removes the chip whose user has this id, if there is one. The dependent flags are refreshed
     * even when nothing matched.
     */
    private fun unselect(id: Long) {
        selectedUsersAdapter.items.firstOrNull { it.id == id }?.let { selectedUsersAdapter.removeItem(it) }
        onSelectionChanged()
    }

    /**
     * Both bindable flags are derived from selectedUsersAdapter.items, so they must be notified
     * again after every add or remove.
     */
    private fun onSelectionChanged() {
        notifyPropertyChanged(BR.hintViewVisible)
        notifyPropertyChanged(BR.sendRecommendationButtonVisibility)
    }

    /**
     * Exactly one of hintViewVisible and sendRecommendationButtonVisibility is true. The hint
     * shows when no friend is chosen, and the button shows when one or more are.
     */
    @get:Bindable
    val hintViewVisible: Boolean
        get() = selectedUsersAdapter.items.isEmpty()

    @get:Bindable
    val sendRecommendationButtonVisibility: Boolean
        get() = selectedUsersAdapter.items.isNotEmpty()

    /**
     * Page one loads only when the list is empty, so attaching again keeps the rows already
     * loaded.
     */
    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        if (adapter.items.isEmpty()) startLoadingData()
    }

    /**
     * Asks for 20 candidates on the given page, adding the query when one is set.
     */
    override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)
        beforeLoadData(page, showProgress)
        loadSubscription.unsubscribe()
        val source = query?.let { dataManager.getRecommendationCandidates(event.id, page, 20, it) }
            ?: dataManager.getRecommendationCandidates(event.id, page, 20)
        // Each new row starts checked when its id is already among the chips. handleResponse also
        // gets list.meta.next != 0 and the empty-list text, so next = 3 passes true and next = 0
        // passes false.
        loadSubscription = source
            .doOnError { onError(it.message, page) }
            .doOnNext { list ->
                handleResponse(list.items.map { candidate -> RecommendEventRowViewModel(candidate, dataManager).apply { checked = selectedUsersAdapter.items.any { it.id == candidate.id } } }, page,
                    list.meta.next != 0, dataManager.getString(R.string.empty_recommendations))
            }
            .subscribe({}, {})
    }

    /**
     * The footer type keeps the base class's view. Every other type becomes a RecommendEventRow
     * wired to the shared click listener.
     */
    override fun createItemView(context: Context, viewType: Int): BaseItemView<RecommendEventRowViewModel> =
        if (viewType == FOOTER_VIEW_TYPE) super.createItemView(context, viewType)
        else RecommendEventRow(context).apply { setOnClickListener(onRowClick) }

    /**
     * Sends the event to every checked friend and closes the screen.
     */
    fun sendRecommendation() {
        // The chips, not the rows, decide who receives the recommendation, so friends chosen
        // before a search are still sent.
        val ids = selectedUsersAdapter.items.map { it.id }
        // With no friend chosen, nothing is posted and no progress is shown.
        if (ids.isEmpty()) return
        navigator?.showProgress(dataManager.getString(R.string.processing))
        // On success the progress is hidden and the screen closes. On failure the screen stays
        // open with the error message, or a generic text when the error has none.
        subscribeEvent(dataManager.postRecommendEvent(event.id, RecommendEvent(ids))
            .doOnError {
                navigator?.hideProgress()
                navigator?.showError(it.message ?: dataManager.getString(R.string.Something_went_wrong))
            }
            .doOnNext {
                navigator?.hideProgress()
                navigator?.goBack()
            })
    }

    /**
     * Opening search needs no preparation; the loaded list stays as it is.
     */
    override fun onShowSearch() {}

    override fun onCloseSearch() {
        // Closing search counts as an empty query, which clears the filter and reloads page one.
        onSearch("", false)
    }

    override fun onSearch(query: String, isSearching: Boolean) {
        // Every query change, a blank one included, restarts from page 1 with the progress shown.
        this.query = query.ifEmpty { null }
        loadData(true, 1)
    }

    override fun onDestroy() {
        loadSubscription.unsubscribe()
        super.onDestroy()
    }
}
