/*
 * Sets a FriendsFragment's inherited DataManager through DranovikFragment's injector, and sets its
 * own vm field from a FriendsViewModel provider. Each injectMembers call takes one value from each
 * provider.
 */
package cc.dranovik.app.ui.friends.friends;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FriendsViewModel> vmProvider;

  public FriendsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<FriendsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<FriendsFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<FriendsViewModel> vmProvider) {
    return new FriendsFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(FriendsFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    // FriendsFragment uses this injected vm only when it is not nested in UserFriendsFragment.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(FriendsFragment instance, FriendsViewModel vm) {
    instance.vm = vm;
  }
}
