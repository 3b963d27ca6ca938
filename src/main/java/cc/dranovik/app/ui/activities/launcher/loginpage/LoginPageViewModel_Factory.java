/*
 * Builds LoginPageViewModel instances for Dagger from seven dependency providers: a data manager,
 * four other view models and the email and password validators. The providers stay unresolved when
 * the factory is constructed. Each get() call resolves all seven and passes them to newInstance,
 * the only place in this file where the constructor is called. Its argument order must therefore
 * match that constructor's parameter order.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.EmailValidator;
import cc.dranovik.app.ui.activities.launcher.PasswordValidator;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPageViewModel_Factory implements Factory<LoginPageViewModel> {
  // Each field holds one constructor dependency. None is checked for null, so a null provider
  // throws NullPointerException only when get() dereferences it.
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TermsOfUserViewModel> termsOfUserViewProvider;

  private final Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

  private final Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider;

  private final Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public LoginPageViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider,
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.termsOfUserViewProvider = termsOfUserViewProvider;
    this.launcherActivityViewModelProvider = launcherActivityViewModelProvider;
    this.loginWithOtherAccountViewModelProvider = loginWithOtherAccountViewModelProvider;
    this.resetPasswordViewModelProvider = resetPasswordViewModelProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public LoginPageViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in constructor
    // order. If one throws, the earlier ones have already been resolved and no view model is
    // built. Every successful call yields a new LoginPageViewModel.
    return newInstance(dataManagerProvider.get(), termsOfUserViewProvider.get(), launcherActivityViewModelProvider.get(), loginWithOtherAccountViewModelProvider.get(), resetPasswordViewModelProvider.get(), passwordValidatorProvider.get(), emailValidatorProvider.get());
  }

  // Static equivalent of the constructor, taking the providers in the same order.
  public static LoginPageViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider,
      Provider<ResetPasswordViewModel> resetPasswordViewModelProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new LoginPageViewModel_Factory(dataManagerProvider, termsOfUserViewProvider, launcherActivityViewModelProvider, loginWithOtherAccountViewModelProvider, resetPasswordViewModelProvider, passwordValidatorProvider, emailValidatorProvider);
  }

  // Builds a view model from ready values without touching any provider, and get() funnels through
  // here. Adding a dependency therefore means a new field, a new constructor and create parameter,
  // and an extra argument both in get() and here.
  public static LoginPageViewModel newInstance(DataManager dataManager,
      TermsOfUserViewModel termsOfUserView, LauncherActivityViewModel launcherActivityViewModel,
      LoginWithOtherAccountViewModel loginWithOtherAccountViewModel,
      ResetPasswordViewModel resetPasswordViewModel, PasswordValidator passwordValidator,
      EmailValidator emailValidator) {
    return new LoginPageViewModel(dataManager, termsOfUserView, launcherActivityViewModel, loginWithOtherAccountViewModel, resetPasswordViewModel, passwordValidator, emailValidator);
  }
}
