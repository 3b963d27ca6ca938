/*
 * Injects LocationFragment's dependencies through the component from generatedComponent(). The
 * injected flag is set before injecting, so every later inject() call does nothing.
 */
package cc.dranovik.app.ui.location;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_LocationFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LocationFragment_GeneratedInjector) this.generatedComponent()).injectLocationFragment(UnsafeCasts.<LocationFragment>unsafeCast(this));
    }
  }
}
