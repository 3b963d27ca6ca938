/*
 * Loads one event's meetings, drops those the current user rejected, and splits the rest between
 * an upcoming tab and an other tab, each with its own view model. Set event before
 * attachNavigator, since loading and refreshing read it; attaching starts the load and wires
 * swipe-to-refresh and the refresh-meeting bus event. Each loaded list hides the progress view and
 * passes both sublists to the tab view models. Search calls go to whichever tab matches
 * currentPage. The floating action indicator is recomputed after loads and search changes from the
 * page, the upcoming adapter and whether data has arrived.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.PagerAdapter

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.unsubscribe
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.model.Meeting
import cc.dranovik.app.model.MeetingStatus
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.exceptions.getErrorMessage
import cc.dranovik.common.utils.addOnPropertyChanged
import cc.dranovik.common.utils.DateManager
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.loadingview.LoadingViewViewModel

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

open class MeetingListFragmentViewModel @Inject constructor(
    val dataManager: DataManager,
    var meetingListUpcomingFragmentViewModel: MeetingListUpcomingFragmentViewModel,
    var meetingListOtherFragmentViewModel: MeetingListOtherFragmentViewModel,
    val swipeDelegate: SwipeRefreshViewModel
) : BaseViewModel(), SearchDecorator.OnSearchListener, TabScreenWithFloating {

    override val viewPagerVisibility: ObservableInt = ObservableInt(View.VISIBLE)

    override lateinit var meetingListAdapter: PagerAdapter

    override val progressActionDecorator = LoadingViewViewModel()

    override var currentPage: ObservableInt = ObservableInt(0)
    /**
     * Read once at construction, so later changes to the stored user do not affect the rejection
     * filter.
     */
    private val appUserId = dataManager.storedUser.userId
    private var loadDataDisposable: Disposable? = null
    private var subscriptionRefreshMeeting: Disposable? = null
    override val fabActionIndicatorVisibility = ObservableBoolean(false)

    /**
     * Stays null until the first emission passes the filter, which keeps the action indicator
     * hidden before any data arrives.
     */
    private var meetingList: List<Meeting>? = null

    private lateinit var eventValue: Event

    /**
     * Must be set before attachNavigator, since loading and refreshing read it. The event is also
     * passed to both tab view models.
     */
    var event: Event
        get() = eventValue
        set(event) {
            eventValue = event
            // Both tab view models get the same event, so they always work on the parent's current
            // event.
            meetingListUpcomingFragmentViewModel.event = event
            meetingListOtherFragmentViewModel.event = event
        }

    init {
        // All three view models share one swipe delegate, so a pull in either tab sets the
        // refreshing flag this class listens to.
        meetingListUpcomingFragmentViewModel.swipeDelegate = swipeDelegate
        meetingListOtherFragmentViewModel.swipeDelegate = swipeDelegate
    }

    override fun attachNavigator(navigator: Navigator?) {
        super.attachNavigator(navigator)
        subscriptionRefreshMeeting.unsubscribe()

        // Fires on every change of the flag but refreshes only when it turns true; refresh sets it
        // back to false, which runs this listener again without a refresh.
        val subscribeEvent =
            swipeDelegate.refreshingObservable.addOnPropertyChanged { if (it.get()) refresh() }
        subscribeEvent(subscribeEvent)

        val refreshEvent =
            dataManager.subscribeEvent(BusEvent.Event.REFRESH_MEETING).doOnNext {
                // Each refresh-meeting bus event triggers a sync for the current event's id.
                dataManager.syncMeetings(
                    event.id
                )
            }
        subscribeEvent(refreshEvent)

        // Disposing the earlier load first means a repeated attach leaves only one load
        // subscription alive.
        loadDataDisposable.safeDispose()
        this.loadDataDisposable = loadData(false).subscribe({}, {})
    }

    private fun refresh() {
        dataManager.refreshMeetings(event.id)
            .doOnError { throwable ->
                swipeDelegate.refreshingObservable.set(false)
                // The error view with retry appears only when the pager has no pages; otherwise
                // the visible list stays and only the spinner stops. meetingListAdapter must be
                // set by then, since reading an unset lateinit property throws.
                if (meetingListAdapter.count == 0) {
                    progressActionDecorator.showError(
                        getErrorMessage(
                            throwable,
                            dataManager
                        ),
                        dataManager.getString(R.string.RETRY)
                    ) { refresh() }
                }
            }
            .doOnComplete { swipeDelegate.refreshingObservable.set(false) }
            .subscribe({}, {})
    }


    override fun detachNavigator() {
        // The load is disposed before the base detach, so no later emission updates the views.
        loadDataDisposable.safeDispose()
        super.detachNavigator()
    }

    override fun onAddMeetingClick() {
        if (DateManager.isMoreThenXDayAfterEventEnds(
                event.endDate,
                dataManager.currentTime,
                365
            )
        ) {
            navigator?.showError(
                dataManager.getString(
                    R.string.cannot_set_up_meeting_after_event_ends,
                    365,
                    365
                )
            )
        } else {
            // The start bundle is built from the current event, so the participant chooser opens
            // for the same event this list shows.
            navigator?.startActivityForResult(
                ChooseMeetingParticipantActivity::class.java,
                ChooseMeetingParticipantActivity.getStartBundle(event, dataManager),
                423
            )
        }
    }

    fun loadData(refreshing: Boolean = false): Flowable<Meetings> {
        // A first load hides the pager and shows progress; a refreshing load leaves the current
        // content on screen.
        val flowable = if (!refreshing) {
            viewPagerVisibility.set(View.GONE)
            progressActionDecorator.showProgress()
            provideDataSource()
        } else {
            provideDataSource()
        }

        // Skip emissions in which some meeting has no participants
        return flowable.filter { it.meetings.all { meeting -> meeting.participants.isNotEmpty() } }
            .doOnError { throwable ->
                viewPagerVisibility.set(View.GONE)
                progressActionDecorator.showError(
                    getErrorMessage(throwable, dataManager),
                    dataManager.getString(R.string.RETRY)
                ) {
                    // Retry replaces the load subscription with a fresh non-refreshing load, which
                    // shows the progress view again.
                    loadDataDisposable.safeDispose()
                    loadDataDisposable = loadData().subscribe({}, {})
                }
            }
            .doOnNext { meetings ->
                progressActionDecorator.hide()
                meetingList = meetings.meetings
                setPageData(meetings.meetings)
                viewPagerVisibility.set((View.VISIBLE))
            }
    }

    /**
     * Open so a subclass can supply another meeting source; loadData applies the same filtering
     * and display to it.
     */
    protected open fun provideDataSource(): Flowable<Meetings> =
        dataManager.getMeetings(event.id)

    private fun setPageData(meetingList: List<Meeting>) {
        val upcomingContactList = mutableListOf<Meeting>()
        val otherContactList = mutableListOf<Meeting>()

        val currentTime = dataManager.currentTime

        val meetings = filterNotMeetingsRejectedByUser(meetingList, appUserId)

        for (meeting in meetings) {
            // A cancelled meeting always goes to the other tab, even if it has not ended; a
            // meeting ends up as upcoming only if it is not cancelled and currentTime is not after
            // its endDate.
            if (meeting.isCancelled || currentTime.after(meeting.endDate)) {
                otherContactList.add(meeting)
            } else {
                upcomingContactList.add(meeting)
            }
        }
        meetingListUpcomingFragmentViewModel.setData(upcomingContactList)
        meetingListOtherFragmentViewModel.setData(otherContactList)

        // While the upcoming tab is searching, the indicator stays hidden even when its list is
        // empty.
        fabActionIndicatorVisibility.set(
            shouldShowActionIndicator(
                !meetingListUpcomingFragmentViewModel.adapter.searching
            )
        )
    }

    private fun filterNotMeetingsRejectedByUser(
        meetingList: List<Meeting>,
        userId: Long
    ): List<Meeting> {
        val filteredList = mutableListOf<Meeting>()

        for (meeting in meetingList) {
            // A meeting is dropped only when the user is a participant with REJECTED status; if
            // the user is not among the participants, firstOrNull gives null, which differs from
            // REJECTED, so the meeting is kept.
            if (meeting.participants.firstOrNull { it.userId == userId }?.meetingStatus != MeetingStatus.REJECTED) {
                filteredList.add(meeting)
            }
        }
        return filteredList
    }

    override fun saveInstanceState(bundle: Bundle) {
        bundle.putInt(
            VIEW_PAGER_VISIBILITY_KEY, viewPagerVisibility.get()
        )
        progressActionDecorator.saveInstanceState(bundle)
        bundle.putInt(CURRENT_PAGE_KEY, currentPage.get())
        bundle.putBoolean(
            FAB_ACTION_INDICATOR_VISIBILITY_KEY, fabActionIndicatorVisibility.get()
        )
        super.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)

        progressActionDecorator.restoreInstanceState(bundle)
        // A missing key reads as 0, which equals View.VISIBLE, so the pager is shown by default.
        viewPagerVisibility.set(bundle.getInt(VIEW_PAGER_VISIBILITY_KEY))
        currentPage.set(bundle.getInt(CURRENT_PAGE_KEY))
        fabActionIndicatorVisibility.set(bundle.getBoolean(FAB_ACTION_INDICATOR_VISIBILITY_KEY))
    }

    override fun onShowSearch() {
        when {
            // Only the tab at the current page is told; a page position that matches neither tab
            // changes no tab, though the indicator is still updated below.
            currentPage.get() == MeetingListPagerAdapter.Page.PAGE_UPCOMING.position -> meetingListUpcomingFragmentViewModel.onShowSearch()
            currentPage.get() == MeetingListPagerAdapter.Page.PAGE_OTHER.position -> meetingListOtherFragmentViewModel.onShowSearch()
        }
        fabActionIndicatorVisibility.set(shouldShowActionIndicator(false))
    }

    override fun onCloseSearch() {
        when {
            currentPage.get() == MeetingListPagerAdapter.Page.PAGE_UPCOMING.position -> meetingListUpcomingFragmentViewModel.onCloseSearch()
            currentPage.get() == MeetingListPagerAdapter.Page.PAGE_OTHER.position -> meetingListOtherFragmentViewModel.onCloseSearch()
        }

        fabActionIndicatorVisibility.set(shouldShowActionIndicator(true))
    }

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        when {
            // The showProgress argument is not used; both tabs always get false.
            currentPage.get() == MeetingListPagerAdapter.Page.PAGE_UPCOMING.position -> meetingListUpcomingFragmentViewModel.onSearch(
                lastSearchedQuery,
                showProgress = false
            )
            currentPage.get() == MeetingListPagerAdapter.Page.PAGE_OTHER.position -> meetingListOtherFragmentViewModel.onSearch(
                lastSearchedQuery,
                showProgress = false
            )
        }
    }

    override fun getTutorialText(): String =
        dataManager.getString(R.string.meeting_list_upcoming_empty_state_message)

    /**
     * True only when data has loaded at least once, the upcoming page is current, its adapter is
     * empty and the caller passes true; for example, an empty upcoming tab while searching gives
     * false.
     */
    fun shouldShowActionIndicator(show: Boolean) =
        meetingList != null
                && currentPage.get() == MeetingListPagerAdapter.Page.PAGE_UPCOMING.position
                && meetingListUpcomingFragmentViewModel.adapter.isEmpty()
                && show

    override val floatingButtonAdditionalMarginBottom: Boolean
        get() = false

    /**
     * Bundle keys written by saveInstanceState and read by restoreInstanceState; they share the
     * bundle with the superclass and the progress decorator, so each must stay distinct.
     */
    companion object {
        const val CURRENT_PAGE_KEY =
            "cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragment.CURRENT_PAGE"
        const val FAB_ACTION_INDICATOR_VISIBILITY_KEY =
            "cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragment.FAB_ACTION_INDICATOR_VISIBILITY_KEY"
        const val VIEW_PAGER_VISIBILITY_KEY =
            "cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel.VIEW_PAGER_VISIBILITY_KEY"
    }
}
