/*
 * Dagger factory that builds AttendeesListFragmentViewModel from a provided DataManager. get reads
 * the provider on every call, so each call yields a new view model. newInstance takes the
 * DataManager directly.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesListFragmentViewModel_Factory implements Factory<AttendeesListFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendeesListFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendeesListFragmentViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AttendeesListFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendeesListFragmentViewModel_Factory(dataManagerProvider);
  }

  public static AttendeesListFragmentViewModel newInstance(DataManager dataManager) {
    return new AttendeesListFragmentViewModel(dataManager);
  }
}
