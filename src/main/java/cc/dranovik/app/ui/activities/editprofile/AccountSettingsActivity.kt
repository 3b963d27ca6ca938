/*
 * Shows the account settings screen, bound to an injected AccountSettingsActivityViewModel through
 * data binding. When the email field gains focus, the screen scrolls so the extended FAB stays
 * visible. Only the newest scroll's Disposable is kept: it is disposed before the next scroll
 * starts and again on destroy. Commands that the view model sends through moveForward open either
 * the change password dialog or an edit-text dialog, and the back press is left to the view model.
 */
package cc.dranovik.app.ui.activities.editprofile

import android.os.Bundle
import android.view.View
import cc.dranovik.app.R
import cc.dranovik.app.base.ShowDialogWithEditText
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.ui.dialogs.DialogFactory
import cc.dranovik.app.ui.dialogs.safeShowDialog
import cc.dranovik.app.base.Action
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.architecture.ViewModel
import cc.dranovik.common.utils.safeDispose
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import cc.dranovik.app.databinding.ActivityAccountSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSettingsActivity : Hilt_AccountSettingsActivity() {
    /**
     * Command marker that the view model sends through moveForward to ask for the change password
     * dialog.
     */
    class ShowChangePasswordDialog : Action()

    /**
     * The injected instance is returned by createViewModel, and getViewModel casts the base
     * class's stored model back to this type.
     */
    @Inject
    lateinit var vm: AccountSettingsActivityViewModel
    override fun getViewModel(): AccountSettingsActivityViewModel =
        super.getViewModel() as AccountSettingsActivityViewModel

    /**
     * The safe cast gives null when the binding is missing or of another type, so every use below
     * goes through ?.
     */
    override fun getViewDataBinding(): ActivityAccountSettingsBinding? =
        super.getViewDataBinding() as? ActivityAccountSettingsBinding

    private var scrollDisposable: Disposable? = null

    private val onFocusChangeListener =
        View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Disposes the previous scroll before starting a new one, so quick focus changes
                // never leave two scrolls running.
                safeDispose(scrollDisposable)
                // Stays null when the binding or its scroll view is missing, and safeDispose
                // handles that later.
                scrollDisposable = viewDataBinding?.scrollView?.let { scrollView ->
                    scrollView.scrollViewToShowExtendedFabButton(
                        dataManager, view
                    )
                }
            }
        }

    override fun beforeViews() {
        super.beforeViews()
        dataBindingEnabled = true
    }

    override fun afterViews(savedInstanceState: Bundle) {
        super.afterViews(savedInstanceState)
        // The overload that takes a saved-state bundle also runs pending bindings at once, but
        // unlike the other overload it does not set the title.
        init()
        viewDataBinding?.viewModel = viewModel
        viewDataBinding?.executePendingBindings()
    }

    override fun afterViews() {
        super.afterViews()
        init()
        viewDataBinding?.viewModel = viewModel
        setTitle(R.string.account_settings)
    }

    override fun contentId(): Int {
        return R.layout.activity_account_settings
    }

    fun init() {
        viewDataBinding?.etEmail?.onFocusChangeListener = onFocusChangeListener
    }

    override fun createViewModel(): ViewModel {
        return vm
    }

    override fun onDestroy() {
        // Cleared before super so a scroll still in progress cannot outlive the activity, and the
        // field is nulled so nothing keeps the finished disposable.
        safeDispose(scrollDisposable)
        scrollDisposable = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Does not call super, so leaving the screen happens only if the view model decides to.
        viewModel.onBackPressed()
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any) {
        super.moveForward(options, *data)
        // Only command options are inspected, and any command type other than these two is
        // ignored.
        if (options.isCommand()) {
            val command = getCommand(options, data)
            if (command is ShowChangePasswordDialog) {
                showFragmentDialog(
                    ChangePasswordDialog(),
                    ChangePasswordDialog.Companion.DIALOG_TAG
                )
            } else if (command is ShowDialogWithEditText) {
                DialogFactory.createAndShowDialogWithEditText(this, command.viewModel).safeShowDialog(
                    this
                )
            }
        }
    }
}
