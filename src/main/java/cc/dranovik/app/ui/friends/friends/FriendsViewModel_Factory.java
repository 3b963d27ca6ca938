/*
 * Dagger factory that builds a FriendsViewModel from a DataManager provider, making a new instance
 * on every get() call because newInstance always calls the constructor.
 */
package cc.dranovik.app.ui.friends.friends;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public FriendsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FriendsViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FriendsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FriendsViewModel_Factory(dataManagerProvider);
  }

  /**
   * Can be called directly when a DataManager is already at hand.
   */
  public static FriendsViewModel newInstance(DataManager dataManager) {
    return new FriendsViewModel(dataManager);
  }
}
