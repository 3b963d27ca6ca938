/*
 * Overrides inject() so that SurveysListFragment's fields are injected through the inherited
 * component, only on the first call.
 */
package cc.dranovik.app.ui.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SurveysListFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_SurveysListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SurveysListFragment_GeneratedInjector) this.generatedComponent()).injectSurveysListFragment(UnsafeCasts.<SurveysListFragment>unsafeCast(this));
    }
  }
}
