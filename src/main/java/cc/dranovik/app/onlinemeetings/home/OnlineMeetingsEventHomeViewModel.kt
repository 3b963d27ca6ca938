/*
 * Shows a home-screen section listing the current event's online meetings. loadData subscribes to
 * the event agenda and keeps lectures that have a configured video stream, have not ended, and are
 * either unlimited or in the user's schedule. It sorts them, wraps each in a row view model and
 * displays at most two. Row taps, joins and navigation go through a lazily created
 * OnlineMeetingDelegation, which the event and function setters and attachNavigator keep up to
 * date. Start-time refresh timers live in compositeDisposable, which each agenda emission replaces
 * and detachNavigator disposes.
 */
package cc.dranovik.app.onlinemeetings.home

import android.view.View

import androidx.databinding.ObservableInt

import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.stats.FacebookStat
import cc.dranovik.app.backend.models.stats.StatBuilder
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.activities.lecturedetails.OnlineMeetingDelegation
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.comparators.RangeIncomingCurrentComparator
import cc.dranovik.common.lists.ListAdapter
import cc.dranovik.common.rx.EmmitCurrentToPast
import cc.dranovik.common.sectionlistview.ListAdapterSectionListViewModel
import cc.dranovik.common.utils.isInFuture
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseItemViewModel
import cc.dranovik.common.viewmodels.Typeable

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class OnlineMeetingsEventHomeViewModel @Inject constructor(
    private val dataManager: DataManager,
    private val viewModelsFactory: LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel
) :
    BaseItemViewModel<OnlineMeetingsEventHomeViewModel>(), Typeable {

    override fun getModel(): OnlineMeetingsEventHomeViewModel {
        return this
    }

    /**
     * Holds one refresh timer per upcoming row of the latest list; it is null until the first list
     * is built and again after detach.
     */
    private var compositeDisposable: CompositeDisposable? = null

    var event: Event? = null
        set(value) {
            field = value
            // Reading onlineMeetingDelegation here creates it on first use; because field is
            // assigned first, its initializer already copies the new event.
            onlineMeetingDelegation.event = value
        }
    private var navigatorItem: Navigator? = null

    override fun getType(): Int {
        return type
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        onlineMeetingDelegation.navigator = navigator
        navigatorItem = navigator
    }

    override fun detachNavigator() {
        super.detachNavigator()
        compositeDisposable.safeDispose()
        compositeDisposable = null
        onlineMeetingDelegation.navigator = null
        navigatorItem = null
    }

    private var type: Int = 0

    /**
     * Opens lecture details for the tapped row; with no event set it returns before any activity
     * is started.
     */
    val onItemClicked =
        ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> { item ->
            navigatorItem?.startActivity(
                LectureDetailsActivity::class.java,
                LectureDetailsActivity.getLectureBaseBundle(
                    dataManager,
                    event ?: return@OnItemClickedListener,
                    item.item,
                    true
                )
            )
        }


    /**
     * The title is the localized section name, uppercased with the data manager's locale so case
     * mapping follows the app language.
     */
    val baseRecyclerSectionListViewModel: ListAdapterSectionListViewModel<LectureOnlineMeetingRowViewModel> =
        ListAdapterSectionListViewModel<LectureOnlineMeetingRowViewModel>(17).apply {
            title = dataManager.getString(R.string.online_meetings).uppercase(
                dataManager.locale
            )
            setAdapter(ListAdapter())
        }

    val visibility = ObservableInt(View.GONE)

    /**
     * Targets the event's online meetings tab, passing the navigation type's ordinal as the
     * destination.
     */
    fun onViewAllClicked() {
        navigatorItem?.moveForward(
            Navigator.Options.NAVIGATE_TO_EVENT,
            NavigationItem.Type.ONLINE_MEETINGS.ordinal
        )
    }

    val viewAllButtonVisibility = ObservableInt(View.GONE)

    /**
     * Does nothing when no event is set or when beforeJoin returns true; otherwise it records a
     * stat with the event and lecture ids and then starts the join through the delegation.
     */
    private val onJoinLiveButtonClicked =
        ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> { item ->
            val eventId = event?.id ?: return@OnItemClickedListener
            val lectureId = item.item.id
            if (onlineMeetingDelegation.beforeJoin(item.item))
                return@OnItemClickedListener
            dataManager.addStat(
                FacebookStat(
                    "home_button_online_meeting",
                    StatBuilder.getLectureBundle(
                        eventId,
                        lectureId,
                    )
                )
            )
            onlineMeetingDelegation.trackItem = item.item
            onlineMeetingDelegation.onVirtualMeetingSectionButtonClicked()

        }

    fun loadData() {
        // Caps the rows shown; for example, 3 matching meetings show two rows with the view-all
        // button, while exactly 2 show both rows and hide the button.
        val num = 2
        subscribeEvent(
            dataManager.getAltAgenda(event?.id ?: -1, false)
                .observeOn(Schedulers.io())
                .doOnError {
                    Timber.e(it)
                }
                .map {
                    // Merges all days into one lecture list, so the later sort decides the order
                    // rather than the agenda's day grouping.
                    it.days.flatMap { day -> day.trackItems }
                }
                .distinctUntilChanged()
                .lift(EmmitCurrentToPast())
                .map {
                    // For example, a limited lecture with a stream that ends later today stays
                    // only if the user added it to their schedule; an unlimited one with no stream
                    // configured is dropped.
                    it.filter { it.videoStreamConfigured && it.end.isInFuture(dataManager.currentTime) && (!it.limited || it.isAddedToMySchedule) }
                        .sortedWith(RangeIncomingCurrentComparator())

                }
                .map {
                    // Without an event the result is an empty list, which hides the whole section.
                    val currentEvent = event ?: return@map emptyList<LectureOnlineMeetingRowViewModel>()
                    it.map {
                        viewModelsFactory.create(
                            currentEvent,
                            it,
                            onItemClicked,
                            onJoinLiveButtonClicked
                        )
                    }.apply {
                        // Old timers are disposed before new ones are made, so rows from a
                        // previous emission cannot trigger refreshes.
                        compositeDisposable.safeDispose()
                        compositeDisposable = CompositeDisposable()
                        // Refresh each upcoming row once its start time (minus the lead minutes) is reached
                        asSequence().filter {  item ->
                            item.startDate.isInFuture(dataManager.currentTime)
                        }.forEach { item ->
                            compositeDisposable?.add(
                                Completable.timer(
                                    item.getStartDateIncludingBeforeMinutes().time - dataManager.currentTimeMilliSeconds,
                                    TimeUnit.MILLISECONDS
                                )
                                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                                        // Each timer waits until the row's start minus its lead
                                        // minutes, measured from the data manager's clock; for
                                        // example, a 10:00 start with 10 lead minutes at 9:30
                                        // waits 20 minutes, then redraws that row and the adapter.
                                        item.notifyChange()
                                        baseRecyclerSectionListViewModel.adapter?.notifyDataSetChanged()
                                    }.subscribe()
                            )
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Both visibilities come from the full filtered list, while the adapter
                    // receives only its first num entries.
                    viewAllButtonVisibility.set((it.size > num).mapToVisibility())
                    visibility.set(it.isNotEmpty().mapToVisibility())
                    baseRecyclerSectionListViewModel.adapter.setItems(it.take(num))
                }
                .subscribe({}, {})
        )
    }


    var function: () -> Unit = {}
        set(value) {
            field = value
            // Keeps the delegation's join request in step with this callback, since the delegation
            // copies it only once, when it is created.
            onlineMeetingDelegation.requestJoin = value
        }

    /**
     * Copies event, navigator and function once at creation; later changes reach the delegation
     * only through the setters and attachNavigator above.
     */
    private val onlineMeetingDelegation by lazy {
        OnlineMeetingDelegation(dataManager).apply {
            event = this@OnlineMeetingsEventHomeViewModel.event
            navigator = this@OnlineMeetingsEventHomeViewModel.navigator
            requestJoin = this@OnlineMeetingsEventHomeViewModel.function
        }
    }
}
