/*
 * Creates OnlineMeetingDelegation objects, each given a DataManager. get() reads the provider and
 * passes the value to newInstance, and create() returns a new factory on every call.
 */
package cc.dranovik.app.ui.activities.lecturedetails;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnlineMeetingDelegation_Factory implements Factory<OnlineMeetingDelegation> {
  private final Provider<DataManager> dataManagerProvider;

  public OnlineMeetingDelegation_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OnlineMeetingDelegation get() {
    // Reads the provider on each call, so every get() constructs a new OnlineMeetingDelegation.
    return newInstance(dataManagerProvider.get());
  }

  public static OnlineMeetingDelegation_Factory create(Provider<DataManager> dataManagerProvider) {
    return new OnlineMeetingDelegation_Factory(dataManagerProvider);
  }

  public static OnlineMeetingDelegation newInstance(DataManager dataManager) {
    return new OnlineMeetingDelegation(dataManager);
  }
}
