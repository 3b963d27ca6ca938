/*
 * Creates VenueGalleryFragmentViewModel, the view model nested in VenueGalleryFragment, from three
 * providers. The constructor and create() only store the providers. Each get() draws a
 * DataManager, a VenuePagerAdapter and a ProgressActionDecorator in that order and passes them to
 * newInstance, which calls the three-argument constructor.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.gallerypinch.VenuePagerAdapter;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VenueGalleryFragment_VenueGalleryFragmentViewModel_Factory implements Factory<VenueGalleryFragment.VenueGalleryFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<VenuePagerAdapter> adapterProvider;

  private final Provider<ProgressActionDecorator> loadingViewProvider;

  public VenueGalleryFragment_VenueGalleryFragmentViewModel_Factory(
      Provider<DataManager> dataManagerProvider, Provider<VenuePagerAdapter> adapterProvider,
      Provider<ProgressActionDecorator> loadingViewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.adapterProvider = adapterProvider;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public VenueGalleryFragment.VenueGalleryFragmentViewModel get() {
    // Providers are queried in constructor-argument order; if one throws, the later ones are not
    // called and no view model is built.
    return newInstance(dataManagerProvider.get(), adapterProvider.get(), loadingViewProvider.get());
  }

  public static VenueGalleryFragment_VenueGalleryFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<VenuePagerAdapter> adapterProvider,
      Provider<ProgressActionDecorator> loadingViewProvider) {
    return new VenueGalleryFragment_VenueGalleryFragmentViewModel_Factory(dataManagerProvider, adapterProvider, loadingViewProvider);
  }

  public static VenueGalleryFragment.VenueGalleryFragmentViewModel newInstance(
      DataManager dataManager, VenuePagerAdapter adapter, ProgressActionDecorator loadingView) {
    // Static so callers that already hold the three dependencies can build the view model without
    // a factory instance.
    return new VenueGalleryFragment.VenueGalleryFragmentViewModel(dataManager, adapter, loadingView);
  }
}
