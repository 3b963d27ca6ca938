/*
 * Creates LoginWithOtherAccountViewModel instances for Dagger. It keeps a DataManager provider and
 * a LauncherActivityViewModel provider, and each get() resolves both and hands them to
 * newInstance, the only constructor call here. create is a static alias for the constructor.
 */
package cc.dranovik.app.ui.activities.launcher.loginwithotheraccont;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginWithOtherAccountViewModel_Factory implements Factory<LoginWithOtherAccountViewModel> {
  // Neither provider is null-checked, so a null one throws NullPointerException only when get()
  // runs.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

  public LoginWithOtherAccountViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.launcherActivityViewModelProvider = launcherActivityViewModelProvider;
  }

  @Override
  public LoginWithOtherAccountViewModel get() {
    // DataManager is requested first, then the launcher view model. Every call produces a new
    // LoginWithOtherAccountViewModel.
    return newInstance(dataManagerProvider.get(), launcherActivityViewModelProvider.get());
  }

  public static LoginWithOtherAccountViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider) {
    return new LoginWithOtherAccountViewModel_Factory(dataManagerProvider, launcherActivityViewModelProvider);
  }

  // Usable without providers. Its argument order must track the view model's constructor.
  public static LoginWithOtherAccountViewModel newInstance(DataManager dataManager,
      LauncherActivityViewModel launcherActivityViewModel) {
    return new LoginWithOtherAccountViewModel(dataManager, launcherActivityViewModel);
  }
}
