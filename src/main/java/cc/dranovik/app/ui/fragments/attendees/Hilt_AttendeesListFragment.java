/*
 * Runs member injection for AttendeesListFragment: inject() casts generatedComponent() to
 * AttendeesListFragment_GeneratedInjector and passes this fragment in.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttendeesListFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_AttendeesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls return at once.
    if (!injected) {
      injected = true;
      ((AttendeesListFragment_GeneratedInjector) this.generatedComponent()).injectAttendeesListFragment(UnsafeCasts.<AttendeesListFragment>unsafeCast(this));
    }
  }
}
