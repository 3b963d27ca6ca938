/*
 * Fills a ChangePasswordDialog with a data manager and a view model from two providers. The data
 * manager is set through BaseDialog_MembersInjector's setter, and only vm is assigned by this
 * class.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.BaseDialog_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordDialog_MembersInjector implements MembersInjector<ChangePasswordDialog> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ChangePasswordDialogViewModel> vmProvider;

  public ChangePasswordDialog_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ChangePasswordDialogViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<ChangePasswordDialog> create(
      Provider<DataManager> dataManagerProvider,
      Provider<ChangePasswordDialogViewModel> vmProvider) {
    return new ChangePasswordDialog_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(ChangePasswordDialog instance) {
    // The data manager is written first through the base dialog's setter, then vm; each provider
    // is asked once per call.
    BaseDialog_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(ChangePasswordDialog instance,
      ChangePasswordDialogViewModel vm) {
    // Direct field write, so vm must be reachable from this package.
    instance.vm = vm;
  }
}
