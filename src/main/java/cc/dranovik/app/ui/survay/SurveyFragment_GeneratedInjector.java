package cc.dranovik.app.ui.survay;

/**
 * Implemented by the Hilt component to fill SurveyFragment's injected fields.
 */
public interface SurveyFragment_GeneratedInjector {
  void injectSurveyFragment(SurveyFragment surveyFragment);
}
