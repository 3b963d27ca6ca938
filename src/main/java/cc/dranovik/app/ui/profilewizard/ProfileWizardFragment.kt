/*
 * Shows the company and position input steps of the wizard and binds
 * ProfileWizardFragmentViewModel to the layout. AttendeesAnimationHelper sets the starting state
 * of both input layouts from the view model's editStep. Pressing IME Next in the company field
 * advances the view model, and a HideKeyboard command closes the keyboard. ShowFinalStepFragment
 * is the command the activity watches for to push the final screen, and FRAGMENT_TAG names its
 * back-stack entries.
 */
package cc.dranovik.app.ui.profilewizard

import android.view.inputmethod.EditorInfo
import android.widget.TextView

import cc.dranovik.app.R
import cc.dranovik.app.base.Action
import cc.dranovik.app.base.HideKeyboard
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ProfileWizardFragmentBinding
import cc.dranovik.app.ui.fragments.attendees.AttendeesAnimationHelper
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ProfileWizardFragment : Hilt_ProfileWizardFragment() {
    @Inject
    lateinit var vm: ProfileWizardFragmentViewModel

    override fun createViewModel(): ProfileWizardFragmentViewModel = vm

    override fun getViewModel(): ProfileWizardFragmentViewModel =
        super.getViewModel() as ProfileWizardFragmentViewModel

    override fun getViewDataBinding(): ProfileWizardFragmentBinding =
        super.getViewDataBinding() as ProfileWizardFragmentBinding

    override fun getContentId(): Int = R.layout.profile_wizard_fragment

    private val attendeesAnimationHelper = AttendeesAnimationHelper()

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        fragmentManager
        super.afterViews()
        viewDataBinding.viewModel = viewModel
        // This runs after the view model has been bound, so editStep is read from the injected
        // instance when choosing which input is shown first.
        attendeesAnimationHelper.initEditTextState(
            activity, viewDataBinding.companyNameInputLayout,
            viewDataBinding.positionNameInputLayout, viewModel.editStep
        )
        viewDataBinding.companyNameTextView.setOnEditorActionListener(nextActionListener)
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any?) {
        super.moveForward(options, *data)
        if (options.isCommand()) {
            val command: Command? = options.getCommand(*data)
            if (command is HideKeyboard) {
                Utils.hideKeyboard(activity)
            }
        }
    }

    /**
     * Only IME_ACTION_NEXT advances the wizard. Returning false leaves the action unconsumed, so
     * the keyboard still handles it in the usual way.
     */
    private val nextActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.onClickNext()
        }
        false
    }

    /**
     * ProfileWizardActivity.moveForward checks for this type and then adds
     * ProfileWizardFinalStepFragment.
     */
    class ShowFinalStepFragment : Action()

    companion object {
        /**
         * Both fragment transactions in the activity use this as their back-stack name.
         */
        const val FRAGMENT_TAG = "cc.dranovik.app.ui.profilewizard.ProfileWizardFragment"
    }
}
