/*
 * Fills the activity's injected fields. injectMembers gets a DataManager from the first provider
 * and sets it through DranovikActivity_MembersInjector, then sets viewModel from the second
 * provider. Each call asks both providers again, so whether instances are shared depends on the
 * providers.
 */
package cc.dranovik.app.ui.activities.attendedetails;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDetailsActivity_MembersInjector implements MembersInjector<UserDetailsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserDetailsViewModel> viewModelProvider;

  public UserDetailsActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<UserDetailsViewModel> viewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UserDetailsActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<UserDetailsViewModel> viewModelProvider) {
    return new UserDetailsActivity_MembersInjector(dataManagerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(UserDetailsActivity instance) {
    // The base class field is set before this class's own viewModel field.
    DranovikActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Writes the public viewModel field directly, so callers holding a ready view model can use it
  // without a provider.
  public static void injectViewModel(UserDetailsActivity instance,
      UserDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
