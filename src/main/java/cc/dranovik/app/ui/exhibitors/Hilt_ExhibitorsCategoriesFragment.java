/*
 * Overrides inject() so that ExhibitorsCategoriesFragment's fields are injected through the
 * inherited component; the flag is set before injecting, so later calls return at once.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExhibitorsCategoriesFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_ExhibitorsCategoriesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExhibitorsCategoriesFragment_GeneratedInjector) this.generatedComponent()).injectExhibitorsCategoriesFragment(UnsafeCasts.<ExhibitorsCategoriesFragment>unsafeCast(this));
    }
  }
}
