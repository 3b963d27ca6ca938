/*
 * Fragment for the first launcher page. Hilt injects its LoginStartPageViewModel and an
 * OpenPdfExecutor factory. On each start, it registers the website and PDF executors with the
 * interactor and enables link clicks in the terms text.
 */
package cc.dranovik.app.ui.activities.launcher.startpage

import android.text.method.LinkMovementMethod
import cc.dranovik.app.R
import cc.dranovik.app.databinding.LoginStartPageBinding
import cc.dranovik.common.architecture.OpenWebsiteExecutor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginStartPageFragment: Hilt_LoginStartPageFragment<LoginStartPageBinding, LoginStartPageViewModel>() {
    @Inject
    lateinit var executorFactory: OpenPdfExecutor.AssistedFactoryOpenPdfExecutor
    @Inject
    lateinit var vm: LoginStartPageViewModel
    /**
     * Create the ViewModel.
     *
     * @return the injected ViewModel instance
     */
    override fun createViewModel(): LoginStartPageViewModel {
        return vm
    }

    override fun getContentId(): Int {
        return R.layout.login_start_page
    }

    /**
     * The executors are registered again on every start. The safe-call chain leaves the movement
     * method unset when the binding is null.
     */
    override fun onStart() {
        super.onStart()
        systemInteractor.registerExecutor(OpenWebsiteExecutor(activity))
        systemInteractor.registerExecutor(executorFactory.create(this))
        viewDataBinding?.termsOfUseView?.termsText?.movementMethod = LinkMovementMethod.getInstance()
    }
}
