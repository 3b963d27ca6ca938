/*
 * Base for the rating question fragment that runs the generated component's injection once,
 * however often inject() is called.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestionRateFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_QuestionRateFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuestionRateFragment_GeneratedInjector) this.generatedComponent()).injectQuestionRateFragment(UnsafeCasts.<QuestionRateFragment>unsafeCast(this));
    }
  }
}
