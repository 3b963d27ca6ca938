/*
 * Dialog fragment for changing the password, bound to an injected ChangePasswordDialogViewModel
 * with data binding and saved instance state turned on before its views are built. When the view
 * model signals NOTIFY_PASSWORD_CHANGED on Android 8.0 or later, the dialog commits the current
 * autofill session, letting the autofill service offer to save the new credentials.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.os.Build
import android.os.Bundle
import android.view.autofill.AutofillManager
import cc.dranovik.app.R
import cc.dranovik.app.databinding.ChangePasswordDialogBinding
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordDialog :
    Hilt_ChangePasswordDialog() {
    @Inject
    lateinit var vm: ChangePasswordDialogViewModel
    override fun getViewModel(): ChangePasswordDialogViewModel {
        return super.getViewModel() as ChangePasswordDialogViewModel
    }

    override fun getViewDataBinding(): ChangePasswordDialogBinding {
        // The unchecked cast throws if the binding is missing or of another type, unlike the
        // activity's safe cast.
        return super.getViewDataBinding() as ChangePasswordDialogBinding
    }

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
        setSaveInstanceStateEnabled(true)
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        viewDataBinding.viewModel = viewModel
    }

    override fun afterViews() {
        super.afterViews()
        viewDataBinding.viewModel = viewModel
    }

    override fun getContentId(): Int {
        return R.layout.change_password_dialog
    }

    override fun createViewModel(): ViewModel {
        return vm
    }

    override fun moveForward(options: Navigator.Options?, vararg data: Any) {
        super.moveForward(options, *data)
        if (options == Navigator.Options.NOTIFY_PASSWORD_CHANGED) {
            // AutofillManager exists only from API 26, so older devices skip the commit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val autofillManager =
                    activity?.getSystemService(AutofillManager::class.java)
                // The manager is null when the fragment is detached from its activity, and
                // committing is skipped when autofill is turned off.
                if (autofillManager != null && autofillManager.isEnabled) {
                    autofillManager.commit()
                }
            }
        }
    }

    companion object {
        /**
         * Passed as the fragment tag when AccountSettingsActivity shows this dialog.
         */
        const val DIALOG_TAG = " cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog"
    }
}
