/*
 * Shows the email registration step and restores its view model from the fragment arguments that
 * newInstance builds from a first and last name. Each onStart registers three executors with
 * systemInteractor: one for opening websites, one for opening PDFs that is bound to this fragment,
 * and one for showing a recaptcha. It then makes the links in the terms text clickable.
 */
package cc.dranovik.app.ui.activities.launcher.registeremailpage

import android.text.method.LinkMovementMethod
import cc.dranovik.app.R
import cc.dranovik.app.databinding.LoginRegisterEmailStepPageBinding
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor
import cc.dranovik.common.architecture.OpenWebsiteExecutor
import cc.dranovik.common.architecture.BaseFragment
import cc.dranovik.common.recaptcha.ShowRecaptcha
import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterEmailStepPageFragment : Hilt_RegisterEmailStepPageFragment<LoginRegisterEmailStepPageBinding, RegisterEmailStepPageViewModel>() {

    override fun getContentId() = R.layout.login_register_email_step_page

    @Inject
    lateinit var executorFactory: OpenPdfExecutor.AssistedFactoryOpenPdfExecutor

    @Inject
    lateinit var vm: RegisterEmailStepPageViewModel

    override fun createViewModel(): RegisterEmailStepPageViewModel {
        // With no arguments, the injected view model is returned without being restored.
        arguments?.let { IntentFactoryDranovikApp.restoreSis(vm, it) }
        return vm
    }

    override fun onStart() {
        super.onStart()
        systemInteractor.registerExecutor(OpenWebsiteExecutor(activity))
        systemInteractor.registerExecutor(executorFactory.create(this))
        systemInteractor.registerExecutor(ShowRecaptcha.RecaptchaExecutor(activity))
        // LinkMovementMethod lets taps on links in the terms text be followed; the ?. chain skips
        // this when the binding or the terms view is absent.
        viewDataBinding?.termsOfUseView?.termsText?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyViewModel() {
    }

    companion object {
        fun getBundle(name: String, lastName: String) =
                IntentFactoryDranovikApp.createBundleRegisterEmailStepPageViewModel(lastName, name)

        fun newInstance(name: String, lastName: String) =
                RegisterEmailStepPageFragment().apply {
                    // createViewModel later reads these arguments to restore the view model.
                    arguments = getBundle(name, lastName)
                }
    }
}
