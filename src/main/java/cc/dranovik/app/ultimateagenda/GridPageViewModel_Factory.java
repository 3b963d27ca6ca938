/*
 * Builds GridPageViewModel from a data manager provider. It does not implement Factory;
 * GridPageViewModel_DranovikViewModelFactory_Impl calls it.
 */
package cc.dranovik.app.ultimateagenda;

import cc.dranovik.app.DataManager;

import javax.inject.Provider;

public final class GridPageViewModel_Factory {
  private final Provider<DataManager> dataManagerProvider;

  public GridPageViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public GridPageViewModel get() {
    // Makes a new view model on every call, asking the provider for the data manager each time.
    return newInstance(dataManagerProvider.get());
  }

  public static GridPageViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GridPageViewModel_Factory(dataManagerProvider);
  }

  public static GridPageViewModel newInstance(DataManager dataManager) {
    return new GridPageViewModel(dataManager);
  }
}
