package cc.dranovik.app.ui.fragments.recommendedevent

import android.content.Context
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.RecommendEvent
import cc.dranovik.app.unsubscribe
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Friends the event can be recommended to, page by page and searchable; checked rows are sent
 * with [sendRecommendation].
 */
class RecommendEventViewModel(dataManager: DataManager, val event: Event) :
    EndlessRecyclerViewModel<RecommendEventRowViewModel>(dataManager), SearchDecorator.OnSearchListener {

    private var query: String? = null
    private var loadSubscription: Disposable? = null

    private val onRowClick = View.OnClickListener { view ->
        val row = view.tag as? RecommendEventRowViewModel ?: return@OnClickListener
        if (row.wasRecommended()) return@OnClickListener
        row.checked = !row.checked
        row.notifyChange()
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        if (adapter.items.isEmpty()) startLoadingData()
    }

    override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)
        beforeLoadData(page, showProgress)
        loadSubscription.unsubscribe()
        val source = query?.let { dataManager.getRecommendationCandidates(event.id, page, 20, it) }
            ?: dataManager.getRecommendationCandidates(event.id, page, 20)
        loadSubscription = source
            .doOnError { onError(it.message, page) }
            .doOnNext { list ->
                handleResponse(list.items.map { RecommendEventRowViewModel(it, dataManager) }, page,
                    list.meta.next != 0, dataManager.getString(R.string.empty_recommendations))
            }
            .subscribe({}, {})
    }

    override fun createItemView(context: Context, viewType: Int): BaseItemView<RecommendEventRowViewModel> =
        if (viewType == FOOTER_VIEW_TYPE) super.createItemView(context, viewType)
        else RecommendEventRow(context).apply { setOnClickListener(onRowClick) }

    /**
     * Sends the event to every checked friend and closes the screen.
     */
    fun sendRecommendation() {
        val ids = adapter.items.filter { it.checked }.map { it.candidate.id }
        if (ids.isEmpty()) return
        navigator?.showProgress(dataManager.getString(R.string.processing))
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

    override fun onShowSearch() {}

    override fun onCloseSearch() {
        onSearch("", false)
    }

    override fun onSearch(query: String, isSearching: Boolean) {
        this.query = query.ifEmpty { null }
        loadData(true, 1)
    }

    override fun onDestroy() {
        loadSubscription.unsubscribe()
        super.onDestroy()
    }
}
