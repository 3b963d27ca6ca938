/*
 * Fills a ProfileWizardFragment's injected fields from two providers that are queried at injection
 * time: the DataManager on the DranovikFragment base and the fragment's own view model.
 */
package cc.dranovik.app.ui.profilewizard;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileWizardFragment_MembersInjector implements MembersInjector<ProfileWizardFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileWizardFragmentViewModel> vmProvider;

  public ProfileWizardFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ProfileWizardFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ProfileWizardFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ProfileWizardFragmentViewModel> vmProvider) {
    return new ProfileWizardFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ProfileWizardFragment instance) {
    // The base injector runs first so that inherited fields are set before the subclass field, the
    // same order the final-step wizard injector uses.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ProfileWizardFragment instance, ProfileWizardFragmentViewModel vm) {
    // This is a plain field assignment, which compiles only while vm is visible within this
    // package.
    instance.vm = vm;
  }
}
