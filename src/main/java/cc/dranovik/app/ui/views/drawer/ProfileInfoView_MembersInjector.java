/*
 * Fills ProfileInfoView's DataManager and ProfileInfoViewModel fields for Dagger: injectMembers
 * pulls one value from each stored provider and writes it through the static helpers, which assign
 * the package-visible fields directly.
 */
package cc.dranovik.app.ui.views.drawer;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileInfoView_MembersInjector implements MembersInjector<ProfileInfoView> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ProfileInfoViewModel> viewModelProvider;

  public ProfileInfoView_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<ProfileInfoViewModel> viewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileInfoView> create(Provider<DataManager> dataManagerProvider,
      Provider<ProfileInfoViewModel> viewModelProvider) {
    return new ProfileInfoView_MembersInjector(dataManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileInfoView instance) {
    injectDataManager(instance, dataManagerProvider.get());
    // dataManager is set before viewModel, and each injectMembers call asks both providers again.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectDataManager(ProfileInfoView instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  // Works because viewModel is package-private and this class lives in ProfileInfoView's package.
  public static void injectViewModel(ProfileInfoView instance, ProfileInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
