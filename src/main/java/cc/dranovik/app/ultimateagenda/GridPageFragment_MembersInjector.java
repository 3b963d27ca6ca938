/*
 * Fills a GridPageFragment's injected fields from two providers. The data manager goes through the
 * base fragment's injector, and the main view model is set here directly.
 */
package cc.dranovik.app.ultimateagenda;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridPageFragment_MembersInjector implements MembersInjector<GridPageFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AgendaGridFragmentViewModel> mainViewModelProvider;

  public GridPageFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AgendaGridFragmentViewModel> mainViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
  }

  public static MembersInjector<GridPageFragment> create(Provider<DataManager> dataManagerProvider,
      Provider<AgendaGridFragmentViewModel> mainViewModelProvider) {
    return new GridPageFragment_MembersInjector(dataManagerProvider, mainViewModelProvider);
  }

  @Override
  public void injectMembers(GridPageFragment instance) {
    // The inherited field is set by the base fragment's static helper before the subclass field.
    // Each provider is asked once per injection.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
  }

  public static void injectMainViewModel(GridPageFragment instance,
      AgendaGridFragmentViewModel mainViewModel) {
    // Plain field assignment, so mainViewModel cannot be private and must be reachable from this
    // package.
    instance.mainViewModel = mainViewModel;
  }
}
