/*
 * Base for the multiple-choice question fragment that injects it through the generated component,
 * and only the first time inject() is called.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuestionMultipleFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_QuestionMultipleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuestionMultipleFragment_GeneratedInjector) this.generatedComponent()).injectQuestionMultipleFragment(UnsafeCasts.<QuestionMultipleFragment>unsafeCast(this));
    }
  }
}
