/*
 * Dagger factory for ExhibitorsNotesViewModel. get takes a DataManager from the provider on every
 * call and builds a new view model each time; create wraps a provider in a factory, and
 * newInstance calls the constructor directly.
 */
package cc.dranovik.app.ui.exhibitors;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExhibitorsNotesViewModel_Factory implements Factory<ExhibitorsNotesViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ExhibitorsNotesViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExhibitorsNotesViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ExhibitorsNotesViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ExhibitorsNotesViewModel_Factory(dataManagerProvider);
  }

  public static ExhibitorsNotesViewModel newInstance(DataManager dataManager) {
    return new ExhibitorsNotesViewModel(dataManager);
  }
}
