/*
 * Fills an AccountSettingsActivity with a data manager and a view model taken from two providers.
 * Each injectMembers call asks both providers once, and this class assigns only vm itself.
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
public final class AccountSettingsActivity_MembersInjector implements MembersInjector<AccountSettingsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AccountSettingsActivityViewModel> vmProvider;

  public AccountSettingsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AccountSettingsActivityViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  // Keeps the providers unresolved; values are fetched only when injectMembers runs.
  public static MembersInjector<AccountSettingsActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AccountSettingsActivityViewModel> vmProvider) {
    return new AccountSettingsActivity_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    // dataManager is declared on DranovikActivity, so that class's injector sets it, before vm.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(AccountSettingsActivity instance,
      AccountSettingsActivityViewModel vm) {
    // Direct field write, so vm must be visible within this package.
    instance.vm = vm;
  }
}
