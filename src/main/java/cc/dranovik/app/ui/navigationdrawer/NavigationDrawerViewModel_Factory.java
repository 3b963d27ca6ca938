/*
 * Dagger factory for NavigationDrawerViewModel. get() pulls a DataManager from the stored provider
 * and passes it to newInstance, which calls the constructor, so each get() builds a new view
 * model. create and the public constructor are two equivalent ways to wrap the provider.
 */
package cc.dranovik.app.ui.navigationdrawer;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public NavigationDrawerViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NavigationDrawerViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NavigationDrawerViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NavigationDrawerViewModel_Factory(dataManagerProvider);
  }

  public static NavigationDrawerViewModel newInstance(DataManager dataManager) {
    return new NavigationDrawerViewModel(dataManager);
  }
}
