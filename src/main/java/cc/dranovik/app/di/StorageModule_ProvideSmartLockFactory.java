/*
 * Builds a SmartLock from StorageModule using a DataManager and four screen view models: the
 * launcher activity, register-name step, login page and register-email step. get() resolves all
 * five providers in the order the constructor stores them and passes the results to the static
 * provideSmartLock. That method forwards them to the module and rejects a null result. Every get()
 * pulls fresh values, so each SmartLock receives whatever instances those providers return at that
 * moment.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;
import cc.dranovik.common.managers.SmartLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideSmartLockFactory implements Factory<SmartLock> {
  private final StorageModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LauncherActivityViewModel> viewModelProvider;

  private final Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider;

  private final Provider<LoginPageViewModel> loginPageViewModelProvider;

  private final Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModeProvider;

  public StorageModule_ProvideSmartLockFactory(StorageModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> viewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider,
      Provider<LoginPageViewModel> loginPageViewModelProvider,
      Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModeProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.registerNameStepViewModelProvider = registerNameStepViewModelProvider;
    this.loginPageViewModelProvider = loginPageViewModelProvider;
    this.registerEmailStepPageViewModeProvider = registerEmailStepPageViewModeProvider;
  }

  @Override
  public SmartLock get() {
    // All five provider calls run left to right before the module is invoked. If any of them
    // throws, for example loginPageViewModelProvider, the module is never reached and
    // registerEmailStepPageViewModeProvider is not asked.
    return provideSmartLock(module, dataManagerProvider.get(), viewModelProvider.get(), registerNameStepViewModelProvider.get(), loginPageViewModelProvider.get(), registerEmailStepPageViewModeProvider.get());
  }

  public static StorageModule_ProvideSmartLockFactory create(StorageModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<LauncherActivityViewModel> viewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider,
      Provider<LoginPageViewModel> loginPageViewModelProvider,
      Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModeProvider) {
    // Each of the five provider parameters has a distinct type, so a misordered argument fails to
    // compile rather than wiring the wrong view model into the SmartLock.
    return new StorageModule_ProvideSmartLockFactory(module, dataManagerProvider, viewModelProvider, registerNameStepViewModelProvider, loginPageViewModelProvider, registerEmailStepPageViewModeProvider);
  }

  public static SmartLock provideSmartLock(StorageModule instance, DataManager dataManager,
      LauncherActivityViewModel viewModel,
      RegisterNameStepViewModel registerNameStepViewModel,
      LoginPageViewModel loginPageViewModel,
      RegisterEmailStepPageViewModel registerEmailStepPageViewMode) {
    // Callers that already hold the five dependencies can use this static path and skip the
    // Provider layer. A null SmartLock from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartLock(dataManager, viewModel, registerNameStepViewModel, loginPageViewModel, registerEmailStepPageViewMode));
  }
}
