package cc.dranovik.app.ui.exhibitors;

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
public final class ExhibitorsAndNotesViewModel_Factory implements Factory<ExhibitorsAndNotesViewModel> {
  private final Provider<ExhibitorsCategoriesViewModel> categoriesViewModelProvider;

  public ExhibitorsAndNotesViewModel_Factory(
      Provider<ExhibitorsCategoriesViewModel> categoriesViewModelProvider) {
    this.categoriesViewModelProvider = categoriesViewModelProvider;
  }

  @Override
  public ExhibitorsAndNotesViewModel get() {
    return newInstance(categoriesViewModelProvider.get());
  }

  public static ExhibitorsAndNotesViewModel_Factory create(
      Provider<ExhibitorsCategoriesViewModel> categoriesViewModelProvider) {
    return new ExhibitorsAndNotesViewModel_Factory(categoriesViewModelProvider);
  }

  public static ExhibitorsAndNotesViewModel newInstance(
      ExhibitorsCategoriesViewModel categoriesViewModel) {
    return new ExhibitorsAndNotesViewModel(categoriesViewModel);
  }
}
