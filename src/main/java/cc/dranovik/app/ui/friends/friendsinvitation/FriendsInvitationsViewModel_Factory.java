/*
 * Supplies FriendsInvitationsViewModel instances for injection by taking a DataManager from the
 * given provider on each get call. newInstance is the static path that builds one from a
 * DataManager already in hand.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsInvitationsViewModel_Factory implements Factory<FriendsInvitationsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public FriendsInvitationsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FriendsInvitationsViewModel get() {
    // No caching happens here: every get call builds a new view model.
    return newInstance(dataManagerProvider.get());
  }

  public static FriendsInvitationsViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new FriendsInvitationsViewModel_Factory(dataManagerProvider);
  }

  public static FriendsInvitationsViewModel newInstance(DataManager dataManager) {
    return new FriendsInvitationsViewModel(dataManager);
  }
}
