/*
 * Dagger factory that builds a MyScheduleAltAgendaContainerViewModel from a Resource, a
 * DataManager and a LocalViewModelProvider, the same three dependencies
 * AltAgendaContainerViewModel_Factory uses. get() pulls all three providers each time and passes
 * them to newInstance, so every get() returns a new view model. create() wires the factory from
 * providers, and newInstance builds from values already in hand.
 */
package cc.dranovik.app.altagenda.myschedule;

import cc.dranovik.app.DataManager;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.managers.Resource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyScheduleAltAgendaContainerViewModel_Factory implements Factory<MyScheduleAltAgendaContainerViewModel> {
  private final Provider<Resource> resourceProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the LocalViewModelProvider, which the view model's constructor receives as its third
   * argument, named viewModel.
   */
  private final Provider<LocalViewModelProvider> viewModelProvider;

  public MyScheduleAltAgendaContainerViewModel_Factory(Provider<Resource> resourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MyScheduleAltAgendaContainerViewModel get() {
    // Arguments follow the constructor's order: resource, data manager, then the view model
    // provider.
    return newInstance(resourceProvider.get(), dataManagerProvider.get(), viewModelProvider.get());
  }

  public static MyScheduleAltAgendaContainerViewModel_Factory create(
      Provider<Resource> resourceProvider, Provider<DataManager> dataManagerProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    return new MyScheduleAltAgendaContainerViewModel_Factory(resourceProvider, dataManagerProvider, viewModelProvider);
  }

  public static MyScheduleAltAgendaContainerViewModel newInstance(Resource resource,
      DataManager dataManager, LocalViewModelProvider viewModel) {
    return new MyScheduleAltAgendaContainerViewModel(resource, dataManager, viewModel);
  }
}
