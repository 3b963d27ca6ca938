/*
 * Builds ActivitiesViewModel instances for Dagger by taking a Resource, a DataManager and a
 * LocalViewModelProvider from three providers and passing them to the view model constructor. Each
 * get call asks every provider again, so whether those dependencies are shared depends on how the
 * providers are scoped.
 */
package cc.dranovik.app.ui.fragments.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.managers.Resource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  private final Provider<Resource> resourceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LocalViewModelProvider> viewModelProvider;

  public ActivitiesViewModel_Factory(Provider<Resource> resourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivitiesViewModel get() {
    return newInstance(resourceProvider.get(), dataManagerProvider.get(), viewModelProvider.get());
  }

  public static ActivitiesViewModel_Factory create(Provider<Resource> resourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    return new ActivitiesViewModel_Factory(resourceProvider, dataManagerProvider, viewModelProvider);
  }

  /**
   * Static so that code already holding the three dependencies can build the view model without
   * going through providers.
   */
  public static ActivitiesViewModel newInstance(Resource resource, DataManager dataManager,
      LocalViewModelProvider viewModelProvider) {
    return new ActivitiesViewModel(resource, dataManager, viewModelProvider);
  }
}
