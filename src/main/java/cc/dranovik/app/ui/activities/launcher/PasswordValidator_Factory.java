/*
 * Supplies PasswordValidator instances to Dagger, each built around the DataManager its provider
 * returns when get() is called. create() wraps a provider in a factory, while newInstance() builds
 * a validator straight from a DataManager the caller already holds.
 */
package cc.dranovik.app.ui.activities.launcher;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  private final Provider<DataManager> dataManagerProvider;

  public PasswordValidator_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PasswordValidator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PasswordValidator_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PasswordValidator_Factory(dataManagerProvider);
  }

  public static PasswordValidator newInstance(DataManager dataManager) {
    return new PasswordValidator(dataManager);
  }
}
