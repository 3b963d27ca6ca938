/*
 * Supplies NameValidator instances to Dagger, each built around the DataManager its provider
 * returns when get() is called. create() wraps a provider in a factory, while newInstance() builds
 * a validator straight from a DataManager the caller already holds.
 */
package cc.dranovik.app.ui.activities.launcher;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NameValidator_Factory implements Factory<NameValidator> {
  private final Provider<DataManager> dataManagerProvider;

  public NameValidator_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NameValidator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NameValidator_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NameValidator_Factory(dataManagerProvider);
  }

  public static NameValidator newInstance(DataManager dataManager) {
    return new NameValidator(dataManager);
  }
}
