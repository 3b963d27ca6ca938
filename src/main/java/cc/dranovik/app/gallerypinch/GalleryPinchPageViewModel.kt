/*
 * Loads pages from the subclass's provideData stream into the pager adapter and drives the loading
 * view. It shows progress while waiting, an info message when the list is empty, and an error with
 * a retry that calls loadData again. After each update it tells the navigator to refresh its tabs.
 * The subscription is disposed before each reload and in onDestroy.
 */
package cc.dranovik.app.gallerypinch

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.ImagePage
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Pager of zoomable images (floor plans, exhibitor photos or a booth map); the subclass supplies
 * the pages.
 */
abstract class GalleryPinchPageViewModel(
    private val resources: DataManager,
    @JvmField val adapter: VenuePagerAdapter,
    @JvmField val loadingView: ProgressActionDecorator
) : BaseViewModel() {

    var eventId: Long = -1L

    private var loadDisposable: Disposable? = null

    abstract fun provideData(): Flowable<List<ImagePage>>

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        navigator.moveForward(Navigator.Options.NOTIFY_TABS_CHANGED)
    }

    fun loadData() {
        safeDispose(loadDisposable)
        loadingView.showProgress()
        loadDisposable = provideData()
            .doOnError { throwable ->
                loadingView.handleError(throwable)
                // The retry restarts the whole load, which first disposes the failed subscription.
                loadingView.onErrorClicked.set { loadData() }
            }
            .doOnNext { pages ->
                adapter.setData(ArrayList(pages))
                navigator?.moveForward(Navigator.Options.NOTIFY_TABS_CHANGED)
                if (pages.isEmpty()) {
                    loadingView.showInfo(resources.getString(R.string.no_items))
                } else {
                    loadingView.hide()
                }
            }.subscribe({}, {})
    }

    override fun onDestroy() {
        safeDispose(loadDisposable)
        super.onDestroy()
    }
}
