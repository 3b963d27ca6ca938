/*
 * Builds GenderAdapter instances from a DataManager provider, through get or directly through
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
public final class GenderAdapter_Factory implements Factory<GenderAdapter> {
  private final Provider<DataManager> dataManagerProvider;

  public GenderAdapter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GenderAdapter get() {
    // The provider is queried on every call, so each call returns a new adapter.
    return newInstance(dataManagerProvider.get());
  }

  public static GenderAdapter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GenderAdapter_Factory(dataManagerProvider);
  }

  public static GenderAdapter newInstance(DataManager dataManager) {
    return new GenderAdapter(dataManager);
  }
}
