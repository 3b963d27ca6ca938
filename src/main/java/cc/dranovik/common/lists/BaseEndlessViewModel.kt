/*
 * Drives a paged list: the adapter asks for a page, loadData shows progress for it, and
 * handleResponse or handleError update the adapter and loading view by page number. Page 1
 * replaces the list and settles the empty state, while later pages append and use the adapter
 * footer. A swipe refresh reloads page 1 without spinners. Each result, success or error, clears
 * the refreshing flag.
 */
package cc.dranovik.common.lists

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableInt
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.models.PageList
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

abstract class BaseEndlessViewModel<T : ItemViewModel> :
    BaseViewModel(), EndlessRecycler<T> {

    /**
     * Fixed at 0; no shown code changes it.
     */
    override val scrollPosition: Int = 0

    private val refreshViewModel = RefreshViewModel()
    override val searchProgressState: ObservableInt = ObservableInt(GONE)
    override val refreshingEnabled = refreshViewModel.refreshingEnabled
    override val refreshing = refreshViewModel.refreshing
    override val loadingView = LoadingViewViewModel()
    /**
     * Each page the adapter requests reaches loadData after the adapter's own onStartLoad has run,
     * so paging needs no extra wiring in subclasses.
     */
    override var adapter: EndlessListAdapter<T> =
        object : EndlessListAdapter<T>() {
            override fun onStartLoad(page: Int) {
                super.onStartLoad(page)
                loadData(page)
            }
        }

    override fun setSearchProgressVisible(visible: Boolean) {
        searchProgressState.set(if (visible) VISIBLE else GONE)
    }

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        // The refresh listener is registered only here, so swipe refresh has no effect before
        // attachSystemInteractor.
        initRefreshCallback()
    }

    open fun initRefreshCallback() {
        subscribeEvent(
            refreshViewModel.refreshing.addOnPropertyChanged { observableField ->
                if (observableField.get()) {
                    // Clears the loading view and adapter states, then loads page 1 with
                    // refreshing true so beforeLoadData shows no spinner. The later reset of the
                    // flag to false is ignored by the check above.
                    loadingView.hide()
                    adapter.resetStates()
                    loadData(1, true)
                }
            }
        )
    }


    override fun loadData(refreshing: Boolean) {
        loadData(1, refreshing)
    }

    open fun loadData(page: Int, refreshing: Boolean = false) {
        // Only prepares the progress state; no request is made here, so overrides must fetch and
        // then report through handleResponse or handleError.
        beforeLoadData(page = page, refreshing = refreshing)
    }

    open fun beforeLoadData(page: Int, refreshing: Boolean) {
        // Progress is shown only for a non-refreshing load
        if (!refreshing) {
            // Example: page 1 with items already shown keeps the list and shows no spinner, while
            // page 3 shows progress in the footer instead.
            if (page == 1) {
                if (adapter.items.isEmpty()) {
                    loadingView.showProgress()
                }
            } else {
                adapter.showFooterView()
                adapter.footer.showProgress()
            }
        }
    }

    override fun handleResponse(response: PageList<T>, page: Int) {
        // The end-of-list flag is set before the items are placed, whatever the page number.
        if (!response.meta.hasNext()) {
            adapter.setNoMoreItems()
        }
        if (page == 1) {
            adapter.setItems(response.items)
            checkEmptyState()
        } else {
            adapter.addItems(response.items)
        }
        // The footer and refreshing flag are reset on every page, which covers both swipe refresh
        // and footer loads.
        adapter.hideFooterView()
        refreshViewModel.refreshing.set(false)
    }


    override fun checkEmptyState() {
        if (adapter.items.isEmpty()) {
            loadingView.showInfoText(emptyText)
        } else {
            loadingView.hide()
        }
    }

    fun handleError(throwable: Throwable, page: Int) {
        val errText = throwable.localizedMessage ?: throwable.message ?: defaultErrorMessage
        // A page 1 failure while items are shown stays silent and keeps the old list, but a later
        // page shows the error and retry in the footer.
        if (page == 1) {
            if (adapter.items.isEmpty()) {
                showError(errText, loadingView, page)
            }
        } else {
            showError(errText, adapter.footer as LoadingViewViewModel, page)
        }
        refreshViewModel.refreshing.set(false)
    }

    /**
     * Retry reloads the same failed page as a normal load, so progress appears again.
     */
    private fun showError(errorText: String, view: LoadingViewViewModel, page: Int) {
        view.showError(
            message = errorText,
            actionText = retryActionText(),
            action = { loadData(page, false) }
        )
    }

    abstract override val emptyText: String
    abstract fun retryActionText(): String
    abstract val defaultErrorMessage: String
}
