/*
 * Dagger members injector for PartnersFragment. injectMembers draws one value from each provider
 * on every call. It first hands the DataManager to DranovikFragment's injector for the inherited
 * field, then assigns the view model.
 */
package cc.dranovik.app.ui.fragments.partners;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartnersFragment_MembersInjector implements MembersInjector<PartnersFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PartnersFragmentViewModel> viewModelProvider;

  public PartnersFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<PartnersFragmentViewModel> viewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PartnersFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<PartnersFragmentViewModel> viewModelProvider) {
    return new PartnersFragment_MembersInjector(dataManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PartnersFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PartnersFragment instance,
      PartnersFragmentViewModel viewModel) {
    // A plain field write, which works because viewModel is not private and this class shares
    // PartnersFragment's package.
    instance.viewModel = viewModel;
  }
}
