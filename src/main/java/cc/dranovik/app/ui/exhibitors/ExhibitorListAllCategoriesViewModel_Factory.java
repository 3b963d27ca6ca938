package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExhibitorListAllCategoriesViewModel_Factory implements Factory<ExhibitorListAllCategoriesViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProgressActionDecorator> progressActionDecoratorProvider;

  private final Provider<SwipeRefreshViewModel> refreshViewModelProvider;

  private final Provider<ExhibitorListAllCategoriesAdapter> mainAdapterProvider;

  public ExhibitorListAllCategoriesViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider,
      Provider<SwipeRefreshViewModel> refreshViewModelProvider,
      Provider<ExhibitorListAllCategoriesAdapter> mainAdapterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.progressActionDecoratorProvider = progressActionDecoratorProvider;
    this.refreshViewModelProvider = refreshViewModelProvider;
    this.mainAdapterProvider = mainAdapterProvider;
  }

  @Override
  public ExhibitorListAllCategoriesViewModel get() {
    return newInstance(dataManagerProvider.get(), progressActionDecoratorProvider.get(), refreshViewModelProvider.get(), mainAdapterProvider.get());
  }

  public static ExhibitorListAllCategoriesViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider,
      Provider<SwipeRefreshViewModel> refreshViewModelProvider,
      Provider<ExhibitorListAllCategoriesAdapter> mainAdapterProvider) {
    return new ExhibitorListAllCategoriesViewModel_Factory(dataManagerProvider, progressActionDecoratorProvider, refreshViewModelProvider, mainAdapterProvider);
  }

  public static ExhibitorListAllCategoriesViewModel newInstance(DataManager dataManager,
      ProgressActionDecorator progressActionDecorator, SwipeRefreshViewModel refreshViewModel,
      ExhibitorListAllCategoriesAdapter mainAdapter) {
    return new ExhibitorListAllCategoriesViewModel(dataManager, progressActionDecorator, refreshViewModel, mainAdapter);
  }
}
