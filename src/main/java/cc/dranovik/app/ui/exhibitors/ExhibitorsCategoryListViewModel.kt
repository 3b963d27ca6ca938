/*
 * Loads the exhibitors of one category for an event, sorts them, wraps each in an
 * ExhibitorRowViewModel and hands the list both to a main adapter and to a search decorator that
 * fills a second adapter with filtered rows. setData, or restoreInstanceState which calls it, must
 * run before loadData, because loading dereferences the category with !!. A swipe-refresh callback
 * reloads without the full progress view, and each load first disposes the previous subscription.
 * Search callbacks switch which adapter recyclerAdapter returns and refresh the empty-state text.
 */
package cc.dranovik.app.ui.exhibitors

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.model.ExhibitorCategory
import cc.dranovik.app.model.remote.ExhibitorCategoryModel
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.viewmodels.ListViewModel
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.removeDiacriticsSigns
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.SearchQueryDecorator
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

/**
 * View model for the list of exhibitors of a single category.
 */
class ExhibitorsCategoryListViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val swipeRefreshViewModel: SwipeRefreshViewModel,
    private val progressActionDecorator: ProgressActionDecorator,
) : BaseViewModel(), ListViewModel<ExhibitorRowViewModel>, SearchDecorator.OnSearchListener {
    override fun getProgressActionDecorator(): ProgressActionDecorator = progressActionDecorator

    /**
     * Stays 0 until setData or restoreInstanceState assigns it.
     */
    private var eventId = 0L
    private var exhibitorCategoryModel: ExhibitorCategoryModel? = null
    /**
     * Holds the running load so that a new load or onDestroy can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * Holds the full list. The search decorator gets its own adapter from createAdapter in init,
     * so filtered results never replace these items.
     */
    private val adapter: BaseRecycleAdapter<ExhibitorRowViewModel> = createAdapter()
    /**
     * Rows without an ExhibitorRowViewModel tag are ignored. The stat uses the exhibitor's own
     * eventId, but the details screen gets this screen's eventId.
     */
    val onItemClick = View.OnClickListener { view: View ->
        val itemViewModel = view.tag as? ExhibitorRowViewModel ?: return@OnClickListener
        val exhibitorModel = itemViewModel.model
        dataManager.addStat(DranovikStat("exhibitor_click", exhibitorModel.eventId, exhibitorModel.id))
        navigator?.startActivity(
            ExhibitorsDetailsActivity::class.java,
            ExhibitorsDetailsActivity.getStartBundle(eventId, exhibitorModel)
        )
        Utils.hideKeyboard(view.context as Activity)
    }
    private val searchQueryDecorator: SearchQueryDecorator<ExhibitorRowViewModel> = object :
        SearchQueryDecorator<ExhibitorRowViewModel>() {
        // An item matches when its name or position, with diacritics removed and lowercased in the
        // default locale, contains the query. A null field never matches. The query is used
        // exactly as passed, with no normalization here.
        override fun shouldItemInclude(t: ExhibitorRowViewModel, lastSearchQuery: String): Boolean {
            return t.model.name?.removeDiacriticsSigns()?.lowercase(Locale.getDefault())
                ?.contains(lastSearchQuery) == true || t.model.position?.removeDiacriticsSigns()
                ?.lowercase(Locale.getDefault())?.contains(lastSearchQuery) == true
        }
    }

    init {
        // Reloads page 1 without the full progress view whenever the refreshing flag changes.
        swipeRefreshViewModel.refreshingObservable.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                loadData(false, 1)
            }
        })
        searchQueryDecorator.searchAdapter = createAdapter()
    }

    override val refreshingObservable: ObservableBoolean
        get() = swipeRefreshViewModel.refreshingObservable

    private fun createAdapter(): BaseRecycleAdapter<ExhibitorRowViewModel> {
        return object : BaseRecycleAdapter<ExhibitorRowViewModel>() {
            override fun createViewItem(
                context: Context, viewType: Int,
            ): BaseItemView<ExhibitorRowViewModel> {
                return createRow(context)
            }
        }
    }

    /**
     * Every row shares onItemClick, which finds the row's model through the view tag rather than
     * through the row itself.
     */
    private fun createRow(context: Context): BaseItemView<ExhibitorRowViewModel> {
        val row = ExhibitorRow(context)
        row.setOnClickListener(onItemClick)
        return row
    }

    /**
     * Checks whichever adapter is currently shown. While searching, an empty result gets the
     * query-specific message; otherwise it gets the no-categories message. An empty string clears
     * the text when rows exist.
     */
    private fun invalidateInfoText() {
        if (recyclerAdapter.isEmpty()) {
            if (searchQueryDecorator.isSearching()) {
                progressActionDecorator.showInfo(dataManager.getString(R.string.no_exhibitors_for_this_query))
            } else {
                progressActionDecorator.showInfo(dataManager.getString(R.string.no_categories_for_this_event))
            }
        } else {
            progressActionDecorator.showInfo("")
        }
    }

    /**
     * Empty until a category is set.
     */
    @get:Bindable
    val title: String
        get() {
            return exhibitorCategoryModel?.name ?: ""
        }

    /**
     * Always shows the progress view and starts from page 1.
     */
    fun setData(eventId: Long, exhibitorCategoryModel: ExhibitorCategoryModel?) {
        this.eventId = eventId
        this.exhibitorCategoryModel = exhibitorCategoryModel
        loadData(true, 1)
    }

    /**
     * page is only carried into the retry listener and is not used in the query. The inverse of
     * showProgress goes to loadExhibitorsWithoutCategories, so a swipe refresh passes true and a
     * first load passes false.
     */
    fun loadData(showProgress: Boolean, page: Int) {
        if (showProgress) {
            progressActionDecorator.showProgress()
        }

        // Disposing first keeps an older, slower load from overwriting the rows of a newer one.
        Utils.dispose(disposable)
        // -2 marks the pseudo-category of exhibitors without a category
        disposable = (if (exhibitorCategoryModel!!.id == -2L) {
            dataManager.loadExhibitorsWithoutCategories(eventId, !showProgress)
        } else {
            // Loads every category of the event, links them with makeRelations, then keeps only
            // the exhibitors of the matching id. If the category is missing, the result is an
            // empty list rather than an error.
            dataManager.getExhibitorsCategoriesFlowable(eventId)
                .map { list ->
                    val categories = list.map { ExhibitorCategory.from(it) }
                    ExhibitorListAllCategoriesViewModel.makeRelations(categories)
                    categories
                }.map { categories ->
                    categories.find { it.id == exhibitorCategoryModel!!.id }?.exhibitors ?: emptyList()
                }
        })
            .doOnError { e ->
                swipeRefreshViewModel.refreshingObservable.set(false)
                // The retry repeats the same arguments. The empty error handler in subscribe keeps
                // the stream error from being rethrown, since the error has already been shown
                // here.
                progressActionDecorator.showError(
                    e,
                    View.OnClickListener { loadData(showProgress, page) })
            }
            .map { list -> list.sortedWith(exhibitorsComparator()) }
            .map { exhibitors -> exhibitors.map { ExhibitorRowViewModel(ExhibitorModel.from(it)) } }
            .doOnNext { exhibitorRowViewModels: List<ExhibitorRowViewModel> ->
                swipeRefreshViewModel.refreshingObservable.set(false)
                progressActionDecorator.hide()
                // The search decorator gets the same new rows as the main adapter, so searching
                // works on fresh data.
                searchQueryDecorator.setAllItems(exhibitorRowViewModels)
                adapter.setItems(exhibitorRowViewModels)

                // restore recycler state
                SaveRecyclerViewStateDelegate.restoreState(navigator)
            }.subscribe({ }, { })
    }

    /**
     * Falls back to the main adapter when not searching, or when no search adapter is set.
     */
    @get:Bindable
    override val recyclerAdapter: BaseRecycleAdapter<ExhibitorRowViewModel>
        get() {
            if (searchQueryDecorator.isSearching()) {
                searchQueryDecorator.searchAdapter?.let { return it }
            }
            return adapter
        }

    override fun onShowSearch() {
        searchQueryDecorator.onShowSearch()
        invalidateInfoText()
        // Notifies so that the binding swaps to the other adapter. onSearch does not notify,
        // because the adapter stays the same while searching.
        notifyPropertyChanged(BR.recyclerAdapter)
    }

    override fun onCloseSearch() {
        searchQueryDecorator.onCloseSearch()
        invalidateInfoText()
        notifyPropertyChanged(BR.recyclerAdapter)
    }

    override fun onSearch(lastSearchedQuery: String, showProgress: Boolean) {
        searchQueryDecorator.onSearch(lastSearchedQuery)
        invalidateInfoText()
    }

    override fun onDestroy() {
        Utils.dispose(disposable)
        super.onDestroy()
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putLong(EVENT_KEY, eventId)
        bundle.putParcelable(MODEL_KEY, exhibitorCategoryModel)
    }

    /**
     * setData reloads with the full progress view after the category and event id are read back.
     */
    override fun restoreInstanceState(navigator: Navigator, bundle: Bundle) {
        super.restoreInstanceState(navigator, bundle)
        exhibitorCategoryModel = bundle.getParcelable(MODEL_KEY)
        eventId = bundle.getLong(EVENT_KEY)
        setData(eventId, exhibitorCategoryModel)
    }

    companion object {
        const val EVENT_KEY = "eventKey"
        private const val MODEL_KEY = "modelKey"
    }
}
