/*
 * Runs member injection for PartnersFragment: inject() casts generatedComponent() to
 * PartnersFragment_GeneratedInjector and passes this fragment in.
 */
package cc.dranovik.app.ui.fragments.partners;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PartnersFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_PartnersFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later ones return.
    if (!injected) {
      injected = true;
      ((PartnersFragment_GeneratedInjector) this.generatedComponent()).injectPartnersFragment(UnsafeCasts.<PartnersFragment>unsafeCast(this));
    }
  }
}
