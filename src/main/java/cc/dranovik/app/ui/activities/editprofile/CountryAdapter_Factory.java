/*
 * Builds CountryAdapter instances from a DataManager provider, through get or directly through
 * newInstance.
 */
package cc.dranovik.app.ui.activities.editprofile;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CountryAdapter_Factory implements Factory<CountryAdapter> {
  private final Provider<DataManager> dataManagerProvider;

  public CountryAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CountryAdapter get() {
    // The provider is queried on every call, so each call returns a new adapter.
    return newInstance(dataManagerProvider.get());
  }

  public static CountryAdapter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CountryAdapter_Factory(dataManagerProvider);
  }

  public static CountryAdapter newInstance(DataManager dataManager) {
    return new CountryAdapter(dataManager);
  }
}
