/*
 * Overrides inject() so that NewsFragment's fields are injected through the inherited component;
 * the flag, set first, stops repeats.
 */
package cc.dranovik.app.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_NewsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsFragment_GeneratedInjector) this.generatedComponent()).injectNewsFragment(UnsafeCasts.<NewsFragment>unsafeCast(this));
    }
  }
}
