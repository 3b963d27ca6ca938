/*
 * Builds a BlockedUsersViewModel from a DataManager provider. get() fetches a DataManager and
 * passes it to newInstance(), which calls the constructor. newInstance() can also be called with a
 * DataManager already in hand.
 */
package cc.dranovik.app.ui.activities.blockedusers;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedUsersViewModel_Factory implements Factory<BlockedUsersViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public BlockedUsersViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  // Each call asks the provider again and constructs a new view model.
  @Override
  public BlockedUsersViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BlockedUsersViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BlockedUsersViewModel_Factory(dataManagerProvider);
  }

  public static BlockedUsersViewModel newInstance(DataManager dataManager) {
    return new BlockedUsersViewModel(dataManager);
  }
}
