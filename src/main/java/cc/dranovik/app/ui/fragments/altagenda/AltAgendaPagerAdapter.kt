/*
 * Creates one AltAgendaPageFragment per pager position for a single event. Dagger assisted
 * injection supplies DataManager itself. The caller passes the fragment manager, event, flags and
 * optional day list through DranovikViewModelFactory. dataManager and the fragment manager are
 * passed on to BasePagerAdapter.
 */
package cc.dranovik.app.ui.fragments.altagenda

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import cc.dranovik.app.DataManager
import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.common.views.viewpager.adapter.BasePagerAdapter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

open class AltAgendaPagerAdapter @AssistedInject constructor(
        @Assisted childFragmentManager: FragmentManager,
        @Assisted protected val event: Event,
        @Assisted protected val mySchedule: Boolean,
        @Assisted var days: List<AltAgendaPageViewModel>?,
        @Assisted("activitiesOnly") protected val activitiesOnly: Boolean,
        dataManager: DataManager,

    ) : BasePagerAdapter<AltAgendaContainerViewModel.DayViewPagerItem>(dataManager, childFragmentManager) {

    /**
     * mySchedule and activitiesOnly are both Boolean. The matching "activitiesOnly" identifier
     * here and on the constructor tells Dagger which is which.
     */
    @AssistedFactory
    interface DranovikViewModelFactory {
        fun createAltAgendaPagerAdapter(
                childFragmentManager: FragmentManager,
                event: Event,
                mySchedule: Boolean,
                days: List<AltAgendaPageViewModel>?,
                @Assisted("activitiesOnly") activitiesOnly: Boolean,
        ): AltAgendaPagerAdapter
    }

    /**
     * The day id comes from getItemId(position). fakeDay falls back to false when days is null or
     * too short. For example, with days of size 2, position 3 makes getOrNull return null, so
     * fakeDay is false. dayStart and dayEnd keep their -1 defaults.
     */
    override fun getItem(position: Int): Fragment = AltAgendaPageFragment.newInstance(
            AltAgendaFragmentArg(
                    getItemId(position),
                    event,
                    mySchedule,
                    fakeDay = days?.getOrNull(position)?.day?.fakeDay ?: false,
                    activitiesOnly = activitiesOnly,
            )
    )
}
