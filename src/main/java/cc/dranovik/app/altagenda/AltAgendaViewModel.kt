/*
 * Builds the list of one agenda day's lectures, and in my-schedule mode that day's meetings, for a
 * RecyclerView. attachNavigator combines five streams (the day, the meetings, the hide-past-items
 * setting, the selected filters and the search query), and every combined emission calls
 * refreshAdapter. On an io thread, refreshAdapter applies track filters, drops past or
 * non-matching items, groups items sharing a time slot and maps them to row view models. On the
 * main thread it then submits the rows to the AsyncListDiffer-backed adapter and picks an
 * empty-state message. The mutable fields day, filteredItems and searchQuery are shared between
 * the stream callbacks and that background work.
 */
package cc.dranovik.app.altagenda

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.SearchDecorator
import cc.dranovik.app.base.command
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.AltAgenda
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.backend.models.agenda.Track
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.agenda.TrackItemGroup
import cc.dranovik.app.backend.models.agenda.matches
import cc.dranovik.app.backend.models.hasMeetingTab
import cc.dranovik.app.model.ListMapper
import cc.dranovik.app.model.Meetings
import cc.dranovik.app.toUltimateDay
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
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
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.isBetween
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Collections

open class AltAgendaViewModel : BaseViewModel(), SearchDecorator.OnSearchListener {
    companion object {
        /**
         * View type returned by getItemViewType for rows whose model carries a meeting;
         * createViewItem and onBindViewHolder switch on it.
         */
        const val MEETING_TYPE = 3

        /**
         * Produces a distinct key per event, day and mode; for example eventId 5, dayId 7 and
         * mySchedule true give "KEY_EVENT_ID_5_DAY_ID_7_MY_SCHEDULE_true_" followed by this
         * class's qualified name.
         */
        fun getKey(eventId: Long, dayId: Long, mySchedule: Boolean): String = "KEY_EVENT_ID_$eventId" +
                "_DAY_ID_$dayId" +
                "_MY_SCHEDULE_$mySchedule" +
                "_${AltAgendaViewModel::class.qualifiedName}"
    }
    private val dataManager: DataManager = DataManager.provide()
    var isMySchedule = false
    /**
     * When true, provideDayFlowable emits the preset day, or an empty RemoteDay if it is null,
     * instead of loading dayId.
     */
    var fakeDay = false
    /**
     * -1 means nothing to highlight; refreshAdapter resets it to -1 once the matching row is
     * found, so the highlight happens at most once.
     */
    var highlightLectureId: Long = -1
    lateinit var event: Event
    private var searchQuery: String? = null
    var day: RemoteDay? = null
    private var onAddToMyAgendaClickListener: View.OnClickListener? = null
    private var onItemClickListener: View.OnClickListener? = null
    /**
     * Fed by the filteredItems setter and by attachNavigator; each emission re-runs the combined
     * stream and therefore the refresh.
     */
    private val filterableItemsSource = PublishSubject.create<List<FilterableItem>>()
    /**
     * Carries the search query with null replaced by "", because RxJava 3 subjects reject null
     * values.
     */
    private val searchItemsSource = PublishSubject.create<String>()
    /**
     * The running refresh job; it is disposed before a new one starts so that a slower, older
     * result cannot overwrite a newer list.
     */
    private var subscribe: Disposable? = null
    var filteredItems: List<FilterableItem> = emptyList()
        set(value) {
            field = value
            // Assigning filters therefore triggers a refresh through the combined stream rather
            // than updating the list directly.
            filterableItemsSource.onNext(value)
        }

    val progressActionDecorator = ProgressActionDecorator(dataManager)
    var dayId: Long = -1
    var state: Bundle? = null
    val searchProgressBarVisibility = ObservableInt(View.GONE)

    val adapter: BaseRecycleAdapter<LectureRowViewModel> = object : BaseRecycleAdapter<LectureRowViewModel>() {

        private val diff = object : DiffUtil.ItemCallback<LectureRowViewModel>() {
            // Rows are the same when their model ids match. Contents also compare
            // isAddedToMySchedule and shouldAnimate explicitly, so toggling either flag rebinds
            // the row.
            override fun areItemsTheSame(oldItem: LectureRowViewModel, newItem: LectureRowViewModel): Boolean = oldItem.model.id == newItem.model.id
            override fun areContentsTheSame(oldItem: LectureRowViewModel, newItem: LectureRowViewModel): Boolean = oldItem.model == newItem.model
                    && oldItem.model.isAddedToMySchedule == newItem.model.isAddedToMySchedule
                    && oldItem.shouldAnimate == newItem.shouldAnimate
        }
        // Computes list diffs off the main thread and dispatches the resulting change events to
        // this adapter.
        private val mDiffer = AsyncListDiffer<LectureRowViewModel>(this, diff)

        override fun getItemCount(): Int = mDiffer.currentList.size
        // Reads the differ's current list, which may still hold the previous items until the diff
        // submitted by setItems finishes.
        override fun getItem(position: Int): LectureRowViewModel? = mDiffer.currentList[position]
        override fun setItems(items: List<LectureRowViewModel>) {
            // Keeps a separate copy as the inner items, so later changes to the list passed in do
            // not alter it.
            setInnerItems(ArrayList(items))
            mDiffer.submitList(items)
        }

        override fun createViewItem(context: Context, viewType: Int): BaseItemView<LectureRowViewModel> {
            if (viewType == MEETING_TYPE) {
                val rowView = MeetingListRowView(context)
                rowView.setOnClickListener(onItemClickListener)
                // The views are cast unchecked to the adapter's item-view type; meeting rows
                // receive their data in onBindViewHolder instead of the base binding.
                return rowView as BaseItemView<LectureRowViewModel>
            } else {
                val view = LectureRowView(context)
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.setOnClickListener(onItemClickListener)

                return view as BaseItemView<LectureRowViewModel>
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Any row whose model has a meeting becomes MEETING_TYPE; all other rows use the base
            // view type.
            getItem(position)?.model?.meeting?.let { meeting ->
                return MEETING_TYPE
            } ?: run {
                return super.getItemViewType(position)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if(getItemViewType(position) == MEETING_TYPE) {
                (holder.itemView as? MeetingListRowView)?.let{
                    // The !! calls rely on the view-type check above, which returned MEETING_TYPE
                    // only because the meeting was non-null; a fresh MeetingListRowViewModel is
                    // built on every bind.
                    getItem(position)!!.model.meeting!!.let { meeting ->
                        val viewModel = MeetingListRowViewModel(meeting, userId, false, "", this@AltAgendaViewModel.event, true, dataManager)
                        it.setData(position, viewModel)
                    }
                }
            } else {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    private var userId : Long = 0
    var showDate = false

    init {
        initOnClick()
        userId = dataManager.storedUser.userId
        // At construction day is still null, so showDate starts false; handleSuccess and
        // restoreInstanceState update it later.
        showDate = day?.show_date ?: false
    }

    private fun setSearchQuery(value: String?) {
        searchQuery = value
        searchItemsSource.onNext(searchQuery ?: "")
    }

    private fun initOnClick() {
        // Each row's tag holds its view model. Removing asks for confirmation first and uses the
        // leave-dialog texts for limited lectures, while adding happens immediately.
        onAddToMyAgendaClickListener = View.OnClickListener {
            val itemViewModel = it.tag as? LectureRowViewModel
            if (itemViewModel != null) {
                if (itemViewModel.model.isAddedToMySchedule) {
                    navigator?.showInfo(if (itemViewModel.model.limited) dataManager.getString(R.string.leave_from_lecture_dialog_title) else "",
                            if (itemViewModel.model.limited) dataManager.getString(R.string.leave_from_lecture_dialog_message) else dataManager.getString(R.string.confirm_message_remove_lecture_from_my_agenda),
                            if (itemViewModel.model.limited) dataManager.getString(R.string.leave_limited_lecture_positive_button_text) else dataManager.getString(R.string.remove),
                            DialogInterface.OnClickListener { dialog, which ->
                                itemViewModel.removeFormMyAgenda(navigator)
                                dialog.dismiss()},
                            dataManager.getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                } else {
                    itemViewModel.onAddToMyAgendaClick(navigator)
                }
            }
        }

        // Lecture rows open the details screen with the current showDate. Meeting rows open the
        // invitation only when the event has a meeting tab, and otherwise show an error.
        onItemClickListener = View.OnClickListener {
            it.tag?.let {tag->
                if(tag is LectureRowViewModel) {
                    val lecture = tag.model
                    navigator?.startActivity(LectureDetailsActivity::class.java, LectureDetailsActivity.getLecture(dataManager, this@AltAgendaViewModel.event, lecture, showDate))
                } else if(tag is MeetingListRowViewModel){
                    if(this@AltAgendaViewModel.event.hasMeetingTab()){
                        navigator?.startActivity(MeetingInvitationActivity::class.java, MeetingInvitationActivity.getStartBundle(tag.model, this@AltAgendaViewModel.event, dataManager))
                    } else{
                        navigator?.showError(dataManager.getString(R.string.this_meeting_is_unavailable), dataManager.getString(R.string.meetings_has_been_disabled))
                    }
                }
            }
        }
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)

        // combineLatest emits only after every one of the five sources has emitted once, and then
        // again on any later change. The combiner returns the day, and the other values only serve
        // as triggers.
        subscribeEvent(Flowable.combineLatest(provideDayFlowable().distinctUntilChanged(), provideMeetingsFlowable().distinctUntilChanged(), provideHidePastItemsFlowable().distinctUntilChanged()
                , filterableItemsSource.toFlowable(BackpressureStrategy.LATEST), searchItemsSource.toFlowable(BackpressureStrategy.LATEST), Function5<RemoteDay, Meetings, Any, Any, Any, RemoteDay> { remoteDay, meetings, hideItems, filterTracks, search ->
            day = remoteDay
            // In my-schedule mode, meetings starting between the midnight bounds of the day's
            // start, in the event time zone, are merged into this day.
            if (isMySchedule) {
                // Only meetings starting on this day are merged into the schedule
                val range = getMidnightStartDate(remoteDay.start.getCalendarInTimeZone(event.timezone))..getMidnightEndDate(remoteDay.start.getCalendarInTimeZone(event.timezone))
                // This reassigns the list on the emitted Meetings object itself, so the narrowed
                // list stays on that object.
                meetings.meetings = meetings.meetings.filter { range.contains(it.startDate) }
                // The AltAgenda wraps remoteDay as its only scheduled day, so the merge is applied
                // to this day.
                val altAgenda = (AltAgenda()).apply {
                    timeZone = event.timezone
                    scheduledDays = listOf(remoteDay)
                }
                mergeAltAgendaWithMeetings(dataManager, altAgenda, meetings)
            }
            // day is replaced with a copy of the merged day, while the original remoteDay
            // continues down the stream.
            day = remoteDay.copy()
            remoteDay
        }).doOnNext {
            // The refresh reads day, filteredItems and searchQuery from fields rather than from
            // the emitted values; the flag requests a scroll to the top when a query is active.
            refreshAdapter(!searchQuery.isNullOrBlank())
        })

        // The subjects are fed after the combined stream is set up, because PublishSubject does
        // not replay earlier values and combineLatest would otherwise wait indefinitely.
        filterableItemsSource.onNext(filteredItems)
        searchItemsSource.onNext(searchQuery ?: "")
    }

    private fun provideMeetingsFlowable() = if (!isMySchedule) {
        // Outside my-schedule mode, a single empty Meetings value keeps combineLatest from waiting
        // on a source that is not needed.
        Flowable.just(Meetings(emptyList()))
    } else dataManager.getMeetings(this@AltAgendaViewModel.event.id, false)

    private fun provideHidePastItemsFlowable() = dataManager.getHidePastItemsFlowable(isMySchedule)

    private fun provideDayFlowable() = when {
        // The preset day is emitted once and does not update later.
        fakeDay -> day.let { if (it == null) Flowable.just(RemoteDay()) else Flowable.just(it) }
        else -> dataManager.getScheduleDay(dayId)
                .map { dayWithTrack ->
                    val remoteDay = dayWithTrack.day

                    // Rebuilds the block, track and lecture hierarchy from the joined rows loaded
                    // for dayId.
                    val collect = dayWithTrack.block.map { blocks ->
                        blocks.block.tracks = blocks.tracks.asSequence().map { trackWithLecture ->
                            val track = trackWithLecture.track

                            track.lectures = trackWithLecture.lectures.flatMap {
                                // In my-schedule mode only lectures flagged myLecture are kept.
                                it.lectures.asSequence().filter { !isMySchedule || (isMySchedule && it.lecture.myLecture) }.map {
                                    val lecture = it.lecture

                                    val prelegents = it.prelegents.flatMap { result ->
                                        result.prelegents.onEach {
                                            // Each speaker's order comes from its join row, or 0
                                            // when there is no join, and the speakers are then
                                            // sorted by it.
                                            it.order = result.join?.order ?: 0
                                        }
                                    }
                                    lecture.prelegents = prelegents.sortedBy { it.order }

                                    lecture
                                }.toList()
                            }

                            trackWithLecture.track
                        }
                                .sortedBy { it.sort }
                                .toList()
                        blocks.block
                    }
                    remoteDay.blocks = collect
                    toUltimateDay(dayWithTrack.day)
                }
                .doOnNext {
                    // Stores the day and showDate before combineLatest combines the new value.
                    handleSuccess(it)
                }
    }

    private fun handleSuccess(remoteDay: RemoteDay) {
        day = remoteDay
        showDate = day?.show_date ?: false
    }

    override fun onShowSearch() {
        SearchDecorator.scrollToTop(this)
    }

    override fun onCloseSearch() {
        SearchDecorator.scrollToTop(this)
        // Clearing the query re-emits "" on the search subject, which restores the unsearched
        // list.
        onSearch(null, true)
    }

    val isSearching: Boolean
        get() = !searchQuery.isNullOrBlank()

    override fun onSearch(lastSearchedQuery: String?, showProgress: Boolean) {
        // The progress bar is shown only for a non-empty query and is hidden again when the
        // refresh succeeds.
        if (!Utils.isEmpty(lastSearchedQuery)) searchProgressBarVisibility.set(View.VISIBLE)
        setSearchQuery(lastSearchedQuery)
    }

    private fun refreshAdapter(searching: Boolean = false) {
        subscribe?.let { it.safeDispose() }
        subscribe = Single.create<List<LectureRowViewModel>> { singleSubscriber ->
            setFilterTracks()
            singleSubscriber.onSuccess(divideItemsIntoGroups())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    searchProgressBarVisibility.set(View.GONE)
                    setItems(it)
                    // The empty-state message is chosen in order of precedence: search miss, then
                    // hidden past items, then an empty personal schedule, then a day with no
                    // lectures.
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
                            progressActionDecorator.buttonColor.set(R.color.raspberry)
                            progressActionDecorator.buttonColor.notifyChange()
                            progressActionDecorator.state.set(2)
                            progressActionDecorator.infoText.set(dataManager.getString(R.string.empty_day_my_schedule))
                            progressActionDecorator.actionText.set(dataManager.getString(R.string.redirect_to_schedule_button_text))
                            // Makes sure the schedule navigation item has a Bundle before the
                            // button navigates to it.
                            if (NavigationItem.Type.SCHEDULE.data == null) {
                                NavigationItem.Type.SCHEDULE.data = Bundle()
                            }
                            progressActionDecorator.onErrorClicked.set(View.OnClickListener { _ -> navigator?.moveForward(Navigator.Options.NAVIGATE_TO_EVENT, NavigationItem.Type.SCHEDULE.ordinal) })
                        } else {
                            progressActionDecorator.showInfo(dataManager.getString(R.string.no_lectures_at_day))
                        }
                    } else {
                        progressActionDecorator.hide()
                    }
                    if (searching) {
                        SearchDecorator.scrollToTop(this)
                    }

                    // The highlighted row is marked to animate even when its position cannot be
                    // found. When the position is found, the view scrolls to it and the row is
                    // rebound.
                    if (highlightLectureId != -1L) {
                        adapter.items.firstOrNull { tt -> tt.model.id == highlightLectureId }?.let { lecture ->
                            val position = adapter.indexOf(lecture)

                            lecture.shouldAnimate = true
                            highlightLectureId = -1
                            if (position == -1) return@doOnSuccess

                            navigator?.command(LiveQuestionsActivity.ScrollToPosition(position))
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                .subscribe()
    }

    internal fun showEmptyStateWhenHidePastItemsEnabled() {
        progressActionDecorator.showErrorButton(dataManager.getString(R.string.show_past_items))
        // The button turns the hide-past-items setting off for the current mode.
        progressActionDecorator.onErrorClicked.set(View.OnClickListener { view -> dataManager.setShouldHideItems(isMySchedule, false) })
    }

    internal fun setItems(trackItemGroups: List<LectureRowViewModel>) {
        adapter.setItems(trackItemGroups)
        // The saved scroll state is restored only after the new items have been submitted.
        SaveRecyclerViewStateDelegate.restoreState(navigator)
    }

    /**
     * Example: A at 9:00–10:00, B at 9:00–10:00 and C at 9:00–9:30 form two groups, {A,B} and {C}.
     * After sorting, {C} comes first because its end is earlier.
     */
    private fun divideItemsIntoGroups(): List<LectureRowViewModel> {
        val trackItems = getTrackItems() ?: emptyList()
        val trackItemGroups = ArrayList<TrackItemGroup>()

        // Visible items with the same start and end time share one group
        for (i in trackItems.indices) {
            val trackItem = trackItems[i]
            if (trackItem.display) {
                var index = -1
                // Items with id -1 are never merged into an existing group; each one starts its
                // own group.
                if(trackItem.id != -1L) {
                    for (j in trackItemGroups.indices) {
                        if (trackItemGroups[j].start == trackItem.start && trackItemGroups[j].end == trackItem.end) {
                            index = j
                            break
                        }
                    }
                }
                if (index > -1) {
                    trackItemGroups[index].itemsInGroup.add(trackItem)
                } else {
                    trackItemGroups.add(TrackItemGroup(trackItem.start, trackItem.end, trackItem))
                }
            }
        }
        // Collections.sort is stable, so sorting by end first and then by start gives an order by
        // start, with ties broken by end.
        Collections.sort(trackItemGroups, EndDateComparator())
        Collections.sort(trackItemGroups, StartDateComparator())

        for (trackItemGroup in trackItemGroups) {
            trackItemGroup.viewModels = ListMapper.map(trackItemGroup.itemsInGroup, object : ListMapper.Mapper<TrackItem, LectureRowViewModel> {
                override fun onMap(source: TrackItem): LectureRowViewModel {
                    return LectureRowViewModel(this@AltAgendaViewModel.event, source, onAddToMyAgendaClickListener, dataManager)
                }
            })
        }

        val trackItemsWithGroupsApplied = ArrayList<LectureRowViewModel>()
        for (trackItemGroup in trackItemGroups) {
            if (trackItemGroup.viewModels.isNotEmpty()) {
                // first and last mark the boundary rows of each time-slot group.
                trackItemGroup.viewModels[0].first = true
                trackItemGroup.viewModels[trackItemGroup.viewModels.size - 1].last = true
            }
            trackItemsWithGroupsApplied.addAll(trackItemGroup.viewModels)
        }
        return trackItemsWithGroupsApplied
    }

    private fun setFilterTracks() {
        val filters = filteredItems

        val items = getTrackItems()

        // With no filters, every item is shown and colored by its first track info, or given a
        // null color if it has none.
        if(filters.isEmpty()) {
            items?.forEach {
                it.display = true
                it.color = it.trackInfos.firstOrNull()?.color
            }
            return
        }

        // A squashed track also matches the ids of the tracks merged into it
        val ids = ArrayList<Long>()
        for(filter in filters) {
            if(filter is Track && filter.squashed) {
                // The !! requires every squashed Track to carry squashedIds.
                ids.addAll(filter.squashedIds!!)
            }
            ids.add(filter.id)
        }

        // An item is shown if any of its tracks' ids was selected. When several tracks match, the
        // color of the last matching track wins.
        items?.forEach { item ->
            item.display = false

            item.trackInfos.forEach { info ->
                if(ids.contains(info.trackId)) {
                    item.color = info.color
                    item.display = true
                }
            }
        }
    }

    internal fun shouldHidePastItems(): Boolean {
        // Returns true only when the setting is on for this mode and the current time lies between
        // this day's start and end, as judged by isBetween.
        val shouldHide = dataManager.shouldHideItems(isMySchedule)

        if (shouldHide) {
            val currentTime = dataManager.currentTime
            return currentTime.isBetween(day?.start, day?.end)
        }

        return false
    }

    private fun getTrackItems(): List<TrackItem>? {
        var trackItems: List<TrackItem>? = null
        day?.trackItems?.let { source ->
            trackItems = ArrayList()
            for (i in source.indices) {
                val trackItem = source[i]
                // An item is kept when past items are not hidden or it ends after the current
                // time, and it also matches the query. Both the setting and the current time are
                // re-read for every item.
                if ((!shouldHidePastItems() || trackItem.end.after(dataManager.currentTime))
                        && source[i].matches(searchQuery)) {
                    trackItems.add(trackItem)
                }
            }
        }
        return trackItems
    }

    /**
     * Two instances of the same class count as equal when their days are equal, whatever their
     * other state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val model = other as? AltAgendaViewModel

        return day == model?.day
    }

    override fun hashCode(): Int {
        return day?.hashCode() ?: 0
    }

    /**
     * The keys include dayId, so view models for different days can save into the same bundle
     * without overwriting each other.
     */
    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        bundle.putBoolean(showDateKey, showDate)
        bundle.putString(searchKey, searchQuery)

        state = bundle
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        showDate = bundle.getBoolean(showDateKey)
        // Restoring the query pushes it into the search subject, which refreshes the list once the
        // stream is running.
        setSearchQuery(bundle.getString(searchKey))
    }

    private val showDateKey: String
        get() = "showDateKey_ID_$dayId"

    private val searchKey: String
        get() = "lastSearchQueryKey_ID_$dayId"

    fun onFilterButtonClicked(selectedFilters: List<FilterableItem>) {
        filteredItems = selectedFilters
    }

    fun onClearFilterButtonClicked() {
        filteredItems = emptyList()
    }

    /**
     * Orders groups by end time; it is used only as the first, tie-breaking pass before
     * StartDateComparator.
     */
    private inner class EndDateComparator : Comparator<TrackItemGroup> {
        override fun compare(trackItemGroup: TrackItemGroup, t1: TrackItemGroup): Int {
            return trackItemGroup.end.compareTo(t1.end)
        }
    }

    private inner class StartDateComparator : Comparator<TrackItemGroup> {
        override fun compare(trackItemGroup: TrackItemGroup, t1: TrackItemGroup): Int {
            return trackItemGroup.start.compareTo(t1.start)
        }
    }
}
