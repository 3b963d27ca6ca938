/*
 * Hosts the profile wizard. It starts with ProfileWizardFragment and adds
 * ProfileWizardFinalStepFragment on top of it when that fragment's view model sends a
 * ShowFinalStepFragment command through moveForward. Activity results go only to the final step.
 * Back presses are routed by checking which fragment is last in the fragment manager.
 */
package cc.dranovik.app.ui.profilewizard

import android.content.Intent

import cc.dranovik.app.R
import cc.dranovik.app.base.getCommand
import cc.dranovik.app.base.isCommand
import cc.dranovik.app.databinding.ProfileWizardLayoutBinding
import cc.dranovik.app.ui.activities.DranovikActivity
import cc.dranovik.common.architecture.Command
import cc.dranovik.common.architecture.Navigator
import cc.dranovik.common.utils.setWindowEdgeToEdge

class ProfileWizardActivity : DranovikActivity() {
    override fun contentId() = R.layout.profile_wizard_layout

    override fun getViewDataBinding(): ProfileWizardLayoutBinding? =
        super.getViewDataBinding() as ProfileWizardLayoutBinding?

    override fun beforeViews() {
        super.beforeViews()
        setDataBindingEnabled(true)
    }

    override fun afterViews() {
        super.afterViews()
        // After the activity is recreated, the restored fragment manager already holds the wizard
        // fragment. This check stops a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) {
            supportFragmentManager
                .beginTransaction()
                .addToBackStack(ProfileWizardFragment.FRAGMENT_TAG)
                .add(R.id.fragmentContainer, ProfileWizardFragment())
                .commit()
        }
        viewDataBinding?.root?.setWindowEdgeToEdge()
    }

    override fun moveForward(options: Navigator.Options, vararg data: Any?) {
        super.moveForward(options, *data)
        if (options.isCommand()) {
            val command: Command? = options.getCommand(*data)
            // The final step is added over the wizard rather than replacing it. It uses the same
            // back-stack name as the wizard.
            if (command is ProfileWizardFragment.ShowFinalStepFragment) {
                supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(ProfileWizardFragment.FRAGMENT_TAG)
                    .add(R.id.fragmentContainer, ProfileWizardFinalStepFragment())
                    .commit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The last fragment in the list is treated as the visible one. Only the final step
        // receives the result, and it then forwards the result to its photo helper.
        val currentFragment = supportFragmentManager.fragments.last()
        if (currentFragment is ProfileWizardFinalStepFragment) {
            currentFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * On the wizard fragment, Back steps back one input and finishes the activity only from the
     * start state. On the final step, Back finishes the whole activity instead of returning to the
     * wizard.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.fragments.last()
        if (currentFragment is ProfileWizardFragment) {
            if (currentFragment.viewModel.isStartState) {
                finish()
            } else {
                currentFragment.viewModel.onClickBack()
            }
        } else if (currentFragment is ProfileWizardFinalStepFragment) {
            finish()
        } else super.onBackPressed()
    }
}
