/*
 * Dagger factory for AgendaGridFragmentViewModel, built from a resource helper, data manager,
 * progress decorator and local view-model provider. Each call to get asks all four providers for a
 * value and passes them to newInstance, which calls the view model's constructor. The static
 * create method wraps the four providers in a new factory.
 */
package cc.dranovik.app.ultimateagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.managers.Resource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgendaGridFragmentViewModel_Factory implements Factory<AgendaGridFragmentViewModel> {
  private final Provider<Resource> resourceProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProgressActionDecorator> progressActionDecoratorProvider;

  private final Provider<LocalViewModelProvider> viewModelProvider;

  public AgendaGridFragmentViewModel_Factory(Provider<Resource> resourceProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.progressActionDecoratorProvider = progressActionDecoratorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AgendaGridFragmentViewModel get() {
    // Every call fetches from each provider again and builds a new view model. Whether the four
    // dependencies are shared across calls depends on how those providers are scoped, not on this
    // class.
    return newInstance(resourceProvider.get(), dataManagerProvider.get(), progressActionDecoratorProvider.get(), viewModelProvider.get());
  }

  public static AgendaGridFragmentViewModel_Factory create(
      Provider<Resource> resourceProvider, Provider<DataManager> dataManagerProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider,
      Provider<LocalViewModelProvider> viewModelProvider) {
    return new AgendaGridFragmentViewModel_Factory(resourceProvider, dataManagerProvider, progressActionDecoratorProvider, viewModelProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the view model without
   * going through providers.
   */
  public static AgendaGridFragmentViewModel newInstance(Resource resource, DataManager dataManager,
      ProgressActionDecorator progressActionDecorator, LocalViewModelProvider viewModelProvider) {
    return new AgendaGridFragmentViewModel(resource, dataManager, progressActionDecorator, viewModelProvider);
  }
}
