package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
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
public final class ExhibitorsCategoriesViewModel_Factory implements Factory<ExhibitorsCategoriesViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ExhibitorsCategoriesViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExhibitorsCategoriesViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ExhibitorsCategoriesViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ExhibitorsCategoriesViewModel_Factory(dataManagerProvider);
  }

  public static ExhibitorsCategoriesViewModel newInstance(DataManager dataManager) {
    return new ExhibitorsCategoriesViewModel(dataManager);
  }
}
