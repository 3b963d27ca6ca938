/*
 * Declares the entry point that fills in a ProfileWizardFragment's injected members.
 */
package cc.dranovik.app.ui.profilewizard;

public interface ProfileWizardFragment_GeneratedInjector {
  void injectProfileWizardFragment(ProfileWizardFragment profileWizardFragment);
}
