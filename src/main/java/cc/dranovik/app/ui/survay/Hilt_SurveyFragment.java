/*
 * Base for the survey fragment that injects it through the generated component, only on the first
 * inject() call.
 */
package cc.dranovik.app.ui.survay;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SurveyFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_SurveyFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SurveyFragment_GeneratedInjector) this.generatedComponent()).injectSurveyFragment(UnsafeCasts.<SurveyFragment>unsafeCast(this));
    }
  }
}
