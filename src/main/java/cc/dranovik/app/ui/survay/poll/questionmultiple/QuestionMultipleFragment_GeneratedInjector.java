/*
 * Declares the single method that injects dependencies into a QuestionMultipleFragment.
 */
package cc.dranovik.app.ui.survay.poll.questionmultiple;

public interface QuestionMultipleFragment_GeneratedInjector {
  void injectQuestionMultipleFragment(QuestionMultipleFragment questionMultipleFragment);
}
