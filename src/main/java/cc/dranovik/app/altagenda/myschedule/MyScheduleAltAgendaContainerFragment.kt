/*
 * Hilt container fragment for the my-schedule agenda that receives both its view model and the
 * adapter factory by injection. Whenever the base asks for an adapter, it builds a
 * MyAltAgendaPagerAdapter bound to childFragmentManager.
 */
package cc.dranovik.app.altagenda.myschedule

import android.os.Bundle
import cc.dranovik.app.altagenda.AltAgendaPageViewModel
import cc.dranovik.app.backend.models.Event
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyScheduleAltAgendaContainerFragment : Hilt_MyScheduleAltAgendaContainerFragment<MyScheduleAltAgendaContainerViewModel>() {

    @Inject lateinit var adapterFactory: MyAltAgendaPagerAdapter.DranovikViewModelFactory
    @Inject lateinit var mainViewModel: MyScheduleAltAgendaContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This gives the base vm the injected instance, set only after super.onCreate returns.
        vm = mainViewModel
    }

    override fun provideAdapter(
        event: Event,
        mySchedule: Boolean,
        days: List<AltAgendaPageViewModel>?,
        activitiesOnly: Boolean,
    ): AltAgendaPagerAdapter {
        return adapterFactory.createAltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly)
    }
}
