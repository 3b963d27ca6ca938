/*
 * Fills the injected fields of a ProfileWizardFinalStepFragment once it exists: the DataManager
 * declared on its DranovikFragment base, and its own view model. Both values are taken from the
 * providers at the moment injectMembers runs.
 */
package cc.dranovik.app.ui.profilewizard;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileWizardFinalStepFragment_MembersInjector implements MembersInjector<ProfileWizardFinalStepFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileWizardFinalStepFragmentViewModel> vmProvider;

  public ProfileWizardFinalStepFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileWizardFinalStepFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ProfileWizardFinalStepFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileWizardFinalStepFragmentViewModel> vmProvider) {
    return new ProfileWizardFinalStepFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ProfileWizardFinalStepFragment instance) {
    // The base-class field is set first, through the base injector, so the inherited DataManager
    // is in place before the fragment's own vm field.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ProfileWizardFinalStepFragment instance,
      ProfileWizardFinalStepFragmentViewModel vm) {
    // This is a direct field write, so vm must stay visible within this package.
    instance.vm = vm;
  }
}
