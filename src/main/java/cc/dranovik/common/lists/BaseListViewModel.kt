/*
 * Backs a list that loads in one go: loadData fetches everything, handleResponse replaces the
 * adapter's items and sets the empty state, and handleError puts an error with retry into the
 * loading view. A swipe refresh sets refreshing to true, which triggers loadData(true), and either
 * outcome sets it back to false.
 */
package cc.dranovik.common.lists

import android.view.View.GONE
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

abstract class BaseListViewModel<T : ItemViewModel> :
    BaseViewModel(), ListRecycler<T> {

    override val scrollPosition = 0
    val scrollY = ObservableInt()
    private val refreshViewModel = RefreshViewModel()
    override val refreshingEnabled = refreshViewModel.refreshingEnabled
    override val refreshing = refreshViewModel.refreshing
    override val loadingView = LoadingViewViewModel()
    override val searchProgressState: ObservableInt = ObservableInt(GONE)

    /**
     * handleResponse swaps this adapter's contents, not the adapter itself.
     */
    @get:Bindable
    override var adapter = ListAdapter<T>(null)

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)
        enableRefreshData()
    }

    /**
     * Only a change to true reloads, so the false written by handleResponse and handleError does
     * not start another load.
     */
    protected open fun enableRefreshData() {
        subscribeEvent(
            refreshViewModel.refreshing.addOnPropertyChanged { observable ->
                if (observable.get()) {
                    loadData(true)
                }
            }
        )
    }

    override fun setSearchProgressVisible(visible: Boolean) {
        searchProgressState.set(visible.mapToVisibility())
    }

    override fun handleResponse(response: List<T>) {
        // The whole list is replaced each time; there is no paging here.
        refreshViewModel.refreshing.set(false)
        adapter.setItems(response)
        checkEmptyState()
    }

    override fun checkEmptyState() {
        val isEmpty = adapter.items.isEmpty()
        if (isEmpty) {
            val text = emptyText
            loadingView.showInfoText(text)
        } else {
            loadingView.hide()
        }
    }

    /**
     * Unlike the endless list, the error replaces the view even when items are already shown. The
     * message falls back from localized message to plain message to getDefaultErrorMessage.
     */
    fun handleError(throwable: Throwable) {
        val errText = throwable.localizedMessage ?: throwable.message ?: getDefaultErrorMessage()
        showError(errText)
        refreshViewModel.refreshing.set(false)
    }

    /**
     * Retry reloads with refreshing false, the same as a first load.
     */
    private fun showError(errorText: String) {
        loadingView.showError(
            message = errorText,
            actionText = retryActionText(),
            action = {
                loadData(false)
            }
        )
    }

    /**
     * Text shown when the list is empty
     */
    abstract override val emptyText: String

    /**
     * Name of retry button which shows when error
     */
    abstract fun retryActionText(): String

    /**
     * Error message shown when the error has no message of its own
     */
    abstract fun getDefaultErrorMessage(): String
}
