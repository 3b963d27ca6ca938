/*
 * Sets the vm field of a UserProfilePhoneNumberBottomSheet. injectMembers takes one view model
 * from the provider and passes it to the static injectVm, which assigns it directly.
 */
package cc.dranovik.app.ui.meeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfilePhoneNumberBottomSheet_MembersInjector implements MembersInjector<UserProfilePhoneNumberBottomSheet> {
  private final Provider<UserProfilePhoneNumberViewModel> vmProvider;

  public UserProfilePhoneNumberBottomSheet_MembersInjector(
      Provider<UserProfilePhoneNumberViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<UserProfilePhoneNumberBottomSheet> create(
      Provider<UserProfilePhoneNumberViewModel> vmProvider) {
    return new UserProfilePhoneNumberBottomSheet_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(UserProfilePhoneNumberBottomSheet instance) {
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(UserProfilePhoneNumberBottomSheet instance,
      UserProfilePhoneNumberViewModel vm) {
    // Plain field write with no null check, and the field must be accessible from this package.
    instance.vm = vm;
  }
}
