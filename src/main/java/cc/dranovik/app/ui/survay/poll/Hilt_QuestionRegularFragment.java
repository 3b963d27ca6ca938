/*
 * Base for the regular question fragment that injects it through the generated component, with the
 * injected flag making later inject() calls do nothing.
 */
package cc.dranovik.app.ui.survay.poll;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestionRegularFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_QuestionRegularFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuestionRegularFragment_GeneratedInjector) this.generatedComponent()).injectQuestionRegularFragment(UnsafeCasts.<QuestionRegularFragment>unsafeCast(this));
    }
  }
}
