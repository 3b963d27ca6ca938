/*
 * Sets a UserFriendsFragment's injected fields from two providers: the DataManager it inherits and
 * its own FriendsActivityViewModel. injectMembers takes one value from each provider per call. The
 * static injectFriendsActivityViewModel writes the field directly, which works because it sits in
 * the fragment's package.
 */
package cc.dranovik.app.ui.friends;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFriendsFragment_MembersInjector implements MembersInjector<UserFriendsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FriendsActivityViewModel> friendsActivityViewModelProvider;

  public UserFriendsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<FriendsActivityViewModel> friendsActivityViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.friendsActivityViewModelProvider = friendsActivityViewModelProvider;
  }

  public static MembersInjector<UserFriendsFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<FriendsActivityViewModel> friendsActivityViewModelProvider) {
    return new UserFriendsFragment_MembersInjector(dataManagerProvider, friendsActivityViewModelProvider);
  }

  @Override
  public void injectMembers(UserFriendsFragment instance) {
    // The inherited DataManager goes through DranovikFragment's injector. Only this class's own
    // field is set here.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // FriendsFragment reads this field to reuse the parent's FriendsViewModel instead of its own
    // injected one.
    injectFriendsActivityViewModel(instance, friendsActivityViewModelProvider.get());
  }

  public static void injectFriendsActivityViewModel(UserFriendsFragment instance,
      FriendsActivityViewModel friendsActivityViewModel) {
    instance.friendsActivityViewModel = friendsActivityViewModel;
  }
}
