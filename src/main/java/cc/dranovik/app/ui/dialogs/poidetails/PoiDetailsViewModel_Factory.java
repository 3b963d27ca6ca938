/*
 * Creates PoiDetailsViewModel objects. get() draws a DataManager from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() yields a new view model.
 * create() builds a new factory on every call.
 */
package cc.dranovik.app.ui.dialogs.poidetails;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoiDetailsViewModel_Factory implements Factory<PoiDetailsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public PoiDetailsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PoiDetailsViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PoiDetailsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PoiDetailsViewModel_Factory(dataManagerProvider);
  }

  public static PoiDetailsViewModel newInstance(DataManager dataManager) {
    return new PoiDetailsViewModel(dataManager);
  }
}
