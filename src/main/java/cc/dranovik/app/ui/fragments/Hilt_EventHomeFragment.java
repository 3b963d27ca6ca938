/*
 * Overrides inject() so that EventHomeFragment's fields are injected through the component of its
 * BaseFragment base, once per instance.
 */
package cc.dranovik.app.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EventHomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EventHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventHomeFragment_GeneratedInjector) this.generatedComponent()).injectEventHomeFragment(UnsafeCasts.<EventHomeFragment>unsafeCast(this));
    }
  }
}
