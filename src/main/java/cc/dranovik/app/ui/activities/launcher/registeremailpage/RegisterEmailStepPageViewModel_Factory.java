/*
 * Builds RegisterEmailStepPageViewModel instances for Dagger from six providers: a data manager,
 * three other launcher view models, a password strength view model and an email validator. get
 * resolves every provider once per call and passes the results to newInstance, which calls the
 * constructor directly. create only stores the providers, so no dependency is built until get
 * runs. A provider that fails therefore throws from get, not from create.
 */
package cc.dranovik.app.ui.activities.launcher.registeremailpage;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.EmailValidator;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.TermsOfUserViewModel;
import cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterEmailStepPageViewModel_Factory implements Factory<RegisterEmailStepPageViewModel> {
  /**
   * Supplies the DataManager; like the other five providers, it is called on every get, not once
   * at construction.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TermsOfUserViewModel> termsOfUserViewProvider;

  private final Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

  private final Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider;

  private final Provider<PasswordStrengthViewModel> passwordViewModelProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public RegisterEmailStepPageViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider,
      Provider<PasswordStrengthViewModel> passwordViewModelProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.termsOfUserViewProvider = termsOfUserViewProvider;
    this.launcherActivityViewModelProvider = launcherActivityViewModelProvider;
    this.registerNameStepViewModelProvider = registerNameStepViewModelProvider;
    this.passwordViewModelProvider = passwordViewModelProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public RegisterEmailStepPageViewModel get() {
    // Arguments follow the constructor's parameter order. All six types differ, so a wrong order
    // would fail to compile rather than silently mix up values.
    return newInstance(dataManagerProvider.get(), termsOfUserViewProvider.get(), launcherActivityViewModelProvider.get(), registerNameStepViewModelProvider.get(), passwordViewModelProvider.get(), emailValidatorProvider.get());
  }

  /**
   * Stores the providers without calling any of them; each later get asks them again.
   */
  public static RegisterEmailStepPageViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider,
      Provider<PasswordStrengthViewModel> passwordViewModelProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new RegisterEmailStepPageViewModel_Factory(dataManagerProvider, termsOfUserViewProvider, launcherActivityViewModelProvider, registerNameStepViewModelProvider, passwordViewModelProvider, emailValidatorProvider);
  }

  /**
   * Takes dependencies already in hand, with no provider lookup. get routes through here too, so
   * both paths construct the view model the same way.
   */
  public static RegisterEmailStepPageViewModel newInstance(DataManager dataManager,
      TermsOfUserViewModel termsOfUserView, LauncherActivityViewModel launcherActivityViewModel,
      RegisterNameStepViewModel registerNameStepViewModel,
      PasswordStrengthViewModel passwordViewModel, EmailValidator emailValidator) {
    return new RegisterEmailStepPageViewModel(dataManager, termsOfUserView, launcherActivityViewModel, registerNameStepViewModel, passwordViewModel, emailValidator);
  }
}
