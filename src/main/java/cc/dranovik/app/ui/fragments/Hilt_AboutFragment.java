/*
 * Overrides inject() so that AboutFragment's fields are injected through the inherited component,
 * at most once per instance.
 */
package cc.dranovik.app.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_AboutFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) this.generatedComponent()).injectAboutFragment(UnsafeCasts.<AboutFragment>unsafeCast(this));
    }
  }
}
