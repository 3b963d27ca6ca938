/*
 * Shows the wizard's last screen. Hilt injects vm, which becomes this fragment's view model and is
 * bound to the layout. Navigation commands and permission results are passed on to the view
 * model's EditUserPhotoHelper.
 */
package cc.dranovik.app.ui.profilewizard

import cc.dranovik.app.R
import cc.dranovik.app.databinding.ProfileWizardFinalStepFragmentBinding
import cc.dranovik.common.architecture.Navigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ProfileWizardFinalStepFragment : Hilt_ProfileWizardFinalStepFragment() {
    @Inject
    lateinit var vm: ProfileWizardFinalStepFragmentViewModel

    /**
     * The base class creates its view model through this method, so the injected instance is the
     * one that getViewModel later returns.
     */
    override fun createViewModel(): ProfileWizardFinalStepFragmentViewModel = vm

    override fun getViewModel(): ProfileWizardFinalStepFragmentViewModel =
        super.getViewModel() as ProfileWizardFinalStepFragmentViewModel

    override fun getViewDataBinding(): ProfileWizardFinalStepFragmentBinding =
        super.getViewDataBinding() as ProfileWizardFinalStepFragmentBinding

    override fun getContentId(): Int = R.layout.profile_wizard_final_step_fragment

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding.viewModel = viewModel
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any?) {
        super.moveForward(options, *data)
        // data is passed as the array itself, not spread out, so the helper receives a single
        // Array argument.
        viewModel.editUserPhotoHelper.moveForward(activity, options, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded only while the fragment is attached to an activity;
        // when activity is null, the result is dropped.
        activity?.let {
            viewModel.onRequestPermissionsResult(requestCode, permissions, grantResults, it)
        }
    }
}
