package cc.dranovik.app.ui.survay;

/**
 * Declares the one method that injects a SurveyActivity's dependencies.
 */
public interface SurveyActivity_GeneratedInjector {
  void injectSurveyActivity(SurveyActivity surveyActivity);
}
