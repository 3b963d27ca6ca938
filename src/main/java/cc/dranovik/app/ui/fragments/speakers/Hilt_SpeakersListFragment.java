/*
 * Injects SpeakersListFragment's dependencies through the component returned by
 * generatedComponent(). The injected flag makes every call after the first do nothing.
 */
package cc.dranovik.app.ui.fragments.speakers;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpeakersListFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_SpeakersListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpeakersListFragment_GeneratedInjector) this.generatedComponent()).injectSpeakersListFragment(UnsafeCasts.<SpeakersListFragment>unsafeCast(this));
    }
  }
}
