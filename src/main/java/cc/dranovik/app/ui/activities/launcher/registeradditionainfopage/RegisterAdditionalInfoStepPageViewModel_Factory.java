/*
 * Creates RegisterAdditionalInfoStepPageViewModel instances for Dagger from a DataManager provider
 * and a LauncherActivityViewModel provider. The providers are stored when the factory is
 * constructed and resolved only inside get(), which builds a new view model through newInstance
 * each time it runs.
 */
package cc.dranovik.app.ui.activities.launcher.registeradditionainfopage;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterAdditionalInfoStepPageViewModel_Factory implements Factory<RegisterAdditionalInfoStepPageViewModel> {
  // Stored as providers so that nothing is resolved until a view model is requested.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

  public RegisterAdditionalInfoStepPageViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.launcherActivityViewModelProvider = launcherActivityViewModelProvider;
  }

  @Override
  public RegisterAdditionalInfoStepPageViewModel get() {
    // Arguments resolve left to right: DataManager, then LauncherActivityViewModel. An exception
    // from either means no view model is returned.
    return newInstance(dataManagerProvider.get(), launcherActivityViewModelProvider.get());
  }

  public static RegisterAdditionalInfoStepPageViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider) {
    return new RegisterAdditionalInfoStepPageViewModel_Factory(dataManagerProvider, launcherActivityViewModelProvider);
  }

  // Static path taking already-resolved values. Its parameter order mirrors the
  // RegisterAdditionalInfoStepPageViewModel constructor, and get() relies on that order.
  public static RegisterAdditionalInfoStepPageViewModel newInstance(DataManager dataManager,
      LauncherActivityViewModel launcherActivityViewModel) {
    return new RegisterAdditionalInfoStepPageViewModel(dataManager, launcherActivityViewModel);
  }
}
