/*
 * Declares the hook through which dependencies are injected into a QuestionRegularFragment.
 */
package cc.dranovik.app.ui.survay.poll;

public interface QuestionRegularFragment_GeneratedInjector {
  void injectQuestionRegularFragment(QuestionRegularFragment questionRegularFragment);
}
