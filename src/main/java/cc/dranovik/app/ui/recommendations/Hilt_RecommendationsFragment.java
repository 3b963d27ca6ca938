/*
 * Base for the recommendations fragment that injects it through the generated component; the
 * injected flag makes repeated inject() calls inject only once.
 */
package cc.dranovik.app.ui.recommendations;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecommendationsFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_RecommendationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecommendationsFragment_GeneratedInjector) this.generatedComponent()).injectRecommendationsFragment(UnsafeCasts.<RecommendationsFragment>unsafeCast(this));
    }
  }
}
