/*
 * Injects FriendsInvitationsFragment's dependencies through the component returned by
 * generatedComponent(). The injected flag stops a second inject() call from injecting the same
 * fragment again.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FriendsInvitationsFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_FriendsInvitationsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FriendsInvitationsFragment_GeneratedInjector) this.generatedComponent()).injectFriendsInvitationsFragment(UnsafeCasts.<FriendsInvitationsFragment>unsafeCast(this));
    }
  }
}
