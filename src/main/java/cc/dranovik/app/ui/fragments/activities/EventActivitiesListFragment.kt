/*
 * Shows an event's activities as a paged agenda by reusing the shared agenda-list fragment.
 * Activities mode is forced on in three places: the init block, every page argument and the
 * container view model. The injected ActivitiesViewModel becomes the fragment's vm in onCreate and
 * is later returned as the container view model. Pages come from the injected assisted adapter
 * factory. The my-schedule switch is replaced by a stub, and the menu offers search.
 */
package cc.dranovik.app.ui.fragments.activities

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import cc.dranovik.app.R
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaFragmentArg
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EventActivitiesListFragment : Hilt_EventActivitiesListFragment<ActivitiesViewModel>() {

    /**
     * The flag is set at construction, before any lifecycle callback runs.
     */
    init {
        activitiesOnly = true
    }

    @Inject
    lateinit var activitiesViewModel: ActivitiesViewModel

    @Inject
    lateinit var adapterFactory: EventActivitiesPagerAdapter.DranovikViewModelFactory

    override fun provideAdapter(
        event: Event,
        mySchedule: Boolean,
        days: List<AltAgendaPageViewModel>?,
        activitiesOnly: Boolean
    ): AltAgendaPagerAdapter {
        return adapterFactory.createAltAgendaPagerAdapter(
            childFragmentManager,
            event,
            mySchedule,
            days,
            activitiesOnly
        )
    }

    override fun createAltAgendaFragmentArg(
        position: Int,
        event: Event,
        activitiesOnly: Boolean
    ): AltAgendaFragmentArg {
        // The activitiesOnly argument is ignored, and true is always passed on.
        return super.createAltAgendaFragmentArg(position, event, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields before onCreate, so activitiesViewModel is available here.
        // provideAltAgendaContainerViewModel returns vm, so that call relies on this assignment.
        vm = activitiesViewModel
    }

    /**
     * Stub delegate: it starts with the my-schedule flag true, an eventId of -1 and no view model,
     * and its init, release, clearToolbar and invalidateVisibility do nothing.
     */
    override fun createSwitchMyScheduleDelegate() = object : SwitchMySchedule {
        override var isMyScheduleFlag = true
        override var eventId: Long = -1
        override var viewModel: SwitchMyScheduleDelegate.SwitchMyScheduleViewModel? = null
        override var isAttendee = false

        override fun init(activity: Activity, force: Boolean) {

        }

        override fun release() {

        }

        override fun clearToolbar(activity: Activity?) {

        }

        override fun invalidateVisibility() {

        }
    }

    override fun provideAltAgendaContainerViewModel(event: Event): ActivitiesViewModel {
        // apply sets activitiesOnly on the same vm instance and returns it, not a new view model.
        return vm.apply { activitiesOnly = true }
    }

    override fun createMenu(inflater: MenuInflater, menu: Menu) {
        // The search menu is always inflated, but its search handling is only set up when
        // viewModel is non-null.
        inflater.inflate(R.menu.menu_search, menu)
        viewModel?.let {
            initSearchMenu(it)
        }
    }
}
