/*
 * Hosts the photo gallery for one exhibitor: it hands the injected view model the exhibitor taken
 * from its arguments, then refreshes the sliding tabs once the views exist.
 */
package cc.dranovik.app.ui.exhibitors

import cc.dranovik.app.model.remote.ExhibitorModel
import cc.dranovik.common.architecture.ViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ExhibitorPhotoGalleryFragment : Hilt_ExhibitorPhotoGalleryFragment() {

    @Inject
    lateinit var vm: ExhibitorPhotoGalleryFragmentViewModel

    override fun createViewModel(): ViewModel {
        val arguments = arguments
        // This is null when the fragment has no arguments or nothing is stored under the key.
        vm.model = arguments?.getParcelable<ExhibitorModel>(ExhibitorPhotosActivity.MODEL_KEY)
        return vm
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding.slidingTabLayout.notifyTabsChanged()
    }
}
