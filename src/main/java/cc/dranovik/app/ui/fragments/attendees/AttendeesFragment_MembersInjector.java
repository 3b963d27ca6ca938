/*
 * Fills an AttendeesFragment's injected fields from five providers. The data manager is set
 * through DranovikFragment_MembersInjector, and the view model, the two list view models and the
 * pager adapter are assigned directly to the fragment's fields. Each injectMembers call asks every
 * provider for a value, so whether instances are shared depends on how those providers are scoped.
 * This code does not hand the adapter to AttendeesFragmentViewModel, which reads only its own
 * field set through setAttendeesPageAdapter.
 */
package cc.dranovik.app.ui.fragments.attendees;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesFragment_MembersInjector implements MembersInjector<AttendeesFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AttendeesFragmentViewModel> vmProvider;

  private final Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider;

  private final Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider;

  private final Provider<AttendeesPageAdapter> attendeesPagerAdapterProvider;

  public AttendeesFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<AttendeesFragmentViewModel> vmProvider,
      Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider,
      Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider,
      Provider<AttendeesPageAdapter> attendeesPagerAdapterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.vmProvider = vmProvider;
    this.attendeesListFragmentViewModelProvider = attendeesListFragmentViewModelProvider;
    this.attendeesFriendsListFragmentViewModelProvider = attendeesFriendsListFragmentViewModelProvider;
    this.attendeesPagerAdapterProvider = attendeesPagerAdapterProvider;
  }

  public static MembersInjector<AttendeesFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<AttendeesFragmentViewModel> vmProvider,
      Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider,
      Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider,
      Provider<AttendeesPageAdapter> attendeesPagerAdapterProvider) {
    return new AttendeesFragment_MembersInjector(dataManagerProvider, vmProvider, attendeesListFragmentViewModelProvider, attendeesFriendsListFragmentViewModelProvider, attendeesPagerAdapterProvider);
  }

  @Override
  public void injectMembers(AttendeesFragment instance) {
    // The data manager is injected first, then the view model, the list view models and the
    // adapter; each assignment writes a separate field.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectVm(instance, vmProvider.get());
    injectAttendeesListFragmentViewModel(instance, attendeesListFragmentViewModelProvider.get());
    injectAttendeesFriendsListFragmentViewModel(instance, attendeesFriendsListFragmentViewModelProvider.get());
    injectAttendeesPagerAdapter(instance, attendeesPagerAdapterProvider.get());
  }

  /**
   * Each static inject method writes one field and can be called on its own, without an injector
   * built from providers.
   */
  public static void injectVm(AttendeesFragment instance, AttendeesFragmentViewModel vm) {
    instance.vm = vm;
  }

  public static void injectAttendeesListFragmentViewModel(AttendeesFragment instance,
      AttendeesListFragmentViewModel attendeesListFragmentViewModel) {
    instance.attendeesListFragmentViewModel = attendeesListFragmentViewModel;
  }

  public static void injectAttendeesFriendsListFragmentViewModel(AttendeesFragment instance,
      AttendeesFriendsListFragmentViewModel attendeesFriendsListFragmentViewModel) {
    instance.attendeesFriendsListFragmentViewModel = attendeesFriendsListFragmentViewModel;
  }

  public static void injectAttendeesPagerAdapter(AttendeesFragment instance,
      AttendeesPageAdapter attendeesPagerAdapter) {
    instance.attendeesPagerAdapter = attendeesPagerAdapter;
  }
}
