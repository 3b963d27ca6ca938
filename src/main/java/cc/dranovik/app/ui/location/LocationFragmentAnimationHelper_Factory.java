/*
 * Builds LocationFragmentAnimationHelper instances. get() pulls a DataManager from the provider on
 * each call and passes it to newInstance, which calls the constructor. create only wraps a
 * provider in a new factory.
 */
package cc.dranovik.app.ui.location;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationFragmentAnimationHelper_Factory implements Factory<LocationFragmentAnimationHelper> {
  private final Provider<DataManager> dataManagerProvider;

  public LocationFragmentAnimationHelper_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LocationFragmentAnimationHelper get() {
    // A new helper is built on every call, and none is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static LocationFragmentAnimationHelper_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new LocationFragmentAnimationHelper_Factory(dataManagerProvider);
  }

  public static LocationFragmentAnimationHelper newInstance(DataManager dataManager) {
    return new LocationFragmentAnimationHelper(dataManager);
  }
}
