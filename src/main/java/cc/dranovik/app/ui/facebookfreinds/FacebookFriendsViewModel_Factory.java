/*
 * Builds FacebookFriendsViewModel instances from one DataManager provider. get() asks the provider
 * for a value on each call and passes it to newInstance, which calls the constructor.
 */
package cc.dranovik.app.ui.facebookfreinds;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookFriendsViewModel_Factory implements Factory<FacebookFriendsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public FacebookFriendsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FacebookFriendsViewModel get() {
    // A new view model is built per call; its state comes later from the activity's restoreSis.
    return newInstance(dataManagerProvider.get());
  }

  public static FacebookFriendsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FacebookFriendsViewModel_Factory(dataManagerProvider);
  }

  public static FacebookFriendsViewModel newInstance(DataManager dataManager) {
    return new FacebookFriendsViewModel(dataManager);
  }
}
