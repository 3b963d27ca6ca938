/*
 * Supplies LastNameValidator instances to Dagger, each built around the DataManager its provider
 * returns when get() is called. create() wraps a provider in a factory, while newInstance() builds
 * a validator straight from a DataManager the caller already holds.
 */
package cc.dranovik.app.ui.activities.launcher;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastNameValidator_Factory implements Factory<LastNameValidator> {
  private final Provider<DataManager> dataManagerProvider;

  public LastNameValidator_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LastNameValidator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LastNameValidator_Factory create(Provider<DataManager> dataManagerProvider) {
    return new LastNameValidator_Factory(dataManagerProvider);
  }

  public static LastNameValidator newInstance(DataManager dataManager) {
    return new LastNameValidator(dataManager);
  }
}
