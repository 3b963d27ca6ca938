/*
 * Loads an event's agenda, keeps only lectures with a configured video stream that the user may
 * join, and splits them into a live-and-upcoming page (index 0) and a past page (index 1).
 * attachNavigator starts the load and wires search and refresh callbacks, loadData fetches and
 * filters the track items, and handleData builds row view models, sorts them, passes each list to
 * its page view model and refreshes both tab titles. Timers notify upcoming rows when their join
 * window opens. Setting event pushes its id to both pages and to the meeting delegation, and
 * detachNavigator clears the callbacks and the load subscription.
 */
package cc.dranovik.app.onlinemeetings

import android.view.View
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.altagenda.LectureComparator
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.InvalidateTabText
import cc.dranovik.app.base.command
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.activities.lecturedetails.OnlineMeetingDelegation
import cc.dranovik.app.ui.meeting.meetinglist.TabsScreen
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.comparators.RangeIncomingCurrentComparator
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.rx.EmmitCurrentToPast
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.isInFuture
import cc.dranovik.common.utils.isInPast
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.viewmodels.search.OnSearch
import cc.dranovik.common.views.loadingview.LoadingViewViewModel
import cc.dranovik.common.views.loadingview.showError
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Serves as the tab screen and the search listener, forwarding every search action to whichever
 * page currentPage selects.
 */
class OnlineMeetingsActivityViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val liveAndUpcomingOnlineMeetingsPageViewModel: OnlineMeetingPageViewModel,
    private val pastOnlineMeetingsPageViewModel: OnlineMeetingPageViewModel,
    private val viewModelsFactory: LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel
) : BaseViewModel(),
    TabsScreen, SearchDecorator.OnSearchListener {

    override val viewPagerVisibility: ObservableInt = ObservableInt(View.GONE)
    override var currentPage = ObservableInt(0)
    override val progressActionDecorator: LoadingViewViewModel = LoadingViewViewModel()
    /**
     * Holds the start timers created by the latest handleData call; it is replaced on each call.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Tapping a row opens lecture details for the current event and that row's track item.
     */
    private val onItemClicked = object : ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> {
        override fun onItemClicked(item: LectureOnlineMeetingRowViewModel) {
            navigator?.startActivity(
                LectureDetailsActivity::class.java,
                LectureDetailsActivity.getLectureBaseBundle(
                    dataManager,
                    event,
                    item.item,
                    false
                )
            )
        }
    }

    private val onItemJoinLiveNowClicked: ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> =
        object : ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> {
            override fun onItemClicked(item: LectureOnlineMeetingRowViewModel) {
                // When beforeJoin returns true the join stops here; otherwise the track item is
                // assigned before the button handler is called.
                if (onlineMeetingDelegation.beforeJoin(item.item)) return
                onlineMeetingDelegation.trackItem = item.item
                onlineMeetingDelegation.onVirtualMeetingSectionButtonClicked()
            }
        }

    /**
     * Holds Event(-1L) until assigned; each assignment resets both pages' event id, fixes their
     * page indices to 0 and 1, and updates the delegation.
     */
    var event: Event = Event(-1L)
        set(value) {
            field = value
            liveAndUpcomingOnlineMeetingsPageViewModel.eventId = value.id
            liveAndUpcomingOnlineMeetingsPageViewModel.page = 0
            pastOnlineMeetingsPageViewModel.eventId = value.id
            pastOnlineMeetingsPageViewModel.page = 1
            onlineMeetingDelegation.event = value
        }

    /**
     * Created on first use with the event and navigator current at that moment; requestJoin
     * navigates to the event using the HOME item's ordinal.
     */
    private val onlineMeetingDelegation: OnlineMeetingDelegation by lazy {
        OnlineMeetingDelegation(dataManager).apply {
            event = this@OnlineMeetingsActivityViewModel.event
            navigator = this@OnlineMeetingsActivityViewModel.navigator
            requestJoin = {
                this@OnlineMeetingsActivityViewModel.navigator?.moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.HOME.ordinal)
            }
        }
    }

    fun getLiveAndUpcomingOnlineMeetingsPageViewModel(): OnlineMeetingPageViewModel = liveAndUpcomingOnlineMeetingsPageViewModel

    fun getPastOnlineMeetingsPageViewModel(): OnlineMeetingPageViewModel = pastOnlineMeetingsPageViewModel

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        onlineMeetingDelegation.navigator = navigator

        // Loads with the event id current at attach time; later event emissions below update the
        // pages but do not reload by themselves.
        loadData()
        // Each emission of the stored user combined with the event reassigns event, so its setter
        // runs again; the user value is unused and errors are ignored.
        subscribeEvent(
            Flowable.combineLatest(dataManager.storedUserRx,
                dataManager.getEvent(event.id),
                { t1: User, u: Event ->
                    event = u
                    event
                }).subscribe({ }, { })
        )
        // A search on a page invalidates only that page's tab title, so its count can change.
        liveAndUpcomingOnlineMeetingsPageViewModel.onSearchCallback = object : OnSearch {
            override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
                navigator?.command(InvalidateTabText(0))
            }
        }
        pastOnlineMeetingsPageViewModel.onSearchCallback = object : OnSearch {
            override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
                navigator?.command(InvalidateTabText(1))
            }
        }
        // A change of either page's refreshing property reloads the data for both pages.
        subscribeEvent(
            liveAndUpcomingOnlineMeetingsPageViewModel.refreshing.addOnPropertyChanged {
                loadData()
            }
        )
        subscribeEvent(
            pastOnlineMeetingsPageViewModel.refreshing.addOnPropertyChanged {
                loadData()
            }
        )
    }

    override fun detachNavigator() {
        super.detachNavigator()
        liveAndUpcomingOnlineMeetingsPageViewModel.onSearchCallback = null
        pastOnlineMeetingsPageViewModel.onSearchCallback = null
        // Stops the agenda load; a new one starts on the next attachNavigator.
        disposable.safeDispose()
        onlineMeetingDelegation.navigator = null
    }

    fun getCurrentItem(): OnlineMeetingPageViewModel {
        return getItem(currentPage.get())
    }

    /**
     * Maps a page index to its view model; any index other than 0 or 1, e.g. 2, throws
     * IllegalArgumentException.
     */
    fun getItem(index: Int): OnlineMeetingPageViewModel {
        return when (index) {
            0 -> liveAndUpcomingOnlineMeetingsPageViewModel
            1 -> pastOnlineMeetingsPageViewModel
            else -> throw IllegalArgumentException("Unsupported page: $index. Should be one of 0 or 1.")
        }
    }

    private var disposable: Disposable? = null

    /**
     * Disposes the previous load first, so only one agenda subscription feeds handleData at a
     * time. On error the loading view shows the error with a retry that calls loadData again. The
     * filter keeps a track item only if its video stream is configured and it is either not
     * limited or added to My Schedule, so a limited lecture not in the schedule is dropped.
     * distinctUntilChanged skips a list equal to the previous one, and errors reaching subscribe
     * are ignored.
     */
    private fun loadData() {
        disposable.safeDispose()
        disposable = dataManager.getAltAgenda(event.id, false)
            .doOnError {
                progressActionDecorator.showError(dataManager, it) {
                    loadData()
                }
            }
            .map { altAgenda ->
                val tracks = altAgenda.days.flatMap { it.trackItems }
                // Only lectures with a video stream that the user is allowed to join
                tracks.filter { trackItem ->
                    trackItem.videoStreamConfigured && (!trackItem.limited || trackItem.isAddedToMySchedule)
                }
            }
            .distinctUntilChanged()
            .lift(EmmitCurrentToPast())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnNext { handleData(it, event) }
            .subscribe({ }, { })
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var meetingListAdapter: PagerAdapter

    /**
     * Builds one row view model per track item and splits them by end time against
     * dataManager.currentTime.
     */
    private fun handleData(trackItems: List<TrackItem>, event: Event) {
        val onlineMeetingViewModels = trackItems
            .map { viewModelsFactory.create(event, it, onItemClicked, onItemJoinLiveNowClicked) }

        // Every meeting whose end is still ahead lands here, including ones already running.
        val liveAndUpcoming = onlineMeetingViewModels
            .filter {
            it.item.end.isInFuture(dataManager.currentTime)
        }.sortedWith(RangeIncomingCurrentComparator())

        // Meetings that have not started yet get refreshed when they become joinable
        val upcoming = liveAndUpcoming
            .filter { it.startDate.isInFuture(dataManager.currentTime) }

        // Drops the timers from the previous list so only rows of the current list get notified.
        compositeDisposable.safeDispose()
        compositeDisposable = CompositeDisposable()

        // The delay is the start time including the before-minutes minus now; e.g. if that start
        // is 10:20 and now is 10:00, the timer fires after 1,200,000 ms and notifyChange runs on
        // the main thread.
        upcoming.forEach {
            compositeDisposable?.add(
                Completable.timer(
                    it.getStartDateIncludingBeforeMinutes().time - dataManager.currentTime.time,
                    TimeUnit.MILLISECONDS
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        it.notifyChange()
                    }.subscribe()
            )
        }

        // Live and upcoming meetings keep the RangeIncomingCurrentComparator order.
        liveAndUpcomingOnlineMeetingsPageViewModel.setData(
            liveAndUpcoming
        )
        // Past meetings are the ones whose end is before now, ordered by LectureComparator.
        pastOnlineMeetingsPageViewModel.setData(
            onlineMeetingViewModels
                .filter { it.item.end.isInPast(dataManager.currentTime) }
                .sortedWith(LectureComparator())
        )
        // Data is ready: show the pager, hide the progress view and refresh both tab titles, since
        // their counts may have changed.
        viewPagerVisibility.set(View.VISIBLE)
        progressActionDecorator.hide()
        navigator?.command(InvalidateTabText(0))
        navigator?.command(InvalidateTabText(1))
    }

    /**
     * Position 0 gives the live-and-upcoming title; every other position gives the past title.
     */
    fun getPageTitle(position: Int): CharSequence {
        val meetingsPageViewModel = when (position) {
            0 -> liveAndUpcomingOnlineMeetingsPageViewModel
            else -> pastOnlineMeetingsPageViewModel
        }
        // An empty page shows the plain title; otherwise the count string is filled with the
        // adapter's item count, e.g. 3.
        return if (meetingsPageViewModel.adapter.isEmpty) {
            dataManager.getString(if (position == 0) R.string.online_meetings_live_and_upcoming_tab else R.string.online_meetings_past_tab)
        } else {
            dataManager.getString(
                if (position == 0) R.string.online_meetings_live_and_upcoming_tab_count else R.string.online_meetings_past_tab_count,
                meetingsPageViewModel.adapter.itemCount
            )
        }

    }

    /**
     * Forwards to the page currentPage points at.
     */
    override fun onShowSearch() {
        getCurrentItem().onShowSearch()
    }

    /**
     * Closes search on the current page and hides the keyboard.
     */
    override fun onCloseSearch() {
        getCurrentItem().onCloseSearch()
        navigator?.command(HideKeyboard())
    }

    /**
     * Runs the query on the current page only; the other page keeps its last results.
     */
    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        getCurrentItem().onSearch(lastSearchedQuery, showProgress)
    }
}
