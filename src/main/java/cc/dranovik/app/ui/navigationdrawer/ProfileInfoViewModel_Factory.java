/*
 * Dagger factory for ProfileInfoViewModel. get() takes a DataManager from the provider and
 * constructs the view model through newInstance, so every call builds a new instance. create wraps
 * a provider just as the constructor does.
 */
package cc.dranovik.app.ui.navigationdrawer;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInfoViewModel_Factory implements Factory<ProfileInfoViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public ProfileInfoViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfileInfoViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ProfileInfoViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ProfileInfoViewModel_Factory(dataManagerProvider);
  }

  public static ProfileInfoViewModel newInstance(DataManager dataManager) {
    return new ProfileInfoViewModel(dataManager);
  }
}
