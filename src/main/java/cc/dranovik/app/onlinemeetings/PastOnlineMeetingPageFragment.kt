/*
 * Supplies this pager page's view model by taking the past-meetings page view model from the
 * injected OnlineMeetingsActivityViewModel.
 */
package cc.dranovik.app.onlinemeetings

import cc.dranovik.common.architecture.ViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PastOnlineMeetingPageFragment: Hilt_PastOnlineMeetingPageFragment() {

    @Inject
    lateinit var vm: OnlineMeetingsActivityViewModel

    override fun createPagerViewModel(): ViewModel = vm.getPastOnlineMeetingsPageViewModel()

}
