/*
 * Injects ProfileWizardFinalStepFragment's dependencies through the component from
 * generatedComponent(). The injected flag is set first, so later inject() calls on the same
 * instance do nothing.
 */
package cc.dranovik.app.ui.profilewizard;

import cc.dranovik.app.ui.fragments.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileWizardFinalStepFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileWizardFinalStepFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileWizardFinalStepFragment_GeneratedInjector) this.generatedComponent()).injectProfileWizardFinalStepFragment(UnsafeCasts.<ProfileWizardFinalStepFragment>unsafeCast(this));
    }
  }
}
