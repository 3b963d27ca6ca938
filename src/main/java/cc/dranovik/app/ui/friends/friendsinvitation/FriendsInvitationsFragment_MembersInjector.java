/*
 * Fills a FriendsInvitationsFragment's injected fields from two providers. The data manager is set
 * through the parent fragment's injector, and the view model is written straight into the public
 * vm field. create and the constructor only capture the providers; nothing is fetched until
 * injectMembers runs.
 */
package cc.dranovik.app.ui.friends.friendsinvitation;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsInvitationsFragment_MembersInjector implements MembersInjector<FriendsInvitationsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FriendsInvitationsViewModel> vmProvider;

  public FriendsInvitationsFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<FriendsInvitationsViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<FriendsInvitationsFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<FriendsInvitationsViewModel> vmProvider) {
    return new FriendsInvitationsFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(FriendsInvitationsFragment instance) {
    // The parent-class field is filled first, then vm. Each provider is queried once per injection
    // call.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(FriendsInvitationsFragment instance,
      FriendsInvitationsViewModel vm) {
    // A direct field write, which is why vm cannot be private in the fragment.
    instance.vm = vm;
  }
}
