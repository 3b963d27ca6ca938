/*
 * Hosts the exhibitor location gallery: it gives the injected view model the exhibitor from its
 * arguments, then refreshes the tab strip once views exist.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExhibitorLocationGalleryFragment : Hilt_ExhibitorLocationGalleryFragment() {

    @Inject
    lateinit var vm: ExhibitorLocationGalleryPinchPageViewModel

    override fun createViewModel(): ViewModel {
        // Null when there are no arguments or no exhibitor, which leaves the gallery empty.
        vm.exhibitorModel = arguments?.getParcelable<ExhibitorModel>("exhibitorData")

        return vm
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding.slidingTabLayout.notifyTabsChanged()
    }
}
