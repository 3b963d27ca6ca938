/*
 * Builds EventStatusViewModel instances from a single DataManager provider, pulling a value from
 * it on each get call.
 */
package cc.dranovik.app.ui.fragments;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStatusViewModel_Factory implements Factory<EventStatusViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public EventStatusViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EventStatusViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static EventStatusViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EventStatusViewModel_Factory(dataManagerProvider);
  }

  /**
   * Static path for callers that already hold a DataManager and need no provider.
   */
  public static EventStatusViewModel newInstance(DataManager dataManager) {
    return new EventStatusViewModel(dataManager);
  }
}
