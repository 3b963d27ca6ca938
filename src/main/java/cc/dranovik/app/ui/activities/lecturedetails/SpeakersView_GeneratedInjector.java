package cc.dranovik.app.ui.activities.lecturedetails;

/**
 * Lets the component fill a SpeakersView's injected dataManager field in place.
 */
public interface SpeakersView_GeneratedInjector {
  void injectSpeakersView(SpeakersView speakersView);
}
