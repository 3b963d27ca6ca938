/*
 * attachNavigator starts loadData, which subscribes to the agenda stream and passes each emission
 * to showDays. showDays sorts the days by start and takes their page models from dayViewModel. It
 * then fills the pager adapter when one is set, picks the current page and refreshes the filter
 * button. The page models in days are the shared state: filter and show-all actions are passed to
 * every one of them, and each holds a reference back to this container. Errors go through
 * progressActionDecorator, with a retry that calls loadData again.
 */
package cc.dranovik.app.altagenda

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.TagModel
import cc.dranovik.app.backend.models.agenda.AltAgenda
import cc.dranovik.app.backend.models.agenda.RemoteDay
import cc.dranovik.app.backend.models.agenda.getTitle
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter
import cc.dranovik.app.ui.fragments.altagenda.LectureTagsFiltering
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate
import cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel
import cc.dranovik.app.ui.fragments.attendees.TagsViewModel
import cc.dranovik.app.ultimateagenda.GridPageViewModel
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.managers.Resource
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.common.views.viewpager.adapter.PagerItem
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

/**
 * The list agenda of an event: loads the agenda, keeps one page view model per day (cached in
 * the activity's LocalViewModelProvider) and the pager's days; opens on today's day when the
 * event is running.
 */
open class AltAgendaContainerViewModel @Inject constructor(
    override val resource: Resource,
    private val dataManager: DataManager,
    private val viewModelProvider: LocalViewModelProvider
) : BaseViewModel(), SwitchMyScheduleDelegate.SwitchMyScheduleViewModel, LectureTagsFiltering {

    /**
     * Must be set before attachNavigator, because loadData reads event.id through
     * provideDataSourceObservable.
     */
    lateinit var event: Event
    /**
     * Passed to each page model and to the data source, and it selects which hide-past setting is
     * read and written.
     */
    var mySchedule = false
    var activitiesOnly = false

    /**
     * Page models in pager order, one for each day of the latest emission; only showDays replaces
     * the list.
     */
    var days: List<AltAgendaPageViewModel> = emptyList()
        private set
    var pagerAdapter: AltAgendaPagerAdapter? = null

    val progressActionDecorator = ProgressActionDecorator(dataManager)
    /**
     * -1 means no page has been chosen yet, so the first showDays picks the day containing the
     * current time, or else the first day.
     */
    val currentPage = ObservableInt(-1)
    val pagerVisibility = ObservableInt(View.GONE)
    val floatingButtonVisibility = ObservableInt(View.GONE)

    private val tagsViewModel = TagsViewModel(dataManager, R.string.tags, false)
    private val drawerOpen = ObservableBoolean()
    /**
     * A pseudo tag with NONE_ID that serves as the hide-past-items toggle in the tag drawer; its
     * selection mirrors the DataManager setting.
     */
    private val hidePastItem = TagModel(TagModel.NONE_ID, dataManager.getString(R.string.hide_past_items), null)
    override val hidePastItemViewModel = TagsRowViewModel(hidePastItem, dataManager, View.GONE)
    override val hidePastItemOptionVisibility: Int
        get() = View.VISIBLE

    override val switchMyScheduleMenuItemVisible: Boolean
        get() = event.agendaAvailable && days.isNotEmpty()

    override val selectedPageDayId: Long
        get() = days.getOrNull(currentPage.get())?.dayId ?: -1L

    override val systemNavigator: Navigator?
        get() = navigator

    override val isAttendee: Boolean
        get() = event.isAttendee

    open fun provideDataSourceObservable(): Flowable<AltAgenda> = dataManager.getAltAgenda(event.id, mySchedule)

    open fun getEmptyTextSchedule(): String = dataManager.getString(R.string.empty_state_schedule)

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        loadData()
    }

    fun loadData() {
        // Full-screen progress appears only while no days are shown, so a reload keeps the current
        // pages visible.
        if (days.isEmpty()) {
            progressActionDecorator.showProgress()
        }
        subscribeEvent(provideDataSourceObservable()
            .doOnError { throwable ->
                progressActionDecorator.handleError(throwable)
                // Retry calls loadData again, which subscribes afresh.
                progressActionDecorator.onErrorClicked.set { loadData() }
            }
            .doOnNext { agenda -> showDays(agenda.days.orEmpty().sortedBy { it.start }) })
    }

    private fun showDays(remoteDays: List<RemoteDay>) {
        if (remoteDays.isEmpty()) {
            days = emptyList()
            pagerVisibility.set(View.GONE)
            progressActionDecorator.showInfo(getEmptyTextSchedule())
        } else {
            // Page models come from dayViewModel, so a day already seen reuses its cached model
            // and gets the fresh data.
            days = remoteDays.map { dayViewModel(it.id, it) }
            pagerVisibility.set(View.VISIBLE)
            progressActionDecorator.hide()
        }
        // When no pager adapter is set, only days is updated.
        pagerAdapter?.let { adapter ->
            adapter.days = days
            adapter.items = mapDaysToPagerItems(event, days)
            adapter.notifyDataSetChanged()
        }
        // This runs after days is replaced, so the page index is checked against the new list.
        currentPage.set(showCurrentDayIfPossible(dataManager.currentTimeMilliSeconds, currentPage.get(), remoteDays))
        refreshFloatingButtonState()
    }

    /**
     * The page model of one day; the same instance is handed to the day's page fragment.
     */
    fun dayViewModel(dayId: Long, day: RemoteDay? = null): AltAgendaPageViewModel {
        // The key is the class name plus the day id, so each day gets its own cached instance.
        val viewModel = viewModelProvider.provide(
            AltAgendaPageViewModel::class.qualifiedName + dayId,
            AltAgendaPageViewModel::class.java
        )
        viewModel.dayId = dayId
        // If event is not yet set, the page model keeps whatever event it already had.
        if (::event.isInitialized) {
            viewModel.event = event
        }
        viewModel.isMySchedule = mySchedule
        viewModel.activitiesOnly = activitiesOnly
        // Without a RemoteDay, only the id, the flags and the container link are updated.
        if (day != null) {
            viewModel.day = day
            viewModel.fakeDay = day.fakeDay
            viewModel.showDate = day.show_date
            viewModel.dayStart = day.start.time
            viewModel.dayEnd = day.end.time
        }
        viewModel.setContainerReference(this)
        return viewModel
    }

    /**
     * The filter button shows while the current day has something to filter by.
     */
    fun refreshFloatingButtonState() {
        val day = days.getOrNull(currentPage.get())?.day
        // The button hides when no page is current or the current day has no filterable items.
        floatingButtonVisibility.set(if (day != null && day.filterableItems.isNotEmpty()) View.VISIBLE else View.GONE)
        // Tags are filled only while the tag list is empty, so after the first fill they are not
        // replaced when the page changes.
        if (day != null && tagsViewModel.adapter.items.isEmpty()) {
            tagsViewModel.setItems(day.filterableItems)
        }
        // The toggle shows the stored hide-past setting for this list, mine or all.
        hidePastItem.isSelected = dataManager.shouldHideItems(mySchedule)
        hidePastItemViewModel.notifyChange()
    }

    override fun getTagsViewModel(): TagsViewModel = tagsViewModel

    override fun getDrawerOpen(): ObservableBoolean = drawerOpen

    override fun getFilterEnabled(): Boolean = tagsViewModel.approvedSelectedTags.isNotEmpty()

    override fun getColorPressed(): Int = dataManager.getColor(R.color.accentDark)

    override fun getColorNormal(): Int = dataManager.getColor(R.color.accent)

    override fun onFloatingButtonClicked() = drawerOpen.set(!drawerOpen.get())

    override fun onFilterButtonClicked() {
        // Applies the drawer's selection, then passes the approved tags to every day page and
        // closes the drawer.
        tagsViewModel.onFilter()
        days.forEach { it.onFilterButtonClicked(tagsViewModel.approvedSelectedTags) }
        drawerOpen.set(false)
    }

    override fun onShowAllButtonClicked() {
        tagsViewModel.clearSelection()
        days.forEach { it.onClearFilterButtonClicked() }
        drawerOpen.set(false)
    }

    override fun onFilterIndicatorClearClicked() = onShowAllButtonClicked()

    override fun onHidePastClicked() {
        // Flips the stored setting for this list, and refreshFloatingButtonState then redraws the
        // toggle.
        dataManager.setShouldHideItems(mySchedule, !dataManager.shouldHideItems(mySchedule))
        refreshFloatingButtonState()
    }

    /**
     * One tab of the day pager: the day id and its title (the day's name, else its date).
     */
    class DayViewPagerItem(private val id: Long, private val title: String) : PagerItem {
        override fun getId(): Long = id

        override fun getTitle(resource: Resource): String = title

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
            out.writeString(title)
        }

        /**
         * Equality uses both id and title, the same two values writeToParcel stores; hashCode
         * combines them to match.
         */
        override fun equals(other: Any?): Boolean = other is DayViewPagerItem && other.id == id && other.title == title

        override fun hashCode(): Int = id.hashCode() * 31 + title.hashCode()

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DayViewPagerItem> = object : Parcelable.Creator<DayViewPagerItem> {
                // Reads in the order they were written, long then string; a null title becomes
                // empty.
                override fun createFromParcel(parcel: Parcel) = DayViewPagerItem(parcel.readLong(), parcel.readString() ?: "")

                override fun newArray(size: Int): Array<DayViewPagerItem?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Keeps a valid current page; otherwise opens the day that contains time, else the first.
         */
        @JvmStatic
        fun showCurrentDayIfPossible(time: Long, currentPage: Int, days: List<RemoteDay>): Int {
            // Day bounds are inclusive. Example: with three days and the time inside the second, a
            // current page of -1 gives 1, a current page of 2 is kept, and a time outside every
            // day gives 0.
            if (currentPage in days.indices) return currentPage
            val today = days.indexOfFirst { time >= it.start.time && time <= it.end.time }
            return if (today >= 0) today else 0
        }

        @JvmStatic
        fun mapDaysToPagerItems(event: Event, days: List<AltAgendaPageViewModel>): List<DayViewPagerItem> =
            days.map { DayViewPagerItem(it.dayId, dayTitle(event, it.day)) }

        @JvmStatic
        @JvmName("mapGridDaysToPagerItems")
        fun mapDaysToPagerItems(event: Event, days: List<GridPageViewModel>): List<DayViewPagerItem> =
            days.map { DayViewPagerItem(it.day.id, dayTitle(event, it.day)) }

        private fun dayTitle(event: Event, day: RemoteDay?): String = day?.getTitle(event.timezone)?.toString() ?: ""
    }
}
