/*
 * Supplies PasswordStrengthViewModel instances to Dagger, taking the DataManager each one needs
 * from a provider when the view model is built.
 */
package cc.dranovik.app.ui.passwordstrength;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordStrengthViewModel_Factory implements Factory<PasswordStrengthViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public PasswordStrengthViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PasswordStrengthViewModel get() {
    // Nothing is cached here: each call fetches the DataManager and creates a separate view model.
    return newInstance(dataManagerProvider.get());
  }

  public static PasswordStrengthViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PasswordStrengthViewModel_Factory(dataManagerProvider);
  }

  public static PasswordStrengthViewModel newInstance(DataManager dataManager) {
    return new PasswordStrengthViewModel(dataManager);
  }
}
