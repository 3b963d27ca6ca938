/*
 * Builds OnlineMeetingPageViewModel objects for Dagger from one DataManager provider. get() pulls
 * a DataManager at call time and passes it to newInstance, the only place here that calls the
 * constructor. create and the public constructor only store the provider.
 */
package cc.dranovik.app.onlinemeetings;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineMeetingPageViewModel_Factory implements Factory<OnlineMeetingPageViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public OnlineMeetingPageViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnlineMeetingPageViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static OnlineMeetingPageViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new OnlineMeetingPageViewModel_Factory(dataManagerProvider);
  }

  public static OnlineMeetingPageViewModel newInstance(DataManager dataManager) {
    return new OnlineMeetingPageViewModel(dataManager);
  }
}
