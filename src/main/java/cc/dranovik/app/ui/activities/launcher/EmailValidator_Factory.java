/*
 * Supplies EmailValidator instances to Dagger, each built around the DataManager its provider
 * returns when get() is called. create() wraps a provider in a factory, while newInstance() builds
 * a validator straight from a DataManager the caller already holds.
 */
package cc.dranovik.app.ui.activities.launcher;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
  private final Provider<DataManager> dataManagerProvider;

  public EmailValidator_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EmailValidator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static EmailValidator_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EmailValidator_Factory(dataManagerProvider);
  }

  public static EmailValidator newInstance(DataManager dataManager) {
    return new EmailValidator(dataManager);
  }
}
