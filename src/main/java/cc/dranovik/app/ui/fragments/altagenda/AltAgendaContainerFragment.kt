/*
 * Hosts the day pager for one event. Hilt injects a container view model and an adapter factory.
 * onCreate hands the view model to the base class as vm. provideAdapter builds the pager adapter
 * on childFragmentManager, so the day pages are nested inside this fragment.
 */
package cc.dranovik.app.ui.fragments.altagenda

import android.os.Bundle

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.backend.models.Event

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AltAgendaContainerFragment : Hilt_AltAgendaContainerFragment<AltAgendaContainerViewModel>() {

    @Inject
    lateinit var adapterFactory: AltAgendaPagerAdapter.DranovikViewModelFactory

    @Inject
    lateinit var vmContainer: AltAgendaContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = vmContainer
    }

    override fun provideAdapter(
            event: Event,
            mySchedule: Boolean,
            days: List<AltAgendaPageViewModel>?,
            activitiesOnly: Boolean): AltAgendaPagerAdapter =
        adapterFactory.createAltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly)
}
