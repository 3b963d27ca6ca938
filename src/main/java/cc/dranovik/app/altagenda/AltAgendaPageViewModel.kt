/*
 * Backs one page of a day's agenda by merging a schedule day (or a day built from stored bounds),
 * optional meetings, the hide-past-items flag, the selected track filters and the search text into
 * one combined stream. Each emission rebuilds the row list on an IO thread and hands it to an
 * adapter backed by AsyncListDiffer on the main thread. Filtering works by setting display and
 * color flags in place on the current day's track items, and grouping then skips hidden items and
 * joins items with the same start and end. attachNavigator starts the stream and re-pushes the
 * filter and search values, because the two PublishSubjects keep no value and combineLatest needs
 * one from each source.
 */
package cc.dranovik.app.altagenda

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.toUltimateDay
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.User
import cc.dranovik.app.backend.models.agenda.AltAgenda
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.agenda.TrackItemGroup
import cc.dranovik.app.backend.models.agenda.matches
import cc.dranovik.app.backend.models.hasMeetingTab
import cc.dranovik.app.base.command
import cc.dranovik.app.model.ListMapper
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowView
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel
import cc.dranovik.app.ui.views.LectureRowView
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.lists.BaseItemView
import cc.dranovik.common.lists.BaseRecycleAdapter
import cc.dranovik.common.utils.isBetween
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Date

/**
 * dayId, event, isMySchedule, fakeDay and activitiesOnly are read when the stream is built in
 * attachNavigator, so they must be set before that call; event is lateinit and throws if read
 * unset.
 */
open class AltAgendaPageViewModel @AssistedInject constructor(private val dataManager: DataManager) : BaseViewModel(), SearchDecorator.OnSearchListener {

    var dayId: Long = -1
    lateinit var event: Event
    private var onAddToMyAgendaClickListener: View.OnClickListener? = null
    private var onItemClickListener: View.OnClickListener? = null
    /**
     * Every assignment, including the one in restoreInstanceState, pushes the query into
     * searchItemsSource, mapping null to an empty string, which re-runs the combined stream.
     */
    private var searchQuery: String? = null
        set(value) {
            field = value
            searchItemsSource.onNext(value ?: "")
        }
    /**
     * Holds the last bundle passed to saveInstanceState.
     */
    var state: Bundle? = null
    /**
     * The pending row rebuild; refreshAdapter disposes it first so only the latest rebuild reaches
     * the adapter.
     */
    private var subscribe: Disposable? = null
    /**
     * Read once in init from the stored user and passed to each meeting row view model at bind
     * time.
     */
    private var userId: Long = 0
    var day: RemoteDay? = null
    /**
     * -1 means nothing to highlight; refreshAdapter consumes and resets any other value.
     */
    var highlightLectureId: Long = -1
    var showDate = false
    var isMySchedule = false
    /**
     * dayStart and dayEnd are epoch milliseconds, used only to build a RemoteDay when fakeDay is
     * set and no day is stored.
     */
    var dayStart: Long = -1
    var dayEnd: Long = -1
    var fakeDay = false
    var activitiesOnly = false

    /**
     * PublishSubjects do not replay, so a value emitted before subscription is lost;
     * attachNavigator re-emits both after subscribing.
     */
    private val filterableItemsSource: PublishSubject<List<FilterableItem>> = PublishSubject.create()
    private val searchItemsSource: PublishSubject<String> = PublishSubject.create()

    /**
     * An empty list means no filter: setFilterTracks then shows every track item.
     */
    var filteredItems: List<FilterableItem> = emptyList()
        set(value) {
            field = value
            filterableItemsSource.onNext(value)
        }

    val progressActionDecorator = ProgressActionDecorator(dataManager)
    /**
     * Shown by onSearch for a non-empty query and hidden when a rebuild delivers its list.
     */
    val searchProgressBarVisibility = ObservableInt(View.GONE)
    val adapter: BaseRecycleAdapter<LectureRowViewModel> =
        object : BaseRecycleAdapter<LectureRowViewModel>() {
            // Rows are identified by model id; contents also compare isAddedToMySchedule and
            // shouldAnimate, so toggling either rebinds the row.
            private val diff = object : DiffUtil.ItemCallback<LectureRowViewModel>() {
                override fun areItemsTheSame(oldItem: LectureRowViewModel, newItem: LectureRowViewModel) = oldItem.model.id == newItem.model.id

                override fun areContentsTheSame(oldItem: LectureRowViewModel, newItem: LectureRowViewModel): Boolean {
                    return oldItem.model == newItem.model && oldItem.model.isAddedToMySchedule == newItem.model.isAddedToMySchedule && oldItem.shouldAnimate == newItem.shouldAnimate
                }

            }
            // Computes list diffs off the main thread and dispatches the updates to this adapter.
            private val mDiffer = AsyncListDiffer(this, diff)

            override fun getItemCount() = mDiffer.currentList.size

            override fun getItem(position: Int): LectureRowViewModel? = mDiffer.currentList[position]

            // The copy given to setInnerItems backs adapter.items and indexOf, while getItemCount
            // and getItem read the differ's list.
            override fun setItems(items: List<LectureRowViewModel>) {
                setInnerItems(ArrayList(items))
                mDiffer.submitList(items)
            }

            // Meeting rows use MeetingListRowView and all others LectureRowView; both get
            // onItemClickListener, and the casts are unchecked.
            override fun createViewItem(context: Context, viewType: Int): BaseItemView<LectureRowViewModel> {
                if (viewType == MEETING_TYPE) {
                    return (MeetingListRowView(context).apply {
                        setOnClickListener(onItemClickListener)
                    }) as BaseItemView<LectureRowViewModel>
                }

                return (LectureRowView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                    setOnClickListener(onItemClickListener)
                }) as BaseItemView<LectureRowViewModel>
            }

            // Any row whose model carries a meeting gets MEETING_TYPE; every other row keeps the
            // base view type.
            override fun getItemViewType(position: Int): Int {
                val item = getItem(position)
                val model = item?.model

                model?.meeting?.run {
                    return MEETING_TYPE
                }

                return super.getItemViewType(position)
            }

            // Meeting rows get a new MeetingListRowViewModel on every bind, built from userId and
            // event; other rows use the base binding.
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val viewType = getItemViewType(position)

                if (viewType == MEETING_TYPE) {
                    (holder.itemView as? MeetingListRowView)?.let {
                        val item = getItem(position)!!
                        val model = item.model
                        val meeting = model.meeting!!

                        val meetingListRowViewModel = MeetingListRowViewModel(meeting, userId, false, "", event, true, dataManager)
                        it.setData(position, meetingListRowViewModel)
                    }
                    return
                }

                super.onBindViewHolder(holder, position)
            }
        }

    /**
     * day is still null at this point, so showDate starts false and is set later by handleSuccess
     * or restoreInstanceState.
     */
    init {
        initOnClick()

        val user: User = dataManager.storedUser
        userId = user.id
        showDate = day?.show_date == true
    }

    @AssistedFactory
    interface DranovikViewModelFactory {
        fun createAltAgendaPageViewModel(): AltAgendaPageViewModel
    }

    /**
     * The weak reference lets the page reach the container for floating-button refreshes without
     * keeping it alive.
     */
    fun setContainerReference(altAgendaContainerViewModel: AltAgendaContainerViewModel) {
        containerReference = WeakReference(altAgendaContainerViewModel)
    }

    private var containerReference: WeakReference<AltAgendaContainerViewModel>? = null

    /**
     * The add-to-agenda listener reads the row view model from the view tag. An added row asks for
     * confirmation before removal: limited lectures get a titled leave dialog, others an untitled
     * remove prompt. A row not yet added is added at once.
     */
    private fun initOnClick() {
        onAddToMyAgendaClickListener = View.OnClickListener { view: View ->
            val lectureRowViewModel = view.tag as? LectureRowViewModel ?: return@OnClickListener

            if (lectureRowViewModel.model.isAddedToMySchedule) {
                navigator?.showInfo(
                    if (lectureRowViewModel.model.limited) dataManager.getString(R.string.leave_from_lecture_dialog_title) else "",
                    dataManager.getString(if (lectureRowViewModel.model.limited) R.string.leave_from_lecture_dialog_message else R.string.confirm_message_remove_lecture_from_my_agenda),
                    dataManager.getString(if (lectureRowViewModel.model.limited) R.string.leave_limited_lecture_positive_button_text else R.string.remove),
                    { dialog, _ -> lectureRowViewModel.removeFormMyAgenda(navigator);dialog.dismiss(); }, dataManager.getString(R.string.cancel),
                    { dialog, _ -> dialog.dismiss() }
                )
            } else {
                lectureRowViewModel.onAddToMyAgendaClick(navigator)
            }
        }

        // A lecture row opens its details. A meeting row opens the invitation screen only when the
        // event has a meeting tab; otherwise it shows an error.
        onItemClickListener = View.OnClickListener { view: View ->
            val item = view.tag ?: return@OnClickListener

            if (item is LectureRowViewModel) {
                val lecture = item.model
                navigator?.startActivity(LectureDetailsActivity::class.java, LectureDetailsActivity.getLecture(dataManager, event, lecture, showDate))
            } else if (item is MeetingListRowViewModel) {
                if (event.hasMeetingTab()) {
                    navigator?.startActivity(MeetingInvitationActivity::class.java, MeetingInvitationActivity.getStartBundle(item.model, event, dataManager))
                } else {
                    navigator?.showError(dataManager.getString(R.string.this_meeting_is_unavailable), dataManager.getString(R.string.meetings_has_been_disabled))
                }
            }
        }
    }

    /**
     * Subscribe first, then push the current filter and query so combineLatest has a value from
     * all five sources.
     */
    override fun attachNavigator(altAgendaContainerFragmentNavigator: Navigator?) {
        super.attachNavigator(altAgendaContainerFragmentNavigator)
        subscribeEvent(getDataSource())
        filterableItemsSource.onNext(filteredItems)
        searchItemsSource.onNext(searchQuery ?: "")
    }

    /**
     * Only the day and the meetings feed the combiner; the hide-past flag, filter and search
     * sources just re-trigger it. On error, the retry action rebuilds and resubscribes the whole
     * stream, and every successful value triggers refreshAdapter with searching set to whether the
     * query is non-blank.
     */
    private fun getDataSource(): Flowable<RemoteDay> {
        return Flowable.combineLatest(
            provideDayFlowable().distinctUntilChanged(), provideMeetingsFlowable().distinctUntilChanged(), provideHidePastItemsFlowable().distinctUntilChanged(),
            filterableItemsSource.toFlowable(BackpressureStrategy.LATEST), searchItemsSource.toFlowable(BackpressureStrategy.LATEST),
            { day: RemoteDay, meetings: Meetings, _, _, _ ->
                this.day = day
                // In My Schedule, meetings are first limited to those starting between the day's
                // midnight bounds in the event's time zone, then merged into a one-day agenda.
                if (isMySchedule) {
                    val indexRange = getMidnightStartDate(day.start.getCalendarInTimeZone(event.timezone))..getMidnightEndDate(
                        day.start.getCalendarInTimeZone(event.timezone)
                    )
                    // This replaces the list on the emitted Meetings object itself.
                    meetings.meetings = meetings.meetings.filter { it -> it.startDate in indexRange }
                    mergeAltAgendaWithMeetings(
                        dataManager, AltAgenda().apply { this.timeZone = event.timezone; scheduledDays = listOf(day) },
                        meetings
                    )
                }
                // A copy is stored while the original day goes downstream; getTrackItems later
                // reads the stored copy.
                this.day = day.copy()
                day
            }).doOnError { throwable ->
            progressActionDecorator.handleError(throwable)
            progressActionDecorator.onErrorClicked.set { progressActionDecorator.showProgress(); subscribeEvent(getDataSource()) }
        }.doOnNext { refreshAdapter(!searchQuery.isNullOrBlank()) }
    }

    /**
     * Meetings are loaded only for My Schedule pages that are not activities-only. Other pages get
     * one empty Meetings, so combineLatest still has a value.
     */
    private fun provideMeetingsFlowable(): Flowable<Meetings> {
        return if (isMySchedule && !activitiesOnly) {
            dataManager.getMeetings(event.id, true)
        } else Flowable.just(Meetings(emptyList()))
    }

    private fun provideHidePastItemsFlowable(): Flowable<Boolean> = dataManager.getHidePastItemsFlowable(isMySchedule)

    /**
     * A fake day emits the stored day, or one built from dayId, dayStart and dayEnd. Otherwise the
     * loaded day keeps lectures by page kind: activities pages keep showInActivities, the schedule
     * keeps lectures not hidden from it, and My Schedule keeps the user's own lectures (&& binds
     * tighter than ||).
     */
    private fun provideDayFlowable(): Flowable<RemoteDay> {
        if (fakeDay) {
            return day.let { if (it == null) Flowable.just(RemoteDay(dayId, Date(dayStart), Date(dayEnd))) else Flowable.just(it) }
        }

        return dataManager.getScheduleDay(dayId).map { daywithblocks ->
            daywithblocks.toUltimateDay { lecture ->
                if (activitiesOnly) lecture.lecture.showInActivities
                else !isMySchedule && !lecture.lecture.hideInSchedule || isMySchedule && lecture.lecture.myLecture
            }
        }.doOnNext { handleSuccess(it) }
    }

    /**
     * Records the loaded day and its show_date flag, which lecture details use.
     */
    private fun handleSuccess(it: RemoteDay) {
        day = it
        showDate = it.show_date
    }

    override fun onShowSearch() = SearchDecorator.scrollToTop(this)

    /**
     * Closing search clears the query, which emits an empty string and rebuilds the full list.
     */
    override fun onCloseSearch() {
        SearchDecorator.scrollToTop(this)
        onSearch(null, true)
    }

    fun isSearching() = !searchQuery.isNullOrBlank()

    /**
     * The progress bar appears only for a non-empty query; assigning searchQuery then triggers the
     * rebuild.
     */
    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        if (!Utils.isEmpty(lastSearchedQuery)) {
            searchProgressBarVisibility.set(View.VISIBLE)
        }
        searchQuery = lastSearchedQuery
    }

    /**
     * Filter flags and grouping run on the IO thread, then the adapter and empty state are updated
     * on the main thread. Empty-state precedence: no search results, then no upcoming items while
     * hiding past ones, then the My Schedule prompt, then a plain no-lectures message.
     */
    private fun refreshAdapter(searching: Boolean = false) {
        subscribe?.safeDispose()
        subscribe = Single.create { singleSubscriber: SingleEmitter<List<LectureRowViewModel>> ->
            setFilterTracks()
            singleSubscriber.onSuccess(divideItemsIntoGroups())
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess { list ->
            searchProgressBarVisibility.set(View.GONE)
            setItems(list)
            if (adapter.isEmpty()) {
                if (!searchQuery.isNullOrBlank()) {
                    progressActionDecorator.showInfo(dataManager.getString(R.string.no_results_for_query))

                    if (shouldHidePastItems()) {
                        showEmptyStateWhenHidePastItemsEnabled()
                    }
                } else if (shouldHidePastItems()) {
                    progressActionDecorator.showInfo(dataManager.getString(R.string.no_upcoming_lectures))

                    showEmptyStateWhenHidePastItemsEnabled()
                } else if (isMySchedule) {
                    // In My Schedule, an empty day shows a styled prompt whose button navigates to
                    // the schedule tab.
                    progressActionDecorator.buttonColor.set(R.color.raspberry)
                    progressActionDecorator.buttonColor.notifyChange()
                    progressActionDecorator.state.set(2)
                    progressActionDecorator.infoText.set(dataManager.getString(R.string.empty_day_my_schedule))
                    progressActionDecorator.actionText.set(dataManager.getString(R.string.redirect_to_schedule_button_text))
                    // Makes sure the schedule navigation item has a data bundle before moving to
                    // it.
                    NavigationItem.Type.SCHEDULE.data = NavigationItem.Type.SCHEDULE.data ?: Bundle()
                    progressActionDecorator.onErrorClicked.set { navigator?.moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.SCHEDULE.ordinal) }
                } else {
                    progressActionDecorator.showInfo(dataManager.getString(R.string.no_lectures_at_day))
                }
            } else {
                progressActionDecorator.hide()
            }

            if (searching) {
                SearchDecorator.scrollToTop(this)
            }

            // The highlight is applied once, then reset. If no row has that id yet, the early
            // return keeps the id for the next refresh. The floating button is refreshed before
            // that return.
            if (highlightLectureId != -1L) {
                val itemWithId = adapter.items.find { it.model.id == highlightLectureId } ?: run {
                    containerReference?.get()?.refreshFloatingButtonState()
                    return@doOnSuccess
                }
                // If the row is not in the adapter's list, indexOf gives -1 and the scroll is
                // skipped, but the id is still reset.
                val index = adapter.indexOf(itemWithId)
                itemWithId.shouldAnimate = true

                highlightLectureId = -1
                if (index != -1) {
                    navigator?.command(LiveQuestionsActivity.ScrollToPosition(index))
                    adapter.notifyItemChanged(index)
                }
            }

            containerReference?.get()?.refreshFloatingButtonState()

        }.subscribe()
    }

    /**
     * The button turns hiding off for this schedule kind only (My Schedule or the full schedule).
     */
    private fun showEmptyStateWhenHidePastItemsEnabled() {
        progressActionDecorator.showErrorButton(dataManager.getString(R.string.show_past_items))
        progressActionDecorator.onErrorClicked.set { dataManager.setShouldHideItems(isMySchedule, false) }
    }

    /**
     * Scroll state is restored after the items are set, so it applies to the filled list.
     */
    private fun setItems(trackItemGroups: List<LectureRowViewModel>) {
        adapter.setItems(trackItemGroups)
        SaveRecyclerViewStateDelegate.restoreState(navigator)
    }

    private inner class StartDateComparator : Comparator<TrackItemGroup> {
        override fun compare(o1: TrackItemGroup, o2: TrackItemGroup): Int {
            return o1.start.compareTo(o2.start)
        }
    }

    private inner class EndDateComparator : Comparator<TrackItemGroup> {
        override fun compare(o1: TrackItemGroup, o2: TrackItemGroup): Int {
            return o1.end.compareTo(o2.end)
        }
    }

    // Items sharing the same start and end are put into one group
    private fun divideItemsIntoGroups(): List<LectureRowViewModel> {
        // Already filtered by search and by the hide-past rule.
        val altAgenda = this.getTrackItems() ?: listOf()

        val trackItemGroups = ArrayList<TrackItemGroup>()
        run {
            var i = 0
            val n = altAgenda.size
            while (i < n) {
                val trackItem = altAgenda[i]

                if (!trackItem.display) {
                    i++
                    continue
                }

                val index: Int
                // Items with id -1 are never merged and always start their own group.
                if (trackItem.id == -1L) {
                    index = -1
                } else {
                    // Groups are found by a linear scan for an equal start and end, so n items and
                    // g groups cost up to n times g comparisons.
                    index = (0 until trackItemGroups.size).firstOrNull { trackItemGroups[it].start == trackItem.start && trackItemGroups[it].end == trackItem.end }
                        ?: -1
                }

                if (index > -1) {
                    trackItemGroups[index].itemsInGroup.add(trackItem)
                } else {
                    trackItemGroups.add(TrackItemGroup(trackItem.start, trackItem.end, trackItem))
                }

                i++
            }
        }

        // Collections.sort is stable, so sorting by end and then by start orders groups by start,
        // with ties by end. For example, 9–11, 9–10 and 8–12 become 9–10, 9–11, 8–12 after the
        // first sort and 8–12, 9–10, 9–11 after the second.
        Collections.sort(trackItemGroups, EndDateComparator())
        Collections.sort(trackItemGroups, StartDateComparator())

        for (trackItemGroup in trackItemGroups) {
            trackItemGroup.viewModels = ListMapper.map(trackItemGroup.itemsInGroup) { trackItem: TrackItem ->
                LectureRowViewModel(
                    event, trackItem, onAddToMyAgendaClickListener, dataManager
                )
            }
        }

        val result = ArrayList<LectureRowViewModel>()
        // The first and last flags mark group boundaries; a single-row group gets both.
        trackItemGroups.forEach {
            if (!it.viewModels.isEmpty()) {
                it.viewModels[0].first = true
                it.viewModels[it.viewModels.size - 1].last = true
            }
            result.addAll(it.viewModels)
        }

        return result
    }

    /**
     * With no filter, every item is shown in the color of its first track info, or null if it has
     * none. Otherwise an item is shown when any track info's trackId is among the selected ids,
     * and it takes the color of the last matching track info. For example, a selected squashed
     * track with id 5 and squashedIds [7, 8] matches track infos with trackId 5, 7 or 8.
     */
    private fun setFilterTracks() {
        if (filteredItems.isEmpty()) {
            this.getTrackItems()?.forEach { trackItem ->
                trackItem.display = true
                val trackInfoColor = trackItem.trackInfos.firstOrNull()
                trackItem.color = trackInfoColor?.color
            }
            return
        }

        val trackIds = ArrayList<Long>()
        filteredItems.forEach { item ->
            if (item is Track && item.squashed) trackIds.addAll(item.squashedIds!!)
            trackIds.add(item.id)
        }

        this.getTrackItems()?.forEach { trackItem ->
            trackItem.display = false

            trackItem.trackInfos.forEach { trackInfo ->
                if (trackIds.contains(trackInfo.trackId)) {
                    trackItem.color = trackInfo.color
                    trackItem.display = true
                }
            }
        }
    }

    /**
     * Past items are hidden only when the setting is on and the current time falls within the day,
     * so earlier and later days are never trimmed.
     */
    private fun shouldHidePastItems() = dataManager.shouldHideItems(isMySchedule) && dataManager.currentTime.isBetween(day?.start, day?.end)

    private fun getTrackItems(): List<TrackItem>? {
        // An item is dropped when hiding is active and its end is not after the current time, or
        // when it does not match the query.
        return day?.trackItems?.filter { trackItem -> !(shouldHidePastItems() && (!trackItem.end.after(dataManager.currentTime))) && matches(trackItem, searchQuery) }
    }

    /**
     * Two pages are equal when their days are equal; hashCode uses the same day, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AltAgendaPageViewModel

        if (day != other.day) return false

        return true
    }

    override fun hashCode(): Int {
        return day?.hashCode() ?: 0
    }

    /**
     * Keys include dayId, so pages for different days can share one bundle without overwriting
     * each other.
     */
    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        outState.putBoolean(getShowDateKey(), showDate)
        outState.putString(getSearchKey(), searchQuery)

        state = outState
    }

    /**
     * Restoring the query goes through its setter and so re-emits it to the stream.
     */
    override fun restoreInstanceState(savedInstanceState: Bundle) {
        super.restoreInstanceState(savedInstanceState)
        showDate = savedInstanceState.getBoolean(getShowDateKey())
        searchQuery = savedInstanceState.getString(getSearchKey())
    }

    private fun getShowDateKey(): String {
        return "showDateKey_ID_" + dayId
    }

    private fun getSearchKey(): String {
        return "lastSearchQueryKey_ID_" + dayId
    }

    /**
     * Assigning filteredItems emits the selection and rebuilds the list.
     */
    fun onFilterButtonClicked(selectedFilters: List<FilterableItem>) {
        filteredItems = selectedFilters
    }

    fun onClearFilterButtonClicked() {
        filteredItems = emptyList()
    }

    companion object {
        const val MEETING_TYPE = 3

        /**
         * The key joins the event id, day id, My Schedule flag, this class's qualified name and
         * the activities flag, so each page kind for each day gets its own key.
         */
        fun getKey(eventId: Long, dayId: Long, mySchedule: Boolean, activities: Boolean): String {
            return "KEY_EVENT_ID_${eventId}_DAY_ID_${dayId}_MY_SCHEDULE_${mySchedule}_${AltAgendaPageViewModel::class.qualifiedName}_activities_$activities"
        }
    }
}
