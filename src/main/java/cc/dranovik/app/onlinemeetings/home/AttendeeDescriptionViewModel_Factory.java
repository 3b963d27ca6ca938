/*
 * Builds AttendeeDescriptionViewModel objects from a single DataManager provider. get() fetches
 * the DataManager at call time and forwards it to newInstance, the only path here to the
 * constructor; create is a static shortcut for the public constructor and stores the provider
 * without reading it.
 */
package cc.dranovik.app.onlinemeetings.home;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeDescriptionViewModel_Factory implements Factory<AttendeeDescriptionViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendeeDescriptionViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendeeDescriptionViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AttendeeDescriptionViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendeeDescriptionViewModel_Factory(dataManagerProvider);
  }

  public static AttendeeDescriptionViewModel newInstance(DataManager dataManager) {
    return new AttendeeDescriptionViewModel(dataManager);
  }
}
