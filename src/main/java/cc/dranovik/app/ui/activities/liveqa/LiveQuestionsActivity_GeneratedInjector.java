package cc.dranovik.app.ui.activities.liveqa;

/**
 * Lets the component fill a LiveQuestionsActivity's injected fields in place.
 */
public interface LiveQuestionsActivity_GeneratedInjector {
  void injectLiveQuestionsActivity(LiveQuestionsActivity liveQuestionsActivity);
}
