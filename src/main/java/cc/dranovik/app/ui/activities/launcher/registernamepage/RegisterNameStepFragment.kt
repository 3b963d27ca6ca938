/*
 * Fragment for the registration step that asks for first and last name. Hilt injects its
 * RegisterNameStepViewModel and an OpenPdfExecutor factory, and the base class receives the model
 * through createViewModel. Each time the fragment starts, it registers the website and PDF
 * executors with the system interactor and makes links in the terms text clickable.
 */
package cc.dranovik.app.ui.activities.launcher.registernamepage

import android.text.method.LinkMovementMethod
import cc.dranovik.app.R
import cc.dranovik.app.databinding.LoginRegisterNameStepPageBinding
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor
import cc.dranovik.common.architecture.OpenWebsiteExecutor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegisterNameStepFragment: Hilt_RegisterNameStepFragment<LoginRegisterNameStepPageBinding, 
        RegisterNameStepViewModel>() {

    @Inject
    lateinit var executorFactory: OpenPdfExecutor.AssistedFactoryOpenPdfExecutor

    @Inject
    lateinit var vm: RegisterNameStepViewModel

    /**
     * Create the ViewModel.
     *
     * @return the injected ViewModel instance
     */
    override fun createViewModel(): RegisterNameStepViewModel {
        return vm
    }

    override fun onDestroyViewModel() {

    }

    override fun getContentId(): Int {
        return R.layout.login_register_name_step_page
    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart, so it repeats on every start. Commands sent through
        // this interactor can then reach a website opener bound to the activity and a PDF opener
        // bound to this fragment.
        systemInteractor.registerExecutor(OpenWebsiteExecutor(activity))
        systemInteractor.registerExecutor(executorFactory.create(this))
        // LinkMovementMethod lets taps on spans in the terms text follow their links. The safe
        // calls skip this step when the binding is not available.
        viewDataBinding?.termsOfUseView?.termsText?.movementMethod = LinkMovementMethod.getInstance()
    }
}
