/*
 * Loads the exhibitor categories of one event from DataManager and shows them as a flat list of
 * category headers, each followed by its exhibitor rows, with a search mode that filters a
 * deduplicated exhibitor list. Loading starts when a navigator is attached and whenever swipe
 * refresh turns on; each new load first disposes the previous subscription, and detaching disposes
 * it too. The eventId must be set before attachNavigator, since loadData reads it. Search
 * callbacks swap the adapter returned by recyclerAdapter and notify data binding so the list view
 * picks up the change.
 */
package cc.dranovik.app.ui.exhibitors

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel.DataManagerIntegration
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.stats.DranovikStat
import cc.dranovik.app.model.Exhibitor
import cc.dranovik.app.model.ExhibitorCategory
import cc.dranovik.app.model.remote.ExhibitorCategoryModel
import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.app.model.remote.match
import cc.dranovik.app.viewmodels.ListViewModel
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.SearchQueryDecorator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.text.Collator
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

class ExhibitorListAllCategoriesViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val progressActionDecorator: ProgressActionDecorator,
    private val refreshViewModel: SwipeRefreshViewModel,
    val mainAdapter: ExhibitorListAllCategoriesAdapter,
) : BaseViewModel(),
    ListViewModel<DataManagerIntegration>,
    SearchDecorator.OnSearchListener {
    override fun getProgressActionDecorator(): ProgressActionDecorator = progressActionDecorator



    /**
     * Search rows are kept when the exhibitor model matches the current query through the match
     * extension.
     */
    private val searchQueryDecorator = object : SearchQueryDecorator<ExhibitorRowViewModel>() {
        override fun shouldItemInclude(
            t: ExhibitorRowViewModel,
            lastSearchQuery: String
        ): Boolean {
            return t.model.match(lastSearchQuery)
        }
    }
    private var searchVisible = ObservableBoolean()

    private val allExhibitorsViewModels: HashMap<Long, ExhibitorRowViewModel> = LinkedHashMap()

    /**
     * Stays 0 until setEventId is called, and is used both for loading and for the details bundle.
     */
    private var eventId: Long = 0

    private var disposable: Disposable? = null

    /**
     * Rows carry their ExhibitorRowViewModel in the view tag; the click is recorded as a stat
     * before the details screen opens.
     */
    private val onExhibitorItemClicked = View.OnClickListener { v ->
        val model = (v.tag as ExhibitorRowViewModel).model

        dataManager.addStat(DranovikStat("exhibitor_click", model.eventId, model.id))
        navigator?.startActivity(
            ExhibitorsDetailsActivity::class.java,
            ExhibitorsDetailsActivity.getStartBundle(eventId, model)
        )
    }

    init {

        // Only a change of the refreshing flag to true starts a new load.
        refreshViewModel.refreshingObservable
            .addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    if (refreshViewModel.refreshingObservable.get()) {
                        loadData()
                    }
                }
            })

        mainAdapter.onExhibitorItemClicked = onExhibitorItemClicked

        // onExhibitorSearchItemClicked is declared below this block, but it is read only when
        // createViewItem runs after construction, so it is already set by then.
        searchQueryDecorator.searchAdapter = object : BaseRecycleAdapter<ExhibitorRowViewModel>() {
            override fun createViewItem(context: Context, viewType: Int): BaseItemView<ExhibitorRowViewModel> {
                val item = ExhibitorRow(context)
                item.setOnClickListener(onExhibitorSearchItemClicked)
                item.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return item
            }
        }
    }

    /**
     * The view context is cast to Activity so the keyboard can be closed before leaving the search
     * results.
     */
    private val onExhibitorSearchItemClicked = View.OnClickListener { v ->
        val model = v.tag as ExhibitorRowViewModel

        Utils.hideKeyboard(v.context as Activity)

        val exhibitor = model.model
        dataManager.addStat(DranovikStat("exhibitor_click", exhibitor.eventId, exhibitor.id))
        navigator?.startActivity(
            ExhibitorsDetailsActivity::class.java,
            ExhibitorsDetailsActivity.getStartBundle(eventId, exhibitor))
    }

    override val refreshingObservable: ObservableBoolean
        get() = refreshViewModel.refreshingObservable


    /**
     * The cast is unchecked because both adapters hold different item types; being Bindable, this
     * getter is read again after each notifyPropertyChanged(BR.recyclerAdapter).
     */
    @Suppress("UNCHECKED_CAST")
    @get:Bindable
    override val recyclerAdapter: BaseRecycleAdapter<DataManagerIntegration>
        get() = if (searchQueryDecorator.isSearching()) {
            searchQueryDecorator.searchAdapter as BaseRecycleAdapter<DataManagerIntegration>
        } else {
            mainAdapter as BaseRecycleAdapter<DataManagerIntegration>
        }

    fun setEventId(eventId: Long) {
        this.eventId = eventId
    }

    /**
     * Categories are ordered by sort before anything else, so headers, rows and the search list
     * all follow that order; for example, A(sort 2, exhibitors x,y) and B(sort 1, y) become [B, y,
     * A, x, y] in the list, while search gets [y, x].
     */
    fun setData(items: List<ExhibitorCategory>) {

        val allData = items.sortedBy { it.sort }
        refreshViewModel.refreshingObservable.set(false)

        // makeRelations changes the categories in place, so its return value is not needed here.
        makeRelations(allData)

        val uniqueItemsFromAll = getUniqueExhibitors(allData)
            .map { ExhibitorRowViewModel(ExhibitorModel.from(it)) }

        searchQueryDecorator.setAllItems(uniqueItemsFromAll)

        val flatCategories = allData
            .map { data ->
                return@map CategoryHeaderViewModel().apply {
                    model = ExhibitorCategoryModel
                        .from(data)
                }
            }
            .flatMap { header ->
                return@flatMap listOf(header) + (header.model as ExhibitorCategoryModel).exhibitors
                    .map {
                        ExhibitorRowViewModel(it)
                    }
            }

        mainAdapter.setItems(flatCategories)

        // Search is offered only when the main list has something to filter.
        searchVisible.set(!mainAdapter.isEmpty())
        invalidateInfoText()

        // Restoring the saved scroll state only after setItems means there are rows to scroll to.
        SaveRecyclerViewStateDelegate.restoreState(navigator)
    }



    /**
     * The filtering is delegated to the search decorator, and the info text is then recomputed for
     * the filtered result.
     */
    override fun onSearch(lastSearchedQuery: String, showProgress: Boolean) {
        searchQueryDecorator.onSearch(lastSearchedQuery)
        invalidateInfoText()
    }

    /**
     * Flagging the main adapter and notifying recyclerAdapter makes binding switch to the search
     * adapter.
     */
    override fun onShowSearch() {
        mainAdapter.searching = true
        searchQueryDecorator.onShowSearch()
        notifyPropertyChanged(BR.recyclerAdapter)
        invalidateInfoText()
    }

    override fun onCloseSearch() {
        mainAdapter.searching = false
        searchQueryDecorator.onCloseSearch()
        notifyPropertyChanged(BR.recyclerAdapter)
        invalidateInfoText()
    }

    /**
     * An empty list shows a message that depends on whether a search is active; a non-empty list
     * passes an empty string to showInfo.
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

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        Utils.dispose(disposable)
        loadData()
    }

    /**
     * Results are observed on the main thread because setData updates adapters and observables;
     * every emission replaces the whole list, errors go to handleError, and the empty error
     * consumer in subscribe keeps RxJava from raising an unhandled error.
     */
    fun loadData() {
        Utils.dispose(disposable)
        disposable = dataManager
            .getExhibitorsCategoriesFlowable(eventId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(this::handleError)
            .doOnNext { this.setData(it.map(ExhibitorCategory::from)) }
            .subscribe({ }, { })
    }

    /**
     * The retry listener calls loadData again, and refresh and search are switched off so the UI
     * does not stay in a loading or searchable state.
     */
    private fun handleError(throwable: Throwable) {
        progressActionDecorator.showError(
            throwable,
            View.OnClickListener { loadData() })
        refreshViewModel.refreshingObservable.set(false)
        searchVisible.set(false)
    }

    /**
     * Disposing before detaching stops late emissions from calling setData without a navigator.
     */
    override fun detachNavigator() {
        Utils.dispose(disposable)
        super.detachNavigator()
    }



    companion object {

        /**
         * Categories with null exhibitors add nothing, and the first exhibitor seen with each id
         * is kept in order; for example, ids [1,2] and [2,3] give [1,2,3].
         */
        fun getUniqueExhibitors(items: List<ExhibitorCategory>): List<Exhibitor> {
            val allExhibitorsMutable = items.flatMap { it.exhibitors ?: emptyList() }

            val uniqueSet = HashSet<Long>()
            val newAllItems = ArrayList<Exhibitor>()

            for (i in allExhibitorsMutable) {
                if (uniqueSet.add(i.id)) {
                    newAllItems.add(i)
                }
            }
            return newAllItems
        }

        /**
         * Each unique exhibitor gets clones of every category, except those with id -2, that lists
         * its id. Those lists are then copied onto every exhibitor object in those categories.
         * Finally each category's exhibitors are sorted by name, and the same list is returned.
         */
        fun makeRelations(items: List<ExhibitorCategory>): List<ExhibitorCategory> {
            val uniqueExhibitors = getUniqueExhibitors(items)
            uniqueExhibitors.forEach {
                it.categories =
                    items.filterNot { it.id == -2L }
                        .filter { category ->
                            category.exhibitors?.any { exhibitor -> exhibitor.id == it.id } == true
                        }
                    .map { category -> category.clone() }
            }

            items.filterNot { it.id == -2L }
                .forEach { category ->
                    category.exhibitors?.forEach { exhibitor ->
                        exhibitor.categories =
                            uniqueExhibitors.find { it.id == exhibitor.id }?.categories
                    }
                }

            val comparator = exhibitorsComparator()
            items.forEach { category ->
                category.exhibitors = category.exhibitors?.sortedWith(comparator)
            }

            return items
        }

        const val HEADER_VIEW_TYPE = 10
        const val NORMAL_VIEW_TYPE = 11


    }



}

/**
 * The Polish collator at SECONDARY strength ignores case but still tells accented letters apart,
 * so "ala" equals "Ala" while "a" and "ą" differ.
 */
fun exhibitorsComparator(): Comparator<Exhibitor> {
    val collator = Collator.getInstance(Locale("pl", "PL"))
    collator.strength = Collator.SECONDARY
    return Comparator { exhibitor, other -> collator.compare(exhibitor.name, other.name) }
}
