/*
 * Supplies a CollapseUserWithTagsToolbarViewModel by resolving a DataManager and handing it to
 * ViewModelModule.INSTANCE. Only the DataManager provider is stored, since the module is reached
 * through its static INSTANCE rather than passed in.
 */
package cc.dranovik.app.di;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory implements Factory<CollapseUserWithTagsToolbarViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollapseUserWithTagsToolbarViewModel get() {
    // Delegating to the static method keeps one code path, so the null check below also covers
    // callers that build the view model without a factory.
    return provideCollapseUserWithTagsToolbarViewModel(dataManagerProvider.get());
  }

  public static ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory(dataManagerProvider);
  }

  public static CollapseUserWithTagsToolbarViewModel provideCollapseUserWithTagsToolbarViewModel(
      DataManager dataManager) {
    // Throws a NullPointerException if the module returns null, so a missing toolbar view model
    // surfaces at injection time instead of when the toolbar first uses it.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCollapseUserWithTagsToolbarViewModel(dataManager));
  }
}
