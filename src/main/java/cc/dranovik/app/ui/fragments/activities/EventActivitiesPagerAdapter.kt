/*
 * Builds the pager for the activities variant of the agenda, where every page is an activities
 * page fragment. Callers get instances through the assisted factory. The factory takes the
 * fragment manager, event, schedule flag, day list and activities flag from the caller, while
 * Dagger injects DataManager.
 */
package cc.dranovik.app.ui.fragments.activities

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import cc.dranovik.app.DataManager
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaFragmentArg
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPageFragment
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

open class EventActivitiesPagerAdapter @AssistedInject constructor(
    @Assisted childFragmentManager: FragmentManager,
    @Assisted event: Event,
    @Assisted mySchedule: Boolean,
    @Assisted days: List<AltAgendaPageViewModel>?,
    @Assisted("activitiesOnly") activitiesOnly: Boolean,
    dataManager: DataManager
) : AltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, dataManager) {

    @AssistedFactory
    interface DranovikViewModelFactory {
        fun createAltAgendaPagerAdapter(
            childFragmentManager: FragmentManager,
            event: Event,
            mySchedule: Boolean,
            days: List<AltAgendaPageViewModel>?,
            @Assisted("activitiesOnly") activitiesOnly: Boolean
        ): EventActivitiesPagerAdapter
    }

    override fun getItem(position: Int): Fragment {
        // Each call builds a new argument from the item id for the position and the fields held by
        // the base adapter. The fake-day flag falls back to false when days is null, when the
        // position is past the end of the list, or when the entry has no day.
        return AltAgendaPageFragment.newInstanceActivities(
            AltAgendaFragmentArg(
                getItemId(position),
                event,
                mySchedule,
                days?.getOrNull(position)?.day?.fakeDay ?: false,
                activitiesOnly
            )
        )
    }
}
