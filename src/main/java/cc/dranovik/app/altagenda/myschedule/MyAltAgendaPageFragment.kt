/*
 * Hilt page fragment that, in onCreate, assigns its injected container view model to the base
 * class's mainViewModel.
 */
package cc.dranovik.app.altagenda.myschedule

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyAltAgendaPageFragment : Hilt_MyAltAgendaPageFragment<MyScheduleAltAgendaContainerViewModel>() {

    @Inject lateinit var vm: MyScheduleAltAgendaContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate returns, so the base onCreate cannot see this instance
        // yet.
        mainViewModel = vm
    }

}
