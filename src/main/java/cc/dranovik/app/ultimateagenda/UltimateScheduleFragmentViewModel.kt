/*
 * Loads an event's agenda and shows its days as pages of zoomable grids, with the matching zoom,
 * tab, menu and progress states. attachNavigator starts loadData and reloads on each
 * REFRESH_MY_SCHEDULE bus event. loadData fetches the agenda and passes either the full agenda or
 * its mySchedule part to showSchedule, which builds one GridPageViewModel per sorted day, gives
 * them to pagerAdapter and picks the current page. The zoom buttons and the pages' scale gestures
 * both work on the page at currentPage. Pager, page, progress and annotated fields go into the
 * Bundle on save and come back on restore.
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
import cc.dranovik.app.PreferencesManager
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.backend.models.agenda.UltimateAgenda
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate
import cc.dranovik.app.ui.fragments.altagenda.setTargetDayId
import cc.dranovik.app.ui.views.navigationbar.NavigationItem
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.base.BusEvent
import cc.dranovik.common.managers.Resource
import cc.dranovik.common.utils.mapToVisibility
import cc.dranovik.common.utils.safeDispose
import cc.dranovik.common.utils.Utils
import cc.dranovik.common.viewmodels.BaseViewModel

import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp

import io.reactivex.disposables.Disposable

import kotlin.math.max
import kotlin.math.min

/**
 * myAgenda picks which part of the loaded agenda is shown and also sets the accent color;
 * pagerAdapter holds the page models that every page lookup reads.
 */
class UltimateScheduleFragmentViewModel(
        private val dataManager: DataManager = DataManager.provide(),
        val pagerAdapter: GridScheduleFragment.SchedulePagerAdapter,
        var event: Event,
        var myAgenda: Boolean,
        override val resource: Resource = DataManager.provide()
) : BaseViewModel(), SwitchMyScheduleDelegate.SwitchMyScheduleViewModel {

    /**
     * Holds the running agenda request; loadData disposes it before starting a new one and
     * onDestroy disposes it, so at most one request is kept.
     */
    private var loadDataSubscription: Disposable? = null

    /**
     * -1L means there is no target. The setter tries to jump to the day at once; if that day is
     * not loaded yet, the id stays set and is tried again after restore or after showSchedule.
     */
    var targetDayId: Long = -1L
        set(value) {
            field = value
            invalidateCurrentPage()
        }

    /**
     * Zoom button states used when there is no current page; saveInstanceState copies the live
     * values into these first.
     */
    var zoomInEnabledState = true
    var zoomOutEnabledState = true

    var zoomVisibility = ObservableInt(View.GONE)
    var viewPagerVisibility = ObservableInt(View.GONE)
    var slidingTabLayoutVisibility = ObservableInt(View.GONE)
    var changeAgendaItemVisibility = ObservableBoolean(false)

    /**
     * Starts at -1, which matches no page, so getOrNull lookups return null until a page is
     * chosen.
     */
    var currentPage = ObservableInt(-1)
    var progressActionDecorator: ProgressActionDecorator = ProgressActionDecorator(dataManager)

    /**
     * A pinch on a page changes its scale, so the zoom button bindings are re-checked.
     */
    private val scaleListener = object : OnScaleListener {
        override fun onScale(scale: Float) {
            handleScaleChanged()
        }
    }

    var fabExpanded = ObservableBoolean(false)

    override fun isAttendee(): Boolean {
        return event.isAttendee()
    }

    override val systemNavigator: Navigator?
        get() = navigator

    /**
     * The id of the day on the current page, or -1L when currentPage is out of range.
     */
    override val selectedPageDayId: Long
        get() = pagerAdapter.items.getOrNull(currentPage.get())?.id ?: -1L

    override val switchMyScheduleMenuItemVisible: Boolean
        get() = event.agendaAvailable && !pagerAdapter.items.isEmpty()

    init {
        // On each page change, the zoom buttons are re-checked for the new page, and the selected
        // day id is written into the SCHEDULE navigation item's Bundle, which is created if it is
        // missing.
        currentPage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                getCurrentItem()?.let {
                    handleScaleChanged()
                }
                NavigationItem.Type.SCHEDULE.data = (NavigationItem.Type.SCHEDULE.data
                        ?: Bundle()).apply {
                    setTargetDayId(event.id, selectedPageDayId)
                }
            }
        })
        // The main FAB's visibility depends on fabExpanded, so its binding is refreshed whenever
        // that flag changes.
        fabExpanded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyPropertyChanged(BR.fabMainButtonVisibility)
            }
        })
    }

    private fun handleScaleChanged() {
        notifyPropertyChanged(BR.zoomOutEnabled)
        notifyPropertyChanged(BR.zoomInEnabled)
    }

    override fun attachNavigator(navigator: Navigator) {
        super.attachNavigator(navigator)
        // Refresh events reload only while a navigator is attached; the direct loadData call after
        // it does the first load.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.REFRESH_MY_SCHEDULE)
                .doOnNext {
                    if (isNavigatorAttached()) {
                        loadData()
                    }
                })
        loadData()
    }

    /**
     * Raises the scale by 0.5 and caps it at 5.0, for example 4.8 becomes 5.0. The 3.0 default is
     * never applied, because with no current page the setter call is skipped too.
     */
    fun onZoomInClicked(view: View) {
        (getCurrentItem()?.scale ?: 3.0f).let { scale ->
            getCurrentItem()?.setScaleAndSaveScroll(min(5.0f, scale + 0.5f))
        }
    }

    /**
     * Lowers the scale by 0.5 with a floor of 2.0, for example 2.3 becomes 2.0.
     */
    fun onZoomOutClicked(view: View) {
        (getCurrentItem()?.scale ?: 3.0f).let { scale ->
            getCurrentItem()?.setScaleAndSaveScroll(max(2.0f, scale - 0.5f))
        }
    }

    /**
     * Reads pagerAdapter.days, the page models, while selectedPageDayId reads pagerAdapter.items.
     */
    private fun getCurrentItem(): GridPageViewModel? {
        return pagerAdapter.days.getOrNull(currentPage.get())
    }

    override fun saveInstanceState(bundle: Bundle) {
        super.saveInstanceState(bundle)
        // These run before saveSis so that the stored fallbacks match the current page's real zoom
        // limits.
        zoomInEnabledState = isZoomInEnabled()
        zoomOutEnabledState = isZoomOutEnabled()

        pagerAdapter.saveInstanceState(bundle)
        SisFactoryDranovikApp.saveSis(this, bundle)

        // Only the current page saves its own state into the Bundle.
        if (pagerAdapter.days.isNotEmpty()) {
            pagerAdapter.days.getOrNull(currentPage.get())?.saveInstanceState(bundle)
        }
        progressActionDecorator.saveInstanceState(bundle)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        super.restoreInstanceState(bundle)
        pagerAdapter.restoreInstanceState(bundle)
        SisFactoryDranovikApp.restoreSis(this, bundle)

        // Runs after the adapter is restored so that a pending targetDayId can find its page.
        invalidateCurrentPage()

        progressActionDecorator.restoreInstanceState(bundle)
        if (checkAgendaAvailable()) {
            return
        }
    }

    fun loadData() {
        if (checkAgendaAvailable()) {
            return
        }

        // The spinner shows only when there are no pages yet; a refresh keeps the existing pages
        // on screen.
        if (pagerAdapter.items.isEmpty()) progressActionDecorator.showProgress() else progressActionDecorator.hide()
        loadDataSubscription.safeDispose()
        // Success and failure are both handled in the doOn callbacks; the empty subscribe handlers
        // just consume the result. On failure an error with a retry that calls loadData is shown,
        // and the pages and views are cleared.
        loadDataSubscription = dataManager.getAgenda(event.id)
                .doOnError {
                    progressActionDecorator.title.set(R.string.error)
                    progressActionDecorator.showError(it, View.OnClickListener {
                        loadData()
                    })
                    pagerAdapter.setDays(emptyList())
                    viewPagerVisibility.set(View.GONE)
                    zoomVisibility.set(View.GONE)
                    slidingTabLayoutVisibility.set(View.GONE)
                    notifyPropertyChanged(BR.menuVisible)
                }
                .doOnNext { list ->
                    val agenda = list[0]
                    progressActionDecorator.hide()
                    agenda.timeZone?.id?.let { timeZoneId ->
                        event.setTimezoneText(timeZoneId)
                    }
                    showSchedule(if (myAgenda) agenda.mySchedule else agenda)
                    showChooseAgendaTypeDialog(event)
                    notifyPropertyChanged(BR.menuVisible)
                }
                .subscribe({ }, { })
    }

    /**
     * Returns true after clearing the pages and showing the not-available message; callers treat
     * true as a reason to stop.
     */
    private fun checkAgendaAvailable(): Boolean {
        if (!event.agendaAvailable) {
            pagerAdapter.setDays(emptyList())
            pagerAdapter.notifyDataSetChanged()
            slidingTabLayoutVisibility.set(View.GONE)
            progressActionDecorator.showInfo(dataManager.getString(R.string.agenda_not_available))
            return true
        }
        return false
    }

    @Bindable
    fun getMenuVisible(): Boolean {
        // The agenda-type menu needs a chosen type, an available agenda, at least one page and
        // more than one agenda type to show.
        return dataManager.isAgendaTypeChosen() && event.agendaAvailable && !pagerAdapter.days.isEmpty() && displayMultipleAgendaTypes(event)
    }

    override fun onChangedTab(type: NavigationItem.Type): Boolean {
        return super<SwitchMyScheduleDelegate.SwitchMyScheduleViewModel>.onChangedTab(type)
    }

    private fun showChooseAgendaTypeDialog(event: Event) {
        // The chooser opens only when pages exist, no type has been chosen yet and there is more
        // than one agenda type.
        if (!Utils.isEmpty(pagerAdapter.days) && !PreferencesManager.isAgendaTypeChosen() && displayMultipleAgendaTypes(this.event)) {
            navigator?.moveForward(Navigator.Options.SHOW_AGENDA_CHOSE_TYPE, event)
        }
    }

    private fun setViewVisibility(isAgendaVisible: Boolean) {
        zoomVisibility.set(if (isAgendaVisible) View.VISIBLE else View.GONE)
        slidingTabLayoutVisibility.set(if (isAgendaVisible) View.VISIBLE else View.GONE)
        // The change-agenda item also needs an agenda type to have been chosen.
        changeAgendaItemVisibility.set(isAgendaVisible && dataManager.isAgendaTypeChosen())
        viewPagerVisibility.set(if (isAgendaVisible) View.VISIBLE else View.GONE)
    }

    override fun onResume() {
        super.onResume()
        // The chooser is offered again each time the screen resumes.
        showChooseAgendaTypeDialog(event)
    }

    private fun showSchedule(ultimateAgenda: UltimateAgenda) {
        val days = ultimateAgenda.days?.sortedBy { it.start }

        // An empty day list marks the agenda unavailable, so checkAgendaAvailable replaces the
        // empty-schedule info with the not-available message and clears the pages. A null list is
        // not treated as empty here.
        if (days?.isEmpty() == true) {
            progressActionDecorator.showInfo(ApplicationController.getInstance().getString(R.string.empty_state_schedule))
            setViewVisibility(false)
            event.agendaAvailable = false
            checkAgendaAvailable()
            return
        } else {
            event.agendaAvailable = true
        }

        progressActionDecorator.hide()
        setViewVisibility(true)
        // agendaAvailable was just set to true, so this returns false and changes nothing.
        checkAgendaAvailable()

        val gridPages = days?.map { GridPageViewModel.provide(event, it.id, it).apply { setOnScaleGestureListener(scaleListener) } }
        // If the new page models equal the current ones, the pages are kept and only the
        // my-schedule flags are copied. Otherwise the pages are replaced and the tabs are told to
        // rebuild.
        if (pagerAdapter.days == gridPages) {
            updateMyScheduleFlag(ultimateAgenda)
        } else {
            pagerAdapter.setDays(gridPages)
            pagerAdapter.notifyDataSetChanged()
            navigator?.moveForward(Navigator.Options.NOTIFY_TABS_CHANGED)
        }
        if (days != null) {
            // A pending target day takes priority; otherwise showCurrentDayIfPossible picks the
            // page from the current time, the current page and the days.
            if (!invalidateCurrentPage()) {
                currentPage.set(AltAgendaContainerViewModel.showCurrentDayIfPossible(
                        dataManager.currentTimeMilliSeconds,
                        currentPage.get(),
                        days))
            }
        }
    }

    private fun invalidateCurrentPage(): Boolean {
        if (targetDayId != -1L) {
            // Example: item ids [10, 20, 30] with targetDayId 20 give position 1. Resetting the
            // target calls this method again through the setter, and that call returns false right
            // away.
            val targetDayPosition = pagerAdapter.items.withIndex().firstOrNull { it.value.id == targetDayId }?.index ?: -1
            return if (targetDayPosition != -1) {
                currentPage.set(targetDayPosition)
                targetDayId = -1
                true
            } else {
                false
            }
        }
        return false
    }

    // Copies the "added to my schedule" flags from the freshly loaded agenda onto the existing page models.
    private fun updateMyScheduleFlag(ultimateAgenda: UltimateAgenda) {
        // Flattens every track item of the new agenda. Each displayed track item is then matched
        // by id with a linear search, and a missing model matches id -1L.
        val trackItemsById = ultimateAgenda.days.flatMap { it.blocks.flatMap { it.trackList.flatMap { it.trackItems } } }
        pagerAdapter.days.forEach { gridPageModel ->
            gridPageModel.adapter.items.forEach { blockModel ->
                blockModel.adapter.items.forEach { trackModel ->
                    trackModel.adapter.items.forEach { trackItemModel ->
                        trackItemsById.firstOrNull { it.id == (trackItemModel.model?.id ?: -1L) }?.let {
                            trackItemModel.model?.setAddedToMySchedule(it.isAddedToMySchedule)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes an unfinished agenda request so its callbacks cannot reach a destroyed screen.
        loadDataSubscription.safeDispose()
    }

    fun getAccentColor(): Int {
        return if (myAgenda)
            // Red marks the personal schedule; the full agenda uses the accent color.
            R.color.red
        else
            R.color.accent
    }

    @Bindable
    fun isZoomInEnabled(): Boolean = getCurrentItem()?.let { it.scale < 5.0f } ?: zoomInEnabledState

    @Bindable
    fun isZoomOutEnabled(): Boolean = getCurrentItem()?.let { it.scale > 2.0f } ?: zoomOutEnabledState

    @Bindable
    fun getFabMainButtonVisibility(): Int = (!fabExpanded.get()).mapToVisibility()
}
