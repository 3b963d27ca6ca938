/*
 * Builds AccountSettingsActivityViewModel instances from a DataManager provider and an
 * EmailValidator provider, through get or directly through newInstance.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.launcher.EmailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSettingsActivityViewModel_Factory implements Factory<AccountSettingsActivityViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public AccountSettingsActivityViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public AccountSettingsActivityViewModel get() {
    // Both providers are queried on each call and passed in constructor order, data manager first
    // and validator second, so every call yields a new view model.
    return newInstance(dataManagerProvider.get(), emailValidatorProvider.get());
  }

  // Wraps the two providers without resolving them; nothing is fetched until get runs.
  public static AccountSettingsActivityViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<EmailValidator> emailValidatorProvider) {
    return new AccountSettingsActivityViewModel_Factory(dataManagerProvider, emailValidatorProvider);
  }

  // Bypasses the providers for callers that already hold both dependencies.
  public static AccountSettingsActivityViewModel newInstance(DataManager dataManager,
      EmailValidator emailValidator) {
    return new AccountSettingsActivityViewModel(dataManager, emailValidator);
  }
}
