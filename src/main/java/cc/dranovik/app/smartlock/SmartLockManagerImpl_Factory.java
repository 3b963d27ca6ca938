/*
 * Builds SmartLockManagerImpl from five dependencies, a DataManager and four view models, each
 * supplied by its own Provider. The constructor only stores the providers. get asks every provider
 * for a value at call time and passes the values in a fixed order to newInstance, which calls the
 * constructor. Each provider decides whether it returns a shared object or a fresh one, not this
 * class.
 */
package cc.dranovik.app.smartlock;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLockManagerImpl_Factory implements Factory<SmartLockManagerImpl> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LauncherActivityViewModel> viewModelProvider;

  private final Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider;

  private final Provider<LoginPageViewModel> loginPageViewModelProvider;

  private final Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModeProvider;

  public SmartLockManagerImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> viewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider,
      Provider<LoginPageViewModel> loginPageViewModelProvider,
      Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModeProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.registerNameStepViewModelProvider = registerNameStepViewModelProvider;
    this.loginPageViewModelProvider = loginPageViewModelProvider;
    this.registerEmailStepPageViewModeProvider = registerEmailStepPageViewModeProvider;
  }

  @Override
  public SmartLockManagerImpl get() {
    // The provider values are listed in the same order as the SmartLockManagerImpl constructor
    // parameters. If that parameter order changes, this call, newInstance and create must change
    // with it.
    return newInstance(dataManagerProvider.get(), viewModelProvider.get(), registerNameStepViewModelProvider.get(), loginPageViewModelProvider.get(), registerEmailStepPageViewModeProvider.get());
  }

  /**
   * Unlike a no-argument factory, this builds a new factory on every call, because each factory
   * holds the providers passed in.
   */
  public static SmartLockManagerImpl_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> viewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider,
      Provider<LoginPageViewModel> loginPageViewModelProvider,
      Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModeProvider) {
    return new SmartLockManagerImpl_Factory(dataManagerProvider, viewModelProvider, registerNameStepViewModelProvider, loginPageViewModelProvider, registerEmailStepPageViewModeProvider);
  }

  /**
   * Static, so a caller that already holds the five values can build the object without a factory
   * or providers.
   */
  public static SmartLockManagerImpl newInstance(DataManager dataManager,
      LauncherActivityViewModel viewModel, RegisterNameStepViewModel registerNameStepViewModel,
      LoginPageViewModel loginPageViewModel,
      RegisterEmailStepPageViewModel registerEmailStepPageViewMode) {
    return new SmartLockManagerImpl(dataManager, viewModel, registerNameStepViewModel, loginPageViewModel, registerEmailStepPageViewMode);
  }
}
