/*
 * Supplies LauncherActivityViewModel instances to Dagger, each built from the DataManager its
 * provider returns when get() is called. The provider is only read inside get(), never at
 * construction. create() wraps a provider in a factory, and newInstance() builds the view model
 * directly from a DataManager already in hand.
 */
package cc.dranovik.app.ui.activities.launcher.launcheractivity;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherActivityViewModel_Factory implements Factory<LauncherActivityViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public LauncherActivityViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LauncherActivityViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LauncherActivityViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new LauncherActivityViewModel_Factory(dataManagerProvider);
  }

  public static LauncherActivityViewModel newInstance(DataManager dataManager) {
    return new LauncherActivityViewModel(dataManager);
  }
}
