/*
 * Creates DiscoverViewModel objects. get() draws a DataManager from the stored provider and passes
 * it to newInstance, which calls the constructor, so each get() yields a new view model. create()
 * builds a new factory on every call.
 */
package cc.dranovik.app.ui.eventlist;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public DiscoverViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DiscoverViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DiscoverViewModel_Factory(dataManagerProvider);
  }

  public static DiscoverViewModel newInstance(DataManager dataManager) {
    return new DiscoverViewModel(dataManager);
  }
}
