/*
 * Builds MainEventRowViewModelNoLabel objects. get takes a DataManager from the provider on each
 * call and passes it to newInstance, so each call returns a new view model. Callers that already
 * hold a DataManager can call newInstance directly and skip the provider.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainEventRowViewModelNoLabel_Factory implements Factory<MainEventRowViewModelNoLabel> {
  private final Provider<DataManager> dataManagerProvider;

  public MainEventRowViewModelNoLabel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainEventRowViewModelNoLabel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MainEventRowViewModelNoLabel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MainEventRowViewModelNoLabel_Factory(dataManagerProvider);
  }

  public static MainEventRowViewModelNoLabel newInstance(DataManager dataManager) {
    return new MainEventRowViewModelNoLabel(dataManager);
  }
}
