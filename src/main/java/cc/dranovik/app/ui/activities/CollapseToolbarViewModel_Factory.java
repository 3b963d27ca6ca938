/*
 * Dagger factory for CollapseToolbarViewModel: create wraps a UserRowI provider, and each get
 * pulls a user from it and builds a fresh view model through newInstance.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.ui.fragments.userrow.UserRowI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollapseToolbarViewModel_Factory implements Factory<CollapseToolbarViewModel> {
  private final Provider<UserRowI> userProvider;

  public CollapseToolbarViewModel_Factory(Provider<UserRowI> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public CollapseToolbarViewModel get() {
    // A new provider lookup and a new view model are made on every call; nothing is cached.
    return newInstance(userProvider.get());
  }

  public static CollapseToolbarViewModel_Factory create(Provider<UserRowI> userProvider) {
    return new CollapseToolbarViewModel_Factory(userProvider);
  }

  public static CollapseToolbarViewModel newInstance(UserRowI user) {
    return new CollapseToolbarViewModel(user);
  }
}
