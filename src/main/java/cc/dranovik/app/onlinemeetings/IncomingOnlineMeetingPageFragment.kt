/*
 * Hilt-injected fragment whose pager view model is the live-and-upcoming page view model taken
 * from the injected activity view model.
 */
package cc.dranovik.app.onlinemeetings

import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IncomingOnlineMeetingPageFragment : Hilt_IncomingOnlineMeetingPageFragment() {

    @Inject
    lateinit var vm : OnlineMeetingsActivityViewModel

    override fun createPagerViewModel(): ViewModel = vm.getLiveAndUpcomingOnlineMeetingsPageViewModel()

}
