/*
 * Dagger factory that builds AttendeesFriendsListFragmentViewModel with a DataManager taken from
 * its provider. get reads the provider on each call, so every call returns a new view model.
 * newInstance lets callers pass the DataManager directly.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesFriendsListFragmentViewModel_Factory implements Factory<AttendeesFriendsListFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public AttendeesFriendsListFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AttendeesFriendsListFragmentViewModel get() {
    return newInstance(dataManagerProvider.get());
  }

  public static AttendeesFriendsListFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new AttendeesFriendsListFragmentViewModel_Factory(dataManagerProvider);
  }

  public static AttendeesFriendsListFragmentViewModel newInstance(DataManager dataManager) {
    return new AttendeesFriendsListFragmentViewModel(dataManager);
  }
}
