/*
 * Runs member injection for AttendeesFragment: inject() casts generatedComponent() to
 * AttendeesFragment_GeneratedInjector and passes this fragment in.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttendeesFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_AttendeesFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls return at once.
    if (!injected) {
      injected = true;
      ((AttendeesFragment_GeneratedInjector) this.generatedComponent()).injectAttendeesFragment(UnsafeCasts.<AttendeesFragment>unsafeCast(this));
    }
  }
}
