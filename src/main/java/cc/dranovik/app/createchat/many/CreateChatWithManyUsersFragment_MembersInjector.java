/*
 * Supplies the fragment's vm field from a Provider during injection: create wraps the provider,
 * and each injectMembers call asks it for a view model and hands that to injectVm.
 */
package cc.dranovik.app.createchat.many;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateChatWithManyUsersFragment_MembersInjector implements MembersInjector<CreateChatWithManyUsersFragment> {
  private final Provider<CreateChatWithManyUsersViewModel> vmProvider;

  public CreateChatWithManyUsersFragment_MembersInjector(
      Provider<CreateChatWithManyUsersViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<CreateChatWithManyUsersFragment> create(
      Provider<CreateChatWithManyUsersViewModel> vmProvider) {
    return new CreateChatWithManyUsersFragment_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(CreateChatWithManyUsersFragment instance) {
    // get runs on every injection, so whether fragments share a view model depends on the
    // provider's scope.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(CreateChatWithManyUsersFragment instance,
      CreateChatWithManyUsersViewModel vm) {
    instance.vm = vm;
  }
}
