/*
 * Injects FriendsFragment's dependencies through the component from generatedComponent(). The
 * first call of inject() sets the injected flag, so every later call does nothing.
 */
package cc.dranovik.app.ui.friends.friends;

import cc.dranovik.app.ui.fragments.DranovikFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FriendsFragment extends DranovikFragment {
  private boolean injected = false;

  Hilt_FriendsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FriendsFragment_GeneratedInjector) this.generatedComponent()).injectFriendsFragment(UnsafeCasts.<FriendsFragment>unsafeCast(this));
    }
  }
}
