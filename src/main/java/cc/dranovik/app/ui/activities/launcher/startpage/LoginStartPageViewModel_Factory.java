/*
 * Builds LoginStartPageViewModel instances for Dagger from six providers: the terms, launcher,
 * login page, register email and register name view models, plus the data manager. get resolves
 * every provider once per call and forwards the results to newInstance, which calls the
 * constructor. create only stores the providers, so no dependency is built, and no provider can
 * throw, before get runs.
 */
package cc.dranovik.app.ui.activities.launcher.startpage;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStartPageViewModel_Factory implements Factory<LoginStartPageViewModel> {
  private final Provider<TermsOfUserViewModel> termsOfUserViewProvider;

  private final Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LoginPageViewModel> loginByEmailViewModelProvider;

  /**
   * The register email view model itself takes a RegisterNameStepViewModel. This view model can
   * therefore reach that type both directly and through it, and whether both are one object
   * depends on the binding's scope.
   */
  private final Provider<RegisterEmailStepPageViewModel> registerEmailViewModelProvider;

  private final Provider<RegisterNameStepViewModel> registerNameViewModelProvider;

  public LoginStartPageViewModel_Factory(Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginPageViewModel> loginByEmailViewModelProvider,
      Provider<RegisterEmailStepPageViewModel> registerEmailViewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameViewModelProvider) {
    this.termsOfUserViewProvider = termsOfUserViewProvider;
    this.launcherActivityViewModelProvider = launcherActivityViewModelProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.loginByEmailViewModelProvider = loginByEmailViewModelProvider;
    this.registerEmailViewModelProvider = registerEmailViewModelProvider;
    this.registerNameViewModelProvider = registerNameViewModelProvider;
  }

  @Override
  public LoginStartPageViewModel get() {
    // The data manager comes third here, matching this constructor's order. All six argument types
    // differ, so a misordered call would not compile.
    return newInstance(termsOfUserViewProvider.get(), launcherActivityViewModelProvider.get(), dataManagerProvider.get(), loginByEmailViewModelProvider.get(), registerEmailViewModelProvider.get(), registerNameViewModelProvider.get());
  }

  /**
   * Keeps the providers without calling them; each get asks all six again.
   */
  public static LoginStartPageViewModel_Factory create(
      Provider<TermsOfUserViewModel> termsOfUserViewProvider,
      Provider<LauncherActivityViewModel> launcherActivityViewModelProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LoginPageViewModel> loginByEmailViewModelProvider,
      Provider<RegisterEmailStepPageViewModel> registerEmailViewModelProvider,
      Provider<RegisterNameStepViewModel> registerNameViewModelProvider) {
    return new LoginStartPageViewModel_Factory(termsOfUserViewProvider, launcherActivityViewModelProvider, dataManagerProvider, loginByEmailViewModelProvider, registerEmailViewModelProvider, registerNameViewModelProvider);
  }

  /**
   * Constructs the view model from ready dependencies with no provider lookup; get goes through
   * this method as well.
   */
  public static LoginStartPageViewModel newInstance(TermsOfUserViewModel termsOfUserView,
      LauncherActivityViewModel launcherActivityViewModel, DataManager dataManager,
      LoginPageViewModel loginByEmailViewModel,
      RegisterEmailStepPageViewModel registerEmailViewModel,
      RegisterNameStepViewModel registerNameViewModel) {
    return new LoginStartPageViewModel(termsOfUserView, launcherActivityViewModel, dataManager, loginByEmailViewModel, registerEmailViewModel, registerNameViewModel);
  }
}
