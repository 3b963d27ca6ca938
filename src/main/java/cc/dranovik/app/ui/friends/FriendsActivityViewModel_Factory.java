/*
 * Dagger factory that builds a FriendsActivityViewModel from a DataManager and a FriendsViewModel.
 * get() takes a value from each provider on every call and passes both to newInstance. newInstance
 * can also be called directly when both dependencies are already at hand. create only wraps the
 * two providers.
 */
package cc.dranovik.app.ui.friends;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.friends.friends.FriendsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsActivityViewModel_Factory implements Factory<FriendsActivityViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FriendsViewModel> friendsViewModelProvider;

  public FriendsActivityViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<FriendsViewModel> friendsViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.friendsViewModelProvider = friendsViewModelProvider;
  }

  @Override
  public FriendsActivityViewModel get() {
    // The providers are queried here and not in the constructor, so their own scoping decides
    // whether instances are shared.
    return newInstance(dataManagerProvider.get(), friendsViewModelProvider.get());
  }

  public static FriendsActivityViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<FriendsViewModel> friendsViewModelProvider) {
    return new FriendsActivityViewModel_Factory(dataManagerProvider, friendsViewModelProvider);
  }

  public static FriendsActivityViewModel newInstance(DataManager dataManager,
      FriendsViewModel friendsViewModel) {
    return new FriendsActivityViewModel(dataManager, friendsViewModel);
  }
}
