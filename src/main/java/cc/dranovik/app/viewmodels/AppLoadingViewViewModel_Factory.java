/*
 * A Dagger Factory that builds an AppLoadingViewViewModel from a DataManager Provider.
 */
package cc.dranovik.app.viewmodels;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLoadingViewViewModel_Factory implements Factory<AppLoadingViewViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AppLoadingViewViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppLoadingViewViewModel get() {
    // Each call asks the provider for a DataManager and returns a new view model.
    return newInstance(dataManagerProvider.get());
  }

  public static AppLoadingViewViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AppLoadingViewViewModel_Factory(dataManagerProvider);
  }

  public static AppLoadingViewViewModel newInstance(DataManager dataManager) {
    return new AppLoadingViewViewModel(dataManager);
  }
}
