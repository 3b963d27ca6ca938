/*
 * Sets the view model field of a RegisterAdditionalInfoStepPageFragment from a Dagger provider.
 * injectMembers resolves the provider once per call and delegates to the static injectVm, which
 * does the field write and can also be called by itself.
 */
package cc.dranovik.app.ui.activities.launcher.registeradditionainfopage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterAdditionalInfoStepPageFragment_MembersInjector implements MembersInjector<RegisterAdditionalInfoStepPageFragment> {
  private final Provider<RegisterAdditionalInfoStepPageViewModel> vmProvider;

  public RegisterAdditionalInfoStepPageFragment_MembersInjector(
      Provider<RegisterAdditionalInfoStepPageViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RegisterAdditionalInfoStepPageFragment> create(
      Provider<RegisterAdditionalInfoStepPageViewModel> vmProvider) {
    return new RegisterAdditionalInfoStepPageFragment_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(RegisterAdditionalInfoStepPageFragment instance) {
    // Calling injectMembers again on the same fragment resolves the provider again and overwrites
    // vm.
    injectVm(instance, vmProvider.get());
  }

  // Assigns instance.vm directly, so that field must stay non-private and keep this type. A null
  // vm is stored unchanged.
  public static void injectVm(RegisterAdditionalInfoStepPageFragment instance,
      RegisterAdditionalInfoStepPageViewModel vm) {
    instance.vm = vm;
  }
}
