/*
 * Declares the call a component uses to fill SpeakerDetailsActivity fields.
 */
package cc.dranovik.app.ui.activities.speakerdetails;

public interface SpeakerDetailsActivity_GeneratedInjector {
  void injectSpeakerDetailsActivity(SpeakerDetailsActivity speakerDetailsActivity);
}
