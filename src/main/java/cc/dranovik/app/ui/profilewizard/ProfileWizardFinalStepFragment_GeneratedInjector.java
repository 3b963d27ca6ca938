/*
 * Declares the entry point that fills in a ProfileWizardFinalStepFragment's injected members.
 */
package cc.dranovik.app.ui.profilewizard;

public interface ProfileWizardFinalStepFragment_GeneratedInjector {
  void injectProfileWizardFinalStepFragment(ProfileWizardFinalStepFragment profileWizardFinalStepFragment);
}
