/*
 * Runs member injection for AttendeesFriendsListFragment: inject() casts generatedComponent() to
 * its injector interface, which fills fields such as vm.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttendeesFriendsListFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_AttendeesFriendsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Only the first call injects; any later call returns at once.
    if (!injected) {
      injected = true;
      ((AttendeesFriendsListFragment_GeneratedInjector) this.generatedComponent()).injectAttendeesFriendsListFragment(UnsafeCasts.<AttendeesFriendsListFragment>unsafeCast(this));
    }
  }
}
