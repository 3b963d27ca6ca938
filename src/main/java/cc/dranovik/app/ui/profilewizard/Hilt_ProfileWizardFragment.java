/*
 * Injects ProfileWizardFragment's dependencies through the component from generatedComponent().
 * The injected flag makes injection happen on the first inject() call only.
 */
package cc.dranovik.app.ui.profilewizard;

import cc.dranovik.app.ui.fragments.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileWizardFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileWizardFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileWizardFragment_GeneratedInjector) this.generatedComponent()).injectProfileWizardFragment(UnsafeCasts.<ProfileWizardFragment>unsafeCast(this));
    }
  }
}
