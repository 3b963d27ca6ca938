/*
 * A loading-view model that reruns its action whenever the data manager reports NETWORK_CONNECTED
 * or REFRESH_DATA. The event subscriptions are set up from both attachSystemInteractor and
 * attachNavigator, after the base class attach runs.
 */
package cc.dranovik.app.viewmodels

import cc.dranovik.app.DataManager
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.SystemInteractor
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.views.loadingview.LoadingViewViewModel
import javax.inject.Inject

class AppLoadingViewViewModel @Inject
constructor(val dataManager: DataManager) : LoadingViewViewModel() {

    override fun attachSystemInteractor(systemInteractor: SystemInteractor<*>) {
        super.attachSystemInteractor(systemInteractor)

        handleEvents()
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        handleEvents()
    }

    private fun handleEvents() {
        // Each event stream is subscribed here and the subscription is passed to subscribeEvent.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.NETWORK_CONNECTED)
                .doOnNext {
                    // If no action is set, the event is ignored. onClick receives null because no
                    // view triggered it.
                    if (action != null)
                        action!!.onClick(null)
                }.subscribe())

        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_DATA)
                .doOnNext {
                    if (action != null)
                        action!!.onClick(null)
                }.subscribe())
    }
}
