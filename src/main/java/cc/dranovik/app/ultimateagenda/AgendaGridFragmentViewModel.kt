/*
 * Drives a paged agenda grid: it loads an event's agenda through DataManager, turns each day into
 * a GridPageViewModel held by SchedulePagerAdapter, and exposes page, zoom and visibility state
 * for data binding. Callers must assign pagerAdapter and call setEvent before attachNavigator,
 * because both are lateinit and attachNavigator loads data at once. Loading ends in showSchedule,
 * which rebuilds or refreshes the pages and picks the current page from a pending targetDayId or
 * from the current time. The currentPage observable ties things together: its callback refreshes
 * the zoom bindings and records the selected day in the schedule navigation bundle.
 */
package cc.dranovik.app.ultimateagenda

import android.os.Bundle
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cc.dranovik.app.ApplicationController
import cc.dranovik.app.BR
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.TrackItem
import cc.dranovik.app.backend.models.agenda.UltimateAgenda
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate
import cc.dranovik.app.ui.fragments.altagenda.setTargetDayId
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.Navigator.Options
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.viewmodels.BaseViewModel
import cc.dranovik.schedule.compose.schedule.RangeItemImpl
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class AgendaGridFragmentViewModel @Inject constructor(override val resource: Resource,
                                                      private val dataManager: DataManager,
                                                      var progressActionDecorator: ProgressActionDecorator,
                                                      val viewModelProvider: LocalViewModelProvider
) :
    BaseViewModel(), SwitchMyScheduleDelegate.SwitchMyScheduleViewModel {
    private lateinit var event: Event
    /**
     * Holds the latest agenda request; it is disposed before each new request and in onDestroy, so
     * only one request can update the pages at a time.
     */
    private var loadDataSubscription: Disposable? = null
    /**
     * When true, loadData shows the schedule's mySchedule instead of the full schedule, and
     * getAccentColor returns red.
     */
    var myAgenda: Boolean = false
    lateinit var pagerAdapter: SchedulePagerAdapter
    private var scaleListener: OnScaleListener? = null
    private var pageChangedCallback: Observable.OnPropertyChangedCallback? = null

    fun setEvent(event: Event) {
        this.event = event
        // Also hands the event to the adapter, so pagerAdapter must already be assigned.
        pagerAdapter.event = event
    }

    override val isAttendee: Boolean
        get() = event.isAttendee

    override val selectedPageDayId: Long
        get() = pagerAdapter.items.getOrNull(currentPage.get())?.getId() ?: -1L

    override val systemNavigator: Navigator?
        get() = navigator

    override val switchMyScheduleMenuItemVisible: Boolean
        get() = event.agendaAvailable && pagerAdapter.items.isNotEmpty()

    internal fun handleScaleChanged() {
        notifyPropertyChanged(BR.zoomOutEnabled)
        notifyPropertyChanged(BR.zoomInEnabled)
    }

    /**
     * Both listeners reach the view model only through the weak reference, so they do nothing once
     * it has been collected.
     */
    private fun initCallbacks(ref: WeakReference<AgendaGridFragmentViewModel>) {
        ref.get()?.scaleListener = object : OnScaleListener {
            override fun onScale(scale: Float) {
                ref.get()?.handleScaleChanged()
            }
        }

        // Removes any callback from an earlier attachNavigator call first, so repeated attaches
        // keep a single page listener.
        ref.get()?.pageChangedCallback?.let { ref.get()?.currentPage?.removeOnPropertyChangedCallback(it) }
        ref.get()?.pageChangedCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val weakViewModel = ref.get() ?: return
                val currentItem = weakViewModel.currentItem
                currentItem?.scale
                currentItem?.let {
                    ref.get()?.handleScaleChanged()
                }

                // On every page change, the SCHEDULE navigation item's shared bundle is created if
                // missing and receives the event id and the newly selected day id.
                val bundle = NavigationItem.Type.SCHEDULE.data ?: Bundle().also {
                    NavigationItem.Type.SCHEDULE.data = it
                }
                bundle.setTargetDayId(
                    eventId = weakViewModel.event.id,
                    targetDayId = weakViewModel.selectedPageDayId
                )

            }
        }.also { ref.get()?.currentPage?.addOnPropertyChangedCallback(it) }
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        initCallbacks(WeakReference(this))
        // A REFRESH_MY_SCHEDULE bus event reloads the agenda, but only while a navigator is still
        // attached.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_MY_SCHEDULE)
            .doOnNext {
                if (isNavigatorAttached) {
                    loadData()
                }
            })
        loadData()
    }

    fun onZoomInClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        // The 3.0 fallback has no effect when there is no current page, because the setter call
        // below is skipped. Each step is 0.5 and is capped at 5: 4.8 becomes 5.0, not 5.3.
        val currentScale = currentItem?.scale ?: 3.0f
        currentItem?.setScaleAndSaveScroll(min(5f, currentScale + 0.5f))
    }

    fun onZoomOutClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        val currentScale = currentItem?.scale ?: 3.0f
        // Zooming out is floored at 2: a scale of 2.3 becomes 2.0, not 1.8.
        currentItem?.setScaleAndSaveScroll(max(2f, currentScale - 0.5f))
    }

    val onItemClicked: (RangeItemImpl) -> Unit = { rangeItem -> navigator?.startActivity(
        LectureDetailsActivity::class.java,
        LectureDetailsActivity.getLectureKotlinBundle(dataManager, event, rangeItem.toTrackItem(), false)
    ) }

    /**
     * Searches every day, block and track for an item with the clicked id; the predicate stores
     * the match in foundItem while selecting the first day that contains it. If a match is found,
     * that day's model has the navigator attached and then detached.
     */
    val onIconClicked: (RangeItemImpl) -> Unit = { rangeItem ->
        var foundItem: TrackItem? = null
        // first day containing the clicked item
        val model = pagerAdapter.days.firstOrNull { day ->
            day.day.blocks.any { block ->
                block.trackList.any { track ->
                    track.trackItems.any { item ->
                        if (item.id == rangeItem.id) {
                            foundItem = item
                            true
                        } else false
                    }
                }
            }
        }

        foundItem?.run {
            model?.attachNavigator(navigator)
            model?.detachNavigator()
        }
    }

    /**
     * Looks the day model up by the page index, so it is null while currentPage is -1 or out of
     * range.
     */
    internal val currentItem: GridPageViewModel?
        get() = pagerAdapter.days.getOrNull(currentPage.get())


    override fun saveInstanceState(outState: Bundle) {
        super.saveInstanceState(outState)
        // These copies let isZoomInEnabled and isZoomOutEnabled fall back to the last known values
        // while no page model exists.
        zoomInEnabledState = isZoomInEnabled
        zoomOutEnabledState = isZoomOutEnabled
        pagerAdapter.saveInstanceState(outState)
        SisFactoryDranovikApp.saveSis(this, outState)
        // Only the currently visible day model saves its own state. An index of -1 finds no model
        // and saves nothing.
        if (pagerAdapter.days.isNotEmpty()) {
            val idx = currentPage.get()

            pagerAdapter.days.getOrNull(idx)?.saveInstanceState(outState)
        }
        progressActionDecorator.saveInstanceState(outState)
    }

    override fun restoreInstanceState(savedState: Bundle) {
        super.restoreInstanceState(savedState)
        pagerAdapter.restoreInstanceState(savedState)
        SisFactoryDranovikApp.restoreSis(this, savedState)
        // Selects the page for a restored targetDayId if the adapter already holds that day.
        invalidateCurrentPage()

        progressActionDecorator.restoreInstanceState(savedState)

        checkAgendaAvailable()
    }

    fun loadData() {

        // When the event has no agenda, checkAgendaAvailable has already cleared the pages and
        // shown an info message, so no request is made.
        if (checkAgendaAvailable()) return

        // showProgress only if we are not currently showing anything
        if (pagerAdapter.items.isEmpty()) {
            progressActionDecorator.showProgress()
        } else {
            progressActionDecorator.hide()
        }


        // Replaces any request still in flight, so a slower earlier response cannot overwrite a
        // newer one.
        safeDispose(loadDataSubscription)
        loadDataSubscription =
            dataManager.getAgenda(event.id)
                .doOnError {
                    progressActionDecorator.title.set(R.string.error)
                    // Passes loadData as the retry action, so retrying repeats the whole request.
                    progressActionDecorator.showError(it) { loadData() }

                    // After an error the pager is cleared and the grid, zoom and tabs are hidden;
                    // the menu binding is re-evaluated because items are now empty.
                    pagerAdapter.days = emptyList()

                    viewPagerVisibility.set(View.GONE)
                    zoomVisibility.set(View.GONE)
                    slidingTabLayoutVisibility.set(View.GONE)
                    notifyPropertyChanged(BR.menuVisible)
                }
                .doOnNext { schedules ->
                    val schedule = schedules[0]

                    progressActionDecorator.hide()
                    // Copies the schedule's time zone id onto the event when one is given.
                    schedule.timeZone?.id?.let { event.timezoneText = it }

                    val newSchedule = if (myAgenda) {
                        schedule.mySchedule
                    } else {
                        schedule
                    }
                    showSchedule(newSchedule)
                    // After a successful load the agenda-type chooser may open; see
                    // showChooseAgendaTypeDialog.
                    showChooseAgendaTypeDialog(event)

                    notifyPropertyChanged(BR.menuVisible)
                }
                .subscribe({ }, { })
    }

    /**
     * Returns true when the agenda is unavailable; in that case it has cleared the pages, hidden
     * the tabs and shown the not-available message.
     */
    private fun checkAgendaAvailable(): Boolean {
        if (!event.agendaAvailable) {
            pagerAdapter.days = emptyList()
            pagerAdapter.notifyDataSetChanged()
            slidingTabLayoutVisibility.set(View.GONE)

            progressActionDecorator.showInfo(
                dataManager.getString(R.string.agenda_not_available)
            )

            return true
        }
        return false
    }

    @Bindable
    fun getMenuVisible(): Boolean {
        // The menu shows only when a type has been chosen, the agenda exists, pages are loaded and
        // the event offers more than one agenda type.
        return dataManager.isAgendaTypeChosen
            && event.agendaAvailable
            && pagerAdapter.items.isNotEmpty()
            && event.displayMultipleAgendaTypes()

    }

    private fun showChooseAgendaTypeDialog(event: Event) {

        // The chooser opens only when days are loaded, no type has been chosen yet and the event
        // offers several types. Because this runs after each load and on each resume, the chooser
        // keeps reappearing until a type is chosen.
        if (!Utils.isEmpty(pagerAdapter.days) && !dataManager.isAgendaTypeChosen) {
            if (this.event.displayMultipleAgendaTypes()) {
                navigator?.moveForward(Options.SHOW_AGENDA_CHOSE_TYPE, event)
            }
        }
    }

    private fun setViewVisibility(visible: Boolean) {
        zoomVisibility.set(if (visible) View.VISIBLE else View.GONE)
        slidingTabLayoutVisibility.set(if (visible) View.VISIBLE else View.GONE)
        // The change-agenda item also requires that an agenda type has already been chosen.
        changeAgendaItemVisibility.set(
            (visible && dataManager.isAgendaTypeChosen))
        viewPagerVisibility.set(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onResume() {
        super.onResume()
        showChooseAgendaTypeDialog(event)
    }

    private fun showSchedule(ultimateAgenda: UltimateAgenda) {
        // Days are ordered by start time. A null days list is distinct from an empty one: an empty
        // list shows the empty state, while null falls through to an empty pager.
        val days = ultimateAgenda.days?.toList()?.sortedBy { it.start }

        if (days != null && days.isEmpty()) {
            progressActionDecorator.showInfo(
                ApplicationController.getInstance().getString(R.string.empty_state_schedule)
            )

            setViewVisibility(false)

            event.agendaAvailable = false

            // With agendaAvailable now false, this also clears the pager and calls showInfo again
            // with the not-available text.
            checkAgendaAvailable()
            return
        }

        event.agendaAvailable = true
        progressActionDecorator.hide()

        setViewVisibility(true)
        // agendaAvailable was just set to true, so this call returns false and changes nothing.
        checkAgendaAvailable()
        val dayModels: MutableList<GridPageViewModel>? = days?.map {
            GridPageViewModel.provide(event, it.id, it, viewModelProvider).also { model -> 
                model.onScaleGestureListener = scaleListener
            }
        }?.toMutableList()

        // When the rebuilt models equal the current list, the pages are kept and only the
        // my-schedule flags are copied over. Otherwise the adapter is replaced and the tabs are
        // told to refresh.
        if (pagerAdapter.days == dayModels) {
            updateMyScheduleFlag(ultimateAgenda)
        } else {
            pagerAdapter.days = dayModels ?: emptyList()
            pagerAdapter.notifyDataSetChanged()
            navigator?.moveForward(Options.NOTIFY_TABS_CHANGED)
        }

        // set current page, if it's day of event
        if (days != null && !invalidateCurrentPage()){
            val time = dataManager.currentTimeMilliSeconds
            currentPage.set(
                AltAgendaContainerViewModel.showCurrentDayIfPossible(time, currentPage.get(), days)
            )
        }
    }

    /**
     * Example: if the items have ids 10, 11 and 12 and targetDayId is 12, page 2 is selected.
     * Resetting targetDayId to -1 re-runs this method through the setter, which then returns false
     * at once. If no item matches, the target stays pending for a later load.
     */
    private fun invalidateCurrentPage(): Boolean {
        return if (targetDayId != -1L) {
            val index = pagerAdapter.items.withIndex().firstOrNull {
                it.value.getId() == targetDayId
            }?.index ?: -1

            return if (index != -1) {
                currentPage.set(index)
                targetDayId = -1
                true
            } else false
        } else false
    }

    private fun updateMyScheduleFlag(ultimateAgenda: UltimateAgenda) {
        // Collects every track item of the new agenda and matches it by id against each item three
        // adapter levels down in the existing pages. This is a linear search for every item.
        val myItems = ultimateAgenda.run { days.flatMap { it.blocks }.flatMap { it.trackList }.flatMap { it.trackItems } }
        pagerAdapter.days.flatMap { it.adapter.items }.flatMap { it.adapter.items }.flatMap { it.adapter.items }.forEach { agendaItem ->
            val trackItem = myItems.firstOrNull { myItem ->
                myItem.id == agendaItem.model?.id ?: -1L
            }
            trackItem?.run {
                agendaItem.model?.isAddedToMySchedule = isAddedToMySchedule
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        safeDispose(loadDataSubscription)
    }

    fun getAccentColor(): Int {
        return if (myAgenda) {
            R.color.red
        } else {
            R.color.accent
        }
    }

    var zoomInEnabledState = true
    var zoomOutEnabledState = true
    /**
     * Zoom in is enabled below the maximum scale of 5; without a current page model, the saved
     * state is used.
     */
    @get:Bindable
    val isZoomInEnabled: Boolean
        get() = currentItem?.let { it.scale < 5.0f } ?: zoomInEnabledState

    @get:Bindable
    val isZoomOutEnabled: Boolean
        get() = currentItem?.let { it.scale > 2.0f } ?: zoomOutEnabledState

    /**
     * Setting a target day tries to select its page at once; if that day is not loaded yet, the
     * value waits for showSchedule or restoreInstanceState.
     */
    var targetDayId: Long = -1L
        set(value) {
            field = value
            invalidateCurrentPage()
        }

    /* Bindable fields */
    var zoomVisibility: ObservableInt = ObservableInt(View.GONE)
    var viewPagerVisibility: ObservableInt = ObservableInt(View.GONE)
    var slidingTabLayoutVisibility: ObservableInt = ObservableInt(View.GONE)
    var changeAgendaItemVisibility = ObservableBoolean(false)
    /**
     * -1 means no page is selected; its change callback is added in attachNavigator.
     */
    var currentPage = ObservableInt(-1)
}
