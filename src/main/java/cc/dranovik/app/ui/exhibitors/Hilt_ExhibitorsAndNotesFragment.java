/*
 * Overrides inject() so that ExhibitorsAndNotesFragment's fields are injected through the
 * inherited component; the flag is set first, so only the first call injects.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ExhibitorsAndNotesFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_ExhibitorsAndNotesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ExhibitorsAndNotesFragment_GeneratedInjector) this.generatedComponent()).injectExhibitorsAndNotesFragment(UnsafeCasts.<ExhibitorsAndNotesFragment>unsafeCast(this));
    }
  }
}
