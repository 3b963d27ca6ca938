/*
 * Builds UserFriendshipDelegateImp. get() asks the provider for a DataManager on each call and
 * passes it to newInstance, which calls the constructor. create only wraps the provider.
 * UserDetailsViewModel_Factory receives this type through its own provider.
 */
package cc.dranovik.app.ui.activities.attendedetails;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserFriendshipDelegateImp_Factory implements Factory<UserFriendshipDelegateImp> {
  private final Provider<DataManager> dataManagerProvider;

  public UserFriendshipDelegateImp_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserFriendshipDelegateImp get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UserFriendshipDelegateImp_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new UserFriendshipDelegateImp_Factory(dataManagerProvider);
  }

  // Builds a new delegate from a DataManager the caller already holds.
  public static UserFriendshipDelegateImp newInstance(DataManager dataManager) {
    return new UserFriendshipDelegateImp(dataManager);
  }
}
