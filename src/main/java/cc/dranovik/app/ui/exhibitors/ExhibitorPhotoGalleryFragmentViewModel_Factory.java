package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.gallerypinch.VenuePagerAdapter;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;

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
public final class ExhibitorPhotoGalleryFragmentViewModel_Factory implements Factory<ExhibitorPhotoGalleryFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<VenuePagerAdapter> adapterProvider;

  private final Provider<ProgressActionDecorator> loadingViewProvider;

  public ExhibitorPhotoGalleryFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<VenuePagerAdapter> adapterProvider,
      Provider<ProgressActionDecorator> loadingViewProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.adapterProvider = adapterProvider;
    this.loadingViewProvider = loadingViewProvider;
  }

  @Override
  public ExhibitorPhotoGalleryFragmentViewModel get() {
    return newInstance(dataManagerProvider.get(), adapterProvider.get(), loadingViewProvider.get());
  }

  public static ExhibitorPhotoGalleryFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider, Provider<VenuePagerAdapter> adapterProvider,
      Provider<ProgressActionDecorator> loadingViewProvider) {
    return new ExhibitorPhotoGalleryFragmentViewModel_Factory(dataManagerProvider, adapterProvider, loadingViewProvider);
  }

  public static ExhibitorPhotoGalleryFragmentViewModel newInstance(DataManager dataManager,
      VenuePagerAdapter adapter, ProgressActionDecorator loadingView) {
    return new ExhibitorPhotoGalleryFragmentViewModel(dataManager, adapter, loadingView);
  }
}
