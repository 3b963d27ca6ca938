/*
 * Dagger factory that builds an AltAgendaContainerViewModel from a Resource, a DataManager and a
 * LocalViewModelProvider. create() wires the factory from providers, newInstance() builds the view
 * model from values already in hand, and get() goes through newInstance, so both paths reach the
 * same constructor.
 */
package cc.dranovik.app.altagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.managers.Resource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AltAgendaContainerViewModel_Factory implements Factory<AltAgendaContainerViewModel> {
  private final Provider<Resource> resourceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<LocalViewModelProvider> viewModelProvider;

  public AltAgendaContainerViewModel_Factory(Provider<Resource> resourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AltAgendaContainerViewModel get() {
    // Each call asks all three providers again and constructs a new view model. Whether the
    // dependencies themselves are shared depends on how the providers are scoped.
    return newInstance(resourceProvider.get(), dataManagerProvider.get(), viewModelProvider.get());
  }

  public static AltAgendaContainerViewModel_Factory create(Provider<Resource> resourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    return new AltAgendaContainerViewModel_Factory(resourceProvider, dataManagerProvider, viewModelProvider);
  }

  public static AltAgendaContainerViewModel newInstance(Resource resource,
      DataManager dataManager, LocalViewModelProvider viewModel) {
    return new AltAgendaContainerViewModel(resource, dataManager, viewModel);
  }
}
