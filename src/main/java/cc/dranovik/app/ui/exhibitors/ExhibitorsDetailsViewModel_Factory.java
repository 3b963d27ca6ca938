/*
 * Supplies ExhibitorsDetailsViewModel instances as a Dagger Factory: get() draws a DataManager
 * from the provider on every call and hands it to the constructor through newInstance, so each
 * call yields a new view model; create only wraps the provider.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("cast")
public final class ExhibitorsDetailsViewModel_Factory implements Factory<ExhibitorsDetailsViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ExhibitorsDetailsViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExhibitorsDetailsViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ExhibitorsDetailsViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ExhibitorsDetailsViewModel_Factory(dataManagerProvider);
  }

  public static ExhibitorsDetailsViewModel newInstance(DataManager dataManager) {
    return new ExhibitorsDetailsViewModel(dataManager);
  }
}
