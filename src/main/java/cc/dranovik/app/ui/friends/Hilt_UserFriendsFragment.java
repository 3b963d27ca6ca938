/*
 * Injects UserFriendsFragment's dependencies through the component from generatedComponent(). The
 * data-bound base class comes typed with ActivityFriendsBinding and FriendsActivityViewModel, and
 * the injected flag makes injection run once.
 */
package cc.dranovik.app.ui.friends;

import cc.dranovik.app.databinding.ActivityFriendsBinding;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserFriendsFragment extends AltagendaFragment<ActivityFriendsBinding, FriendsActivityViewModel> {
  private boolean injected = false;

  Hilt_UserFriendsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UserFriendsFragment_GeneratedInjector) this.generatedComponent()).injectUserFriendsFragment(UnsafeCasts.<UserFriendsFragment>unsafeCast(this));
    }
  }
}
