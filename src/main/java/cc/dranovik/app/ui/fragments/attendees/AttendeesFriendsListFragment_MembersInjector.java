/*
 * Connects an AttendeesFriendsListFragment to the dependency graph by holding providers for its
 * DataManager and its view model. create and the constructor only store those providers, so
 * nothing is fetched until injectMembers runs.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's DataManager through the DranovikFragment injector, then its vm field. Both
 * values are read from the providers on each injectMembers call.
 */
public final class AttendeesFriendsListFragment_MembersInjector implements MembersInjector<AttendeesFriendsListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AttendeesFriendsListFragmentViewModel> vmProvider;

  public AttendeesFriendsListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AttendeesFriendsListFragmentViewModel> vmProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<AttendeesFriendsListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AttendeesFriendsListFragmentViewModel> vmProvider) {
    return new AttendeesFriendsListFragment_MembersInjector(dataManagerProvider, vmProvider);
  }

  @Override
  public void injectMembers(AttendeesFriendsListFragment instance) {
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Static, so a caller can set the vm field without an injector instance. The value is written
   * exactly as given.
   */
  public static void injectVm(AttendeesFriendsListFragment instance,
      AttendeesFriendsListFragmentViewModel vm) {
    // Written directly, so the fragment's vm field must be visible within this package.
    instance.vm = vm;
  }
}
