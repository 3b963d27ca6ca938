/*
 * Supplies YearOfBirthAdapter instances to Dagger, each built from the DataManager its provider
 * returns at the moment get() is called. create() wraps a provider in a factory, and newInstance()
 * builds an adapter directly from a DataManager the caller already has.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YearOfBirthAdapter_Factory implements Factory<YearOfBirthAdapter> {
  private final Provider<DataManager> dataManagerProvider;

  public YearOfBirthAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public YearOfBirthAdapter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static YearOfBirthAdapter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new YearOfBirthAdapter_Factory(dataManagerProvider);
  }

  public static YearOfBirthAdapter newInstance(DataManager dataManager) {
    return new YearOfBirthAdapter(dataManager);
  }
}
