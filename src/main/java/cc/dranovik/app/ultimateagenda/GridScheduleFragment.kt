/*
 * Sets up the grid schedule screen around an injected view model: createViewModel loads the event,
 * flags and target day from the arguments into the view model and the my-schedule toolbar
 * delegate, then init wires the pager, tabs, retry view and zoom buttons once the views exist.
 * Each visibility or page field of the view model is mirrored into a view through follow, which
 * refreshes the delegate on every change and records the callback so onDestroyView can remove it.
 * Choosing the agenda type in a dialog stores the preference and hands the event and the selected
 * day to the activity.
 */
package cc.dranovik.app.ultimateagenda

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import cc.dranovik.app.PreferencesManager
import cc.dranovik.app.R
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.databinding.FragmentUltimateScheduleBinding
import cc.dranovik.app.ui.activities.getEvent
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaChangeListener
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate
import cc.dranovik.app.ui.fragments.altagenda.getTargetDayId
import cc.dranovik.app.viewmodels.ProgressActionDecorator
import cc.dranovik.common.architecture.LocalViewModelProvider
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The grid ("ultimate") agenda: one page per day with rooms side by side over a time axis, zoom
 * buttons, and the switch between the full schedule and the user's own in the toolbar.
 */
@AndroidEntryPoint
class GridScheduleFragment : Hilt_GridScheduleFragment() {
    @Inject
    lateinit var agendaGridFragmentViewModel: AgendaGridFragmentViewModel

    @Inject
    lateinit var switchMyScheduleDelegate: SwitchMyScheduleDelegate

    @Inject
    lateinit var adapter: SchedulePagerAdapter

    @Inject
    lateinit var localViewModelProvider: LocalViewModelProvider

    /**
     * Every callback registered by follow, paired with its field, so onDestroyView can unregister
     * exactly these.
     */
    private val callbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * Keeps the view model's page in step with swipes and refreshes the delegate's toolbar
     * visibility for the new page.
     */
    private val onPageChanged = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            agendaGridFragmentViewModel.currentPage.set(position)
            switchMyScheduleDelegate.invalidateVisibility()
        }
    }

    override fun getContentId(): Int = R.layout.fragment_ultimate_schedule

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        setHasOptionsMenu(true)
    }

    override fun createViewModel(): ViewModel {
        // Missing arguments are read as an empty bundle, so the my-schedule flag then defaults to
        // false.
        val arguments = arguments ?: Bundle()
        val event = arguments.getEvent(dataManager)
        val vm = agendaGridFragmentViewModel
        // The adapter is handed over first; onStop and onDestroy compare against it to tell
        // whether this fragment still owns the view model.
        vm.pagerAdapter = adapter
        vm.setEvent(event)
        vm.myAgenda = arguments.getBoolean(MY_SCHEDULE_FLAG_KEY, false)
        vm.targetDayId = arguments.getTargetDayId(event.id)
        // The delegate gets the same flag, event and view model, so its toolbar switch matches
        // what the view model loads.
        switchMyScheduleDelegate.isMyScheduleFlag = vm.myAgenda
        switchMyScheduleDelegate.eventId = event.id
        switchMyScheduleDelegate.isAttendee = event.isAttendee
        switchMyScheduleDelegate.viewModel = vm
        return vm
    }

    override fun getViewModel(): AgendaGridFragmentViewModel? = super.getViewModel() as? AgendaGridFragmentViewModel

    override fun getViewDataBinding(): FragmentUltimateScheduleBinding? =
        super.getViewDataBinding() as? FragmentUltimateScheduleBinding

    override fun afterViews() {
        super.afterViews()
        init()
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        init()
    }

    private fun init() {
        // Does nothing until data binding has created the views.
        val binding = viewDataBinding ?: return
        val vm = agendaGridFragmentViewModel
        binding.viewModel = vm
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(onPageChanged)
        binding.slidingTabLayout.setDistributeEvenly(false)
        // Tabs are sized to their content instead of sharing the width evenly.
        binding.slidingTabLayout.setViewPager(binding.viewPager, true)
        // Every tab gets the same accent colour whatever its position.
        binding.slidingTabLayout.setCustomTabColorizer { dataManager.getColor(R.color.accent) }
        ProgressActionDecorator.attachView(binding.retryView, vm.progressActionDecorator)
        binding.inButton.setOnClickListener { vm.onZoomInClicked(it) }
        binding.outButton.setOnClickListener { vm.onZoomOutClicked(it) }
        // Each follow applies the current value at once and then on every change, so the views are
        // right even if the view model changed before they existed.
        follow(vm.viewPagerVisibility) { binding.viewPager.visibility = it }
        follow(vm.slidingTabLayoutVisibility) { binding.slidingTabLayout.visibility = it }
        follow(vm.zoomVisibility) {
            binding.zoomView.visibility = it
            binding.inButton.visibility = it
            binding.outButton.visibility = it
        }
        // Only pages inside the adapter that differ from the shown one are applied; with three
        // days, for example, a page of 3 or -1 is ignored and the current item is not set again.
        follow(vm.currentPage) { page ->
            if (page >= 0 && page < adapter.count && page != binding.viewPager.currentItem) {
                binding.viewPager.currentItem = page
            }
        }
        // The toolbar switch needs the host activity, so it is skipped while none is attached.
        activity?.let { switchMyScheduleDelegate.init(it) }
    }

    private fun follow(field: ObservableInt, apply: (Int) -> Unit) {
        apply(field.get())
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                apply(field.get())
                // Only changes refresh the delegate, not the first apply in follow.
                switchMyScheduleDelegate.invalidateVisibility()
            }
        }
        field.addOnPropertyChangedCallback(callback)
        callbacks.add(field to callback)
    }

    override fun moveForward(options: Navigator.Options, vararg params: Any?) {
        // Only SHOW_AGENDA_CHOSE_TYPE is handled here; every other option goes to the base
        // implementation.
        if (options != Navigator.Options.SHOW_AGENDA_CHOSE_TYPE) return super.moveForward(options, *params)
        val event = params[0] as Event
        // Item 0 picks the grid type and item 1 the list type; the activity, if it listens for
        // agenda changes, is then given the event and the day id of the selected page.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.choose_agenda_type)
            .setItems(arrayOf(getString(R.string.agenda_type_grid), getString(R.string.agenda_type_list))) { _, which ->
                dataManager.setDisplayedAgendaType(if (which == 0) PreferencesManager.AGENDA_BLOCKS else PreferencesManager.AGENDA_LIST)
                (activity as? AltAgendaChangeListener)?.onChangeAgendaType(event, agendaGridFragmentViewModel.selectedPageDayId)
            }
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the view model add its own state to the same bundle.
        agendaGridFragmentViewModel.saveInstanceState(outState)
    }

    /**
     * The view model is the activity's: once a new schedule fragment has taken it (its pager adapter
     * is set), this one neither detaches it nor destroys it, which would end the new one's loading.
     */
    override fun onStop() {
        if (agendaGridFragmentViewModel.pagerAdapter !== adapter) setViewModel(null)
        super.onStop()
    }

    override fun onDestroy() {
        if (agendaGridFragmentViewModel.pagerAdapter !== adapter) setViewModel(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Removes every callback added by follow so view model changes stop reaching views that
        // are going away.
        callbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        callbacks.clear()
        viewDataBinding?.viewPager?.removeOnPageChangeListener(onPageChanged)
        viewDataBinding?.viewPager?.adapter = null
        // The toolbar is cleared only while an activity is attached, but the delegate is released
        // either way.
        activity?.let { switchMyScheduleDelegate.clearToolbar(it) }
        switchMyScheduleDelegate.release()
        super.onDestroyView()
    }

    companion object {
        private const val MY_SCHEDULE_FLAG_KEY = "isMyScheduleFlag"
    }
}
