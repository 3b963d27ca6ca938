/*
 * Creates ResetPasswordViewModel instances for Dagger from a DataManager provider and an
 * EmailValidator provider. Both are resolved afresh on each get() and passed to newInstance, data
 * manager first.
 */
package cc.dranovik.app.ui.activities.launcher.loginpage;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.EmailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public ResetPasswordViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Each call builds a new view model. The data manager is resolved before the validator, so if
    // the first provider throws, the second is never asked.
    return newInstance(dataManagerProvider.get(), emailValidatorProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new ResetPasswordViewModel_Factory(dataManagerProvider, emailValidatorProvider);
  }

  // Direct construction path that skips the providers. Its arguments follow the
  // ResetPasswordViewModel constructor's order.
  public static ResetPasswordViewModel newInstance(DataManager dataManager,
      EmailValidator emailValidator) {
    return new ResetPasswordViewModel(dataManager, emailValidator);
  }
}
