/*
 * Loads recommendations page by page and shows each one as an expandable row, wrapping every item
 * in a RecommendationViewModel before handing the page to the base class through handleResponse. A
 * page is requested only after getStoredUserRx emits, and each new emission restarts the page
 * request. Row clicks can mark a recommendation read, expand it, open its event or open its
 * recommenders. The event screen's result updates or removes matching rows, and bus refreshes or
 * user changes reload the list. Each of the three Rx subscriptions is disposed before it is
 * replaced and again in onDestroy.
 */
package cc.dranovik.app.ui.recommendations

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import cc.dranovik.app.DataManager
import cc.dranovik.app.EndlessRecyclerViewModel
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.Recommendation
import cc.dranovik.app.backend.models.errors.UserNotLoggedInError
import cc.dranovik.app.ui.activities.EventActivity
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.activities.hasEvent
import cc.dranovik.app.ui.activities.attendedetails.IUserDetails
import cc.dranovik.app.ui.activities.attendedetails.OnRefreshUsers
import cc.dranovik.app.ui.activities.attendedetails.listenForUserChanges
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.viewmodels.EventActivityViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.BusEvent
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class RecommendationsViewModel @Inject constructor(dataManager: DataManager) : EndlessRecyclerViewModel<RecommendationViewModel>(dataManager), OnRefreshUsers {

    /**
     * Outer stream of the stored user; the page request is nested inside it, so pageSubscription
     * depends on this one emitting.
     */
    private var userSubscription: Disposable? = null
    private var pageSubscription: Disposable? = null
    private var refreshSubscription: Disposable? = null
    /**
     * One listener shared by every row built in createItemView; a clicked view whose
     * R.attr.itemModel tag is not a RecommendationViewModel is ignored.
     */
    var onItemClick: View.OnClickListener

    init {
        // clear notifier when Recommendations View is displayed
        dataManager.clearRecommendationNotifications()

        onItemClick = View.OnClickListener { view ->
            val itemViewModel = view.getTag(R.attr.itemModel) as? RecommendationViewModel
            itemViewModel?.let {
                when (view.id) {
                    R.id.avatarsListView -> {
                        // Sends the recommendation along with how many rows are loaded right now.
                        navigator!!.moveForward(Navigator.Options.START_RECOMMENDED_BY_FRAGMENT, itemViewModel.item, adapter.itemCount)
                    }
                    R.id.close -> {
                        // recomendation mark read
                        if (!itemViewModel.item.ignored) {
                            // Only unread items go to the backend, so tapping the same row again
                            // sends nothing.
                            markRecommendationAsRead(itemViewModel.item)
                        }
                        itemViewModel.toggleExpand()
                        adapter.notifyItemChanged(itemViewModel)
                    }
                    R.id.viewPage -> {
                        // recomendation mark read
                        if (!itemViewModel.item.ignored) {
                            markRecommendationAsRead(itemViewModel.item)
                        }
                        // The result comes back through onActivityResult under REQUEST_CODE_EVENT.
                        navigator!!.startActivityForResult(EventActivity::class.java, EventActivity.getBundle(itemViewModel.item.event, false, dataManager), EventActivityViewModel.REQUEST_CODE_EVENT)
                    }
                    else -> {
                        // Any other clicked view, including the row itself, just toggles
                        // expansion.
                        itemViewModel.toggleExpand()
                        adapter.notifyItemChanged(itemViewModel)
                    }
                }
            }
        }
    }

    override fun onRefreshUsers() {
        // Reloads everything already shown in one request: page 1 with the page size set to the
        // current row count. For example, with 40 rows loaded it asks for page 1 of size 40, so
        // setItems keeps the list length instead of cutting it back to the first 20.
        refreshSubscription.unsubscribe()
        refreshSubscription = dataManager.getRecommendations(1, adapter.itemCount).doOnNext { recommendationPageList ->
            adapter.setItems(recommendationPageList.items.map { recommendation ->
                RecommendationViewModel(dataManager, recommendation)
            })
        }.subscribe({ }, { onError(it.message, 1) })
    }

    /**
     * Collects the recommending users of all loaded rows into one list; a null from_users adds
     * nothing, and a user who recommended several items appears several times.
     */
    override fun getItems(): List<IUserDetails> = adapter.items.flatMap { vm -> vm.item.from_users ?: emptyList() }

    // mark recommendation as read (on backend)
    private fun markRecommendationAsRead(recommendation: Recommendation) {
        // The empty error lambda in subscribe stops the error, already reported in doOnError, from
        // reaching RxJava's global handler.
        dataManager.putRecommendationMarkRead(recommendation.id)
                .doOnError { onError(it.message, 1) }
                .doOnNext {
                    // The flag is set only after the backend succeeds, and the badge sync happens
                    // after that.
                    recommendation.ignored = true

                    // update badge counter
                    dataManager.syncBadgeCounters()
                }
                .subscribe({ }, { })
    }

    override fun loadData(showProgress: Boolean, page: Int) {
        super.loadData(showProgress, page)
        beforeLoadData(page, showProgress)

        // Both are disposed so an older page response cannot land after a newer request.
        userSubscription.unsubscribe()
        pageSubscription.unsubscribe()

        userSubscription = dataManager
                .getStoredUserRx()
                .doOnNext {
                    pageSubscription.unsubscribe()
                    // Pages are fixed at 20 items. meta.next being non-zero tells handleResponse
                    // whether more pages exist.
                    pageSubscription = dataManager.getRecommendations(page, 20)
                            .doOnError {
                                when (it) {
                                    // UserNotLoggedInError
                                    is UserNotLoggedInError -> {
                                        // A logged-out user gets a dedicated image, message and
                                        // log-in action, and every other error gets a generic
                                        // message.
                                        onError(page, it, R.drawable.cactus_error_img, dataManager.getString(R.string.user_not_logged_in_recommendations), dataManager.getString(R.string.log_in))
                                    }
                                    else -> {
                                        onError(it.message, 1)
                                    }
                                }
                            }
                            .doOnNext {
                                val recommendationViewModels: MutableList<out RecommendationViewModel> = it.items.map { event -> RecommendationViewModel(dataManager, event) }.toMutableList()
                                handleResponse(recommendationViewModels, page, it.meta.next != 0, dataManager.getString(R.string.empty_recommendations))
                            }
                            .subscribe({ }, { })
                }
                .subscribe({ }, { onError(it.message, 1) })
    }

    override fun createItemView(context: Context, viewType: Int): RecommendationRow {
        val recommendationRow = RecommendationRow(context)
        recommendationRow.setOnClickListener(onItemClick)
        return recommendationRow
    }

    override fun onDestroy() {
        super.onDestroy()
        userSubscription.unsubscribe()
        pageSubscription.unsubscribe()
        refreshSubscription.unsubscribe()
    }

    override fun onActivityResult(navigator: Navigator, requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onActivityResult(navigator, requestCode, resultCode, data)

        // All four checks must pass; any other result leaves the rows untouched.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasEvent() && requestCode == EventActivityViewModel.REQUEST_CODE_EVENT) {
            refreshEventData(data.getEvent(dataManager))
        }
    }

    private fun refreshEventData(event: Event?) {
        // Scans every loaded row, so several recommendations for the same event are all updated.
        for (i in 0 until adapter.itemCount) {
            adapter
                    .getItem(i)
                    ?.let {
                        if (it.item.event!!.id == event!!.id) {
                            // An event that is offline, or deleted while the user is not an admin,
                            // is removed; otherwise the row gets the fresh event.
                            if (event.offline || (event.deleted && !dataManager.storedUser.isAdmin())) {
                                adapter.removeAndNotify(i)
                                // Returns right after the first removal, because later indices
                                // have shifted.
                                return
                            }
                            adapter.getItem(i)!!.item.event = event
                            adapter.notifyItemChanged(i)
                        }
                    }

        }
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        // refresh if received event via eventbus
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_RECOMMENDATION).doOnNext {
            // A refresh bus event calls the base class's refresh listener directly.
            onRefreshListener.onRefresh()
        })

        // refresh if user's info changed
        subscribeEvent(listenForUserChanges(this,dataManager))
    }

}
