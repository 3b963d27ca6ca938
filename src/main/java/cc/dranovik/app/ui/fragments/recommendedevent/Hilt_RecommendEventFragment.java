/*
 * Runs member injection for RecommendEventFragment: inject() casts generatedComponent() to
 * RecommendEventFragment_GeneratedInjector and passes this fragment in.
 */
package cc.dranovik.app.ui.fragments.recommendedevent;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendEventFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_RecommendEventFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((RecommendEventFragment_GeneratedInjector) this.generatedComponent()).injectRecommendEventFragment(UnsafeCasts.<RecommendEventFragment>unsafeCast(this));
    }
  }
}
