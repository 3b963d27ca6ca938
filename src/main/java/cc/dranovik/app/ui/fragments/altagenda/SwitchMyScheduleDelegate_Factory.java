/*
 * Provides SwitchMyScheduleDelegate objects for Dagger: get fetches a DataManager from the
 * provider and passes it to newInstance, which calls the one-argument constructor.
 */
package cc.dranovik.app.ui.fragments.altagenda;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchMyScheduleDelegate_Factory implements Factory<SwitchMyScheduleDelegate> {
  private final Provider<DataManager> dataManagerProvider;

  public SwitchMyScheduleDelegate_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SwitchMyScheduleDelegate get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SwitchMyScheduleDelegate_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SwitchMyScheduleDelegate_Factory(dataManagerProvider);
  }

  public static SwitchMyScheduleDelegate newInstance(DataManager dataManager) {
    return new SwitchMyScheduleDelegate(dataManager);
  }
}
