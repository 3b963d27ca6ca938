/*
 * Fills a ProfileEditActivity with a data manager and a ProfileEditViewModel taken from two
 * providers. Each injectMembers call asks both providers once, and this class assigns only vm
 * itself.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileEditActivity_MembersInjector implements MembersInjector<ProfileEditActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileEditViewModel> vmProvider;

  public ProfileEditActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ProfileEditViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  // Keeps the providers unresolved; values are fetched only when injectMembers runs.
  public static MembersInjector<ProfileEditActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<ProfileEditViewModel> vmProvider) {
    return new ProfileEditActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ProfileEditActivity instance) {
    // The inherited field is set through DranovikActivity's injector, before vm.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ProfileEditActivity instance, ProfileEditViewModel vm) {
    // Direct field write, so vm must be visible within this package.
    instance.vm = vm;
  }
}
