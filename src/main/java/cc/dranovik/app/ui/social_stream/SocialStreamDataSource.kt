/*
 * Loads social stream pages for the view model's event by time key through the view model's data
 * manager. Each paging request subscribes to one Rx call, takes one emission and passes it to a
 * small consumer that calls the paging callback. The view model is shared state: it supplies the
 * event, the scroll target and newestItemTime, and it receives the empty-state and new-items
 * updates. The after and before requests keep their subscriptions so that a second request of the
 * same kind is ignored while one is running.
 */
package cc.dranovik.app.ui.social_stream

import androidx.paging.ItemKeyedDataSource

import cc.dranovik.app.backend.models.SocialStreamItem

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

class SocialStreamDataSource(private val viewModel: SocialStreamViewModel) : ItemKeyedDataSource<Long, SocialStreamItem>() {
    /**
     * Holds the running load-after subscription; loadAfter checks it before starting another
     * request.
     */
    var afterDisposable: Disposable? = null
    var beforeDisposable: Disposable? = null
    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<SocialStreamItem>) {
        val requestedInitialKey = params.requestedInitialKey
        // The updates call is used when there is a scroll target, or when there is no usable key
        // (null or -1). Otherwise the page starts after the requested key.
        val apiCall =
            if (!(viewModel.scrollToItem <= 0)
                || requestedInitialKey == null
                || requestedInitialKey == -1L
            ) {
                viewModel.dataManager.getSocialStreamUpdates(viewModel.event.id)
            } else {
                viewModel.dataManager.getSocialStreamAfter(
                    viewModel.event.id,
                    params.requestedLoadSize,
                    requestedInitialKey
                )
            }

        // The result consumer runs before observeOn, so the paging callback runs on the upstream
        // thread, while the view model handling runs on the main thread.
        apiCall
            .take(1)
            .doOnNext(SocialStreamInitialResultConsumer(callback))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(SocialStreamInitialHandlerConsumer(viewModel, requestedInitialKey))
            .subscribe({}, { it.printStackTrace() })
    }

    override fun loadAfter(
        params: ItemKeyedDataSource.LoadParams<Long>,
        callback: ItemKeyedDataSource.LoadCallback<SocialStreamItem>
    ) {
        // If an earlier load-after request is still subscribed, this call returns without starting
        // a request or calling the callback.
        if (afterDisposable != null && !afterDisposable!!.isDisposed) return
        afterDisposable = viewModel.dataManager.getSocialStreamAfter(viewModel.event.id, params.requestedLoadSize, params.key)
            .filter(SocialStreamAfterNotEmptyPredicate)
            .take(1)
            .doOnNext(SocialStreamAfterResultConsumer(callback))
            .subscribe({}, { it.printStackTrace() })
    }

    override fun loadBefore(
        params: ItemKeyedDataSource.LoadParams<Long>,
        callback: ItemKeyedDataSource.LoadCallback<SocialStreamItem>
    ) {
        if (beforeDisposable != null && !beforeDisposable!!.isDisposed) return
        beforeDisposable = viewModel.dataManager.getSocialStreamBefore(viewModel.event.id, params.key)
            .filter(SocialStreamBeforeNotEmptyPredicate)
            .take(1)
            .doOnNext(SocialStreamBeforeResultConsumer(viewModel, callback))
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Items with no createdAt get key 0.
     */
    override fun getKey(item: SocialStreamItem): Long = item.createdAt?.time ?: 0L

}
