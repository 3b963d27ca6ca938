/*
 * Builds ExhibitorsCategoryListViewModel objects for dagger from three providers stored at
 * construction. get pulls one value from each provider on every call and passes them to
 * newInstance, the one place the constructor is called. Each call therefore returns a new view
 * model object; whether its dependencies are shared depends on the providers. create is a static
 * shortcut for the constructor.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExhibitorsCategoryListViewModel_Factory implements Factory<ExhibitorsCategoryListViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwipeRefreshViewModel> swipeRefreshViewModelProvider;

  private final Provider<ProgressActionDecorator> progressActionDecoratorProvider;

  public ExhibitorsCategoryListViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeRefreshViewModelProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.swipeRefreshViewModelProvider = swipeRefreshViewModelProvider;
    this.progressActionDecoratorProvider = progressActionDecoratorProvider;
  }

  @Override
  public ExhibitorsCategoryListViewModel get() {
    // The arguments follow the constructor's order: data manager, swipe-refresh view model,
    // progress decorator.
    return newInstance(dataManagerProvider.get(), swipeRefreshViewModelProvider.get(), progressActionDecoratorProvider.get());
  }

  public static ExhibitorsCategoryListViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeRefreshViewModelProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider) {
    return new ExhibitorsCategoryListViewModel_Factory(dataManagerProvider, swipeRefreshViewModelProvider, progressActionDecoratorProvider);
  }

  // Lets callers build the view model from ready values without going through providers.
  public static ExhibitorsCategoryListViewModel newInstance(DataManager dataManager,
      SwipeRefreshViewModel swipeRefreshViewModel,
      ProgressActionDecorator progressActionDecorator) {
    return new ExhibitorsCategoryListViewModel(dataManager, swipeRefreshViewModel, progressActionDecorator);
  }
}
