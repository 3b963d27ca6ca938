/*
 * Creates PoiFilterViewModel instances: get asks the stored DataManager provider for a value on
 * every call and passes it to newInstance, which constructs a new view model each time, while
 * create only wraps a provider.
 */
package cc.dranovik.app.ui.views.poifilterview;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiFilterViewModel_Factory implements Factory<PoiFilterViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public PoiFilterViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PoiFilterViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PoiFilterViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PoiFilterViewModel_Factory(dataManagerProvider);
  }

  public static PoiFilterViewModel newInstance(DataManager dataManager) {
    return new PoiFilterViewModel(dataManager);
  }
}
