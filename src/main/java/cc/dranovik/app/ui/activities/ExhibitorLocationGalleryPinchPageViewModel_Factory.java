package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.gallerypinch.VenuePagerAdapter;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternalInJava",
    "KotlinInternal"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ExhibitorLocationGalleryPinchPageViewModel_Factory implements Factory<ExhibitorLocationGalleryPinchPageViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<VenuePagerAdapter> adapterProvider;

  private final Provider<ProgressActionDecorator> loadingViewProvider;

  public ExhibitorLocationGalleryPinchPageViewModel_Factory(
      Provider<DataManager> dataManagerProvider, Provider<VenuePagerAdapter> adapterProvider,
      Provider<ProgressActionDecorator> loadingViewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.adapterProvider = adapterProvider;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public ExhibitorLocationGalleryPinchPageViewModel get() {
    return newInstance(dataManagerProvider.get(), adapterProvider.get(), loadingViewProvider.get());
  }

  public static ExhibitorLocationGalleryPinchPageViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<VenuePagerAdapter> adapterProvider,
      Provider<ProgressActionDecorator> loadingViewProvider) {
    return new ExhibitorLocationGalleryPinchPageViewModel_Factory(dataManagerProvider, adapterProvider, loadingViewProvider);
  }

  public static ExhibitorLocationGalleryPinchPageViewModel newInstance(
      DataManager dataManager, VenuePagerAdapter adapter, ProgressActionDecorator loadingView) {
    return new ExhibitorLocationGalleryPinchPageViewModel(dataManager, adapter, loadingView);
  }
}
