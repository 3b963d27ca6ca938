/*
 * Dagger factory that builds a SetupProfileCardViewModel from a DataManager provider. get() asks
 * the provider for a DataManager on each call and passes it to newInstance, which calls the
 * constructor. create only wraps the provider in a new factory.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupProfileCardViewModel_Factory implements Factory<SetupProfileCardViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public SetupProfileCardViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetupProfileCardViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SetupProfileCardViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SetupProfileCardViewModel_Factory(dataManagerProvider);
  }

  public static SetupProfileCardViewModel newInstance(DataManager dataManager) {
    return new SetupProfileCardViewModel(dataManager);
  }
}
