/*
 * Builds ChangePasswordDialogViewModel instances from providers of a DataManager and a
 * PasswordStrengthViewModel, through get or directly through newInstance.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.passwordstrength.PasswordStrengthViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordDialogViewModel_Factory implements Factory<ChangePasswordDialogViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  // Queried on each get, so every dialog view model receives whatever PasswordStrengthViewModel
  // this provider yields at that moment.
  private final Provider<PasswordStrengthViewModel> passwordViewModelProvider;

  public ChangePasswordDialogViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<PasswordStrengthViewModel> passwordViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.passwordViewModelProvider = passwordViewModelProvider;
  }

  @Override
  public ChangePasswordDialogViewModel get() {
    // Arguments follow the constructor's order: data manager first, then the password strength
    // view model.
    return newInstance(dataManagerProvider.get(), passwordViewModelProvider.get());
  }

  public static ChangePasswordDialogViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<PasswordStrengthViewModel> passwordViewModelProvider) {
    return new ChangePasswordDialogViewModel_Factory(dataManagerProvider, passwordViewModelProvider);
  }

  // Lets callers construct the view model from dependencies they already hold, without providers.
  public static ChangePasswordDialogViewModel newInstance(DataManager dataManager,
      PasswordStrengthViewModel passwordViewModel) {
    return new ChangePasswordDialogViewModel(dataManager, passwordViewModel);
  }
}
