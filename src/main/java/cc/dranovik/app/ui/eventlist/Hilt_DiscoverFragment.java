/*
 * Overrides inject() so that DiscoverFragment's own fields are injected through the inherited
 * component, once per instance, because of the flag.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscoverFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_DiscoverFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DiscoverFragment_GeneratedInjector) this.generatedComponent()).injectDiscoverFragment(UnsafeCasts.<DiscoverFragment>unsafeCast(this));
    }
  }
}
