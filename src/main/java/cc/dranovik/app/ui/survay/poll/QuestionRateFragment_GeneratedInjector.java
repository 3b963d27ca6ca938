/*
 * Declares the hook through which Hilt injects a QuestionRateFragment's fields.
 */
package cc.dranovik.app.ui.survay.poll;

public interface QuestionRateFragment_GeneratedInjector {
  void injectQuestionRateFragment(QuestionRateFragment questionRateFragment);
}
