/*
 * Shows the login screen layout and hands the Hilt-injected LoginPageViewModel to the base
 * fragment. Each onStart it registers executors with systemInteractor, so commands raised by the
 * view model are carried out against this fragment and its activity: opening a website, opening a
 * PDF, and showing the reset-password dialog. ShowResetPasswordDialogExecutor reacts only to
 * ShowDialogWithEditTextCommand and lets go of its fragment once cleared.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage

import android.text.method.LinkMovementMethod

import androidx.fragment.app.Fragment

import cc.dranovik.app.R
import cc.dranovik.app.databinding.LoginLoginPageBinding
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Executor
import cc.dranovik.common.architecture.OpenWebsiteExecutor

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class LoginPageFragment : Hilt_LoginPageFragment() {
    @Inject
    lateinit var vm: LoginPageViewModel

    @Inject
    lateinit var executorFactory: OpenPdfExecutor.AssistedFactoryOpenPdfExecutor

    override val contentId = R.layout.login_login_page

    /**
     * Returns the injected instance instead of building a new one, so the base class and Hilt
     * share the same view model.
     */
    override fun createViewModel(): LoginPageViewModel = vm

    override fun onStart() {
        super.onStart()
        // This runs in onStart, so registration repeats each time the fragment becomes visible
        // again; activity may be null if the fragment is not attached.
        systemInteractor.registerExecutor(OpenWebsiteExecutor(activity))
        systemInteractor.registerExecutor(ShowResetPasswordDialogExecutor(this@LoginPageFragment))

        systemInteractor.registerExecutor(
            executorFactory.create(this@LoginPageFragment)
        )

        // LinkMovementMethod makes links inside the terms text clickable; the safe calls skip this
        // when the binding or the terms view is absent.
        viewDataBinding?.termsOfUseView?.termsText?.movementMethod = LinkMovementMethod.getInstance();
    }

    class ShowResetPasswordDialogExecutor(var fragment: Fragment?) :
        Executor {
        override fun execute(command: Command) {
            // Any other command type is ignored by this executor.
            if (command is LoginPageViewModel.ShowDialogWithEditTextCommand) {
                // Nothing is shown once clear() has nulled the fragment or the fragment has no
                // activity.
                fragment?.activity?.apply {
                    DialogFactory.createAndShowDialogWithEditText(this, command.viewModel).show()
                }
            }
        }

        override fun clear() {
            // Drops the reference so the executor no longer keeps the fragment reachable after
            // clearing.
            this.fragment = null
        }
    }


}
