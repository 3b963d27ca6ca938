/*
 * Builds RegisterNameStepViewModel instances for Dagger from six providers: a data manager, the
 * terms, launcher and login-with-other-account view models, and two validators. get resolves every
 * provider once per call and hands the results to newInstance, which invokes the constructor
 * directly. create only keeps the providers, so nothing is built and no provider can fail until
 * get is called.
 */
package cc.dranovik.app.ui.activities.launcher.registernamepage;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.LastNameValidator;
import cc.dranovik.app.ui.activities.launcher.NameValidator;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterNameStepViewModel_Factory implements Factory<RegisterNameStepViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TermsOfUserViewModel> termsOfUserViewProvider;

  private final Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

  private final Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider;

  /**
   * LastNameValidator and NameValidator are distinct types, so each provider fits only its own
   * constructor slot, and swapping the two would not compile.
   */
  private final Provider<LastNameValidator> lastNameValidatorProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  public RegisterNameStepViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider,
      Provider<LastNameValidator> lastNameValidatorProvider,
      Provider<NameValidator> nameValidatorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.termsOfUserViewProvider = termsOfUserViewProvider;
    this.launcherActivityViewModelProvider = launcherActivityViewModelProvider;
    this.loginWithOtherAccountViewModelProvider = loginWithOtherAccountViewModelProvider;
    this.lastNameValidatorProvider = lastNameValidatorProvider;
    this.nameValidatorProvider = nameValidatorProvider;
  }

  @Override
  public RegisterNameStepViewModel get() {
    // Providers are called left to right in constructor order; each call may return a new or a
    // shared object, depending on that provider's binding.
    return newInstance(dataManagerProvider.get(), termsOfUserViewProvider.get(), launcherActivityViewModelProvider.get(), loginWithOtherAccountViewModelProvider.get(), lastNameValidatorProvider.get(), nameValidatorProvider.get());
  }

  /**
   * Stores the six providers without invoking them; values are fetched only when get runs.
   */
  public static RegisterNameStepViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider,
      Provider<LastNameValidator> lastNameValidatorProvider,
      Provider<NameValidator> nameValidatorProvider) {
    return new RegisterNameStepViewModel_Factory(dataManagerProvider, termsOfUserViewProvider, launcherActivityViewModelProvider, loginWithOtherAccountViewModelProvider, lastNameValidatorProvider, nameValidatorProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, with no lookup. get uses this same
   * path, so construction stays identical either way.
   */
  public static RegisterNameStepViewModel newInstance(DataManager dataManager,
      TermsOfUserViewModel termsOfUserView, LauncherActivityViewModel launcherActivityViewModel,
      LoginWithOtherAccountViewModel loginWithOtherAccountViewModel,
      LastNameValidator lastNameValidator, NameValidator nameValidator) {
    return new RegisterNameStepViewModel(dataManager, termsOfUserView, launcherActivityViewModel, loginWithOtherAccountViewModel, lastNameValidator, nameValidator);
  }
}
