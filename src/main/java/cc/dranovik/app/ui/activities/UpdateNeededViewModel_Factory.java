/*
 * Builds UpdateNeededViewModel instances from a DataManager provider. get() pulls a DataManager
 * from the provider on every call and hands it to newInstance. newInstance can also be called
 * directly when a DataManager is already at hand.
 */
package cc.dranovik.app.ui.activities;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNeededViewModel_Factory implements Factory<UpdateNeededViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public UpdateNeededViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdateNeededViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static UpdateNeededViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UpdateNeededViewModel_Factory(dataManagerProvider);
  }

  public static UpdateNeededViewModel newInstance(DataManager dataManager) {
    return new UpdateNeededViewModel(dataManager);
  }
}
