/*
 * Builds LocationFragmentViewModel instances. get() asks each of its two providers for a value,
 * DataManager first and PoiFilterViewModel second. It passes both to newInstance, which calls the
 * view model's constructor in the same order.
 */
package cc.dranovik.app.ui.location;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFragmentViewModel_Factory implements Factory<LocationFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PoiFilterViewModel> poiFilterViewModelProvider;

  public LocationFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<PoiFilterViewModel> poiFilterViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.poiFilterViewModelProvider = poiFilterViewModelProvider;
  }

  @Override
  public LocationFragmentViewModel get() {
    // Each call produces a new view model and requests fresh values from both providers. Whether
    // those values are shared across view models depends on the providers given to create.
    return newInstance(dataManagerProvider.get(), poiFilterViewModelProvider.get());
  }

  public static LocationFragmentViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<PoiFilterViewModel> poiFilterViewModelProvider) {
    return new LocationFragmentViewModel_Factory(dataManagerProvider, poiFilterViewModelProvider);
  }

  public static LocationFragmentViewModel newInstance(DataManager dataManager,
      PoiFilterViewModel poiFilterViewModel) {
    return new LocationFragmentViewModel(dataManager, poiFilterViewModel);
  }
}
