/*
 * Injects OnlineMeetingsFragment's members from its Hilt component on the first call to inject;
 * the injected flag makes later calls do nothing.
 */
package cc.dranovik.app.onlinemeetings;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnlineMeetingsFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_OnlineMeetingsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so an injection that throws is not tried again.
      injected = true;
      ((OnlineMeetingsFragment_GeneratedInjector) this.generatedComponent()).injectOnlineMeetingsFragment(UnsafeCasts.<OnlineMeetingsFragment>unsafeCast(this));
    }
  }
}
