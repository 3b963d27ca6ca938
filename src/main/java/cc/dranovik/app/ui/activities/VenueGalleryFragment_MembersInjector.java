/*
 * Holds two providers and, on each injectMembers call, draws one value from each and writes it
 * into the fragment. The static injectVm can also be called alone with a view model built
 * elsewhere.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VenueGalleryFragment's injected fields: dataManager through the DranovikFragment injector,
 * then the fragment's own vm.
 */
public final class VenueGalleryFragment_MembersInjector implements MembersInjector<VenueGalleryFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<VenueGalleryFragment.VenueGalleryFragmentViewModel> vmProvider;

  public VenueGalleryFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<VenueGalleryFragment.VenueGalleryFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<VenueGalleryFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<VenueGalleryFragment.VenueGalleryFragmentViewModel> vmProvider) {
    return new VenueGalleryFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(VenueGalleryFragment instance) {
    // If vmProvider.get() throws, dataManager is already set while vm stays unset.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(VenueGalleryFragment instance,
      VenueGalleryFragment.VenueGalleryFragmentViewModel vm) {
    // Direct field write, so vm must be visible from this package.
    instance.vm = vm;
  }
}
