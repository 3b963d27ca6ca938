/*
 * Pager adapter for the my-schedule agenda that builds each day page through
 * AltAgendaPageFragment.newInstanceMy. Dagger assisted injection supplies the fragment manager,
 * event, day list and flags per instance, while DataManager comes from the graph.
 */
package cc.dranovik.app.altagenda.myschedule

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

open class MyAltAgendaPagerAdapter @AssistedInject constructor(
    @Assisted childFragmentManager: FragmentManager,
    @Assisted event: Event,
    @Assisted mySchedule: Boolean,
    @Assisted days: List<AltAgendaPageViewModel>?,
    @Assisted("activitiesOnly") activitiesOnly: Boolean,

    dataManager: DataManager,
) : AltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, dataManager) {

    /**
     * The named "activitiesOnly" qualifier keeps this Boolean distinct from mySchedule, since both
     * share a type.
     */
    @AssistedFactory
    interface DranovikViewModelFactory {
        fun createAltAgendaPagerAdapter(
            childFragmentManager: FragmentManager,
            event: Event,
            mySchedule: Boolean,
            days: List<AltAgendaPageViewModel>?,
            @Assisted("activitiesOnly") activitiesOnly: Boolean,
        ): MyAltAgendaPagerAdapter
    }

    override fun getItem(position: Int): Fragment {
        // A null list or an out-of-range position gives a null day, which makes fakeDay false.
        val day = days?.getOrNull(position)?.day
        val fakeDay = day != null && day.fakeDay
        return AltAgendaPageFragment.newInstanceMy(AltAgendaFragmentArg(getItemId(position), event, mySchedule,
            fakeDay, activitiesOnly,
            if (fakeDay) day?.start?.time ?: -1L else -1L,
            if (fakeDay) day?.end?.time ?: -1L else -1L))
    }

}
