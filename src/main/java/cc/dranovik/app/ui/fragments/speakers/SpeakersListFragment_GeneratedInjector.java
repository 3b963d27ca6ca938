/*
 * Declares the single call a component uses to fill a SpeakersListFragment's fields.
 */
package cc.dranovik.app.ui.fragments.speakers;

public interface SpeakersListFragment_GeneratedInjector {
  void injectSpeakersListFragment(SpeakersListFragment speakersListFragment);
}
