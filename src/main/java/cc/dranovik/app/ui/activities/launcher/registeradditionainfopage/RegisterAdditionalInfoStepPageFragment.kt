/*
 * Hosts the additional-info registration step: Hilt injects vm, and createViewModel hands that
 * same instance to the base fragment along with the layout from getContentId.
 */
package cc.dranovik.app.ui.activities.launcher.registeradditionainfopage

import cc.dranovik.app.R
import cc.dranovik.app.databinding.LoginRegisterAdditionalInfoStepPageBinding
import cc.dranovik.common.architecture.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterAdditionalInfoStepPageFragment : Hilt_RegisterAdditionalInfoStepPageFragment<LoginRegisterAdditionalInfoStepPageBinding, RegisterAdditionalInfoStepPageViewModel>() {

    override fun getContentId() = R.layout.login_register_additional_info_step_page

    /**
     * Because vm is lateinit, reading it before Hilt has injected it throws.
     */
    @Inject
    lateinit var vm: RegisterAdditionalInfoStepPageViewModel

    override fun createViewModel(): RegisterAdditionalInfoStepPageViewModel = vm
}
