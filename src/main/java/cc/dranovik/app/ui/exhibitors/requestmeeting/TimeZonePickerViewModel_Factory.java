/*
 * Builds TimeZonePickerViewModel instances from a single DataManager provider. get() asks the
 * provider for a value on each call and passes it to newInstance, which calls the view model
 * constructor.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZonePickerViewModel_Factory implements Factory<TimeZonePickerViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public TimeZonePickerViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TimeZonePickerViewModel get() {
    // A new view model is built on each call; only the DataManager's sharing depends on the
    // provider.
    return newInstance(dataManagerProvider.get());
  }

  public static TimeZonePickerViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TimeZonePickerViewModel_Factory(dataManagerProvider);
  }

  /**
   * Static constructor path used by get() and usable without any provider.
   */
  public static TimeZonePickerViewModel newInstance(DataManager dataManager) {
    return new TimeZonePickerViewModel(dataManager);
  }
}
