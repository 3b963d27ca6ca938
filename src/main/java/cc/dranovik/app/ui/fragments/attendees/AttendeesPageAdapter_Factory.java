/*
 * Dagger factory for AttendeesPageAdapter, which combines a DataManager, a FragmentManager and the
 * two attendee list view models. get takes one value from each provider on every call, in
 * constructor order, and passes them to newInstance, so each call yields a new adapter.
 */
package cc.dranovik.app.ui.fragments.attendees;

import androidx.fragment.app.FragmentManager;

import cc.dranovik.app.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesPageAdapter_Factory implements Factory<AttendeesPageAdapter> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FragmentManager> fmProvider;

  private final Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider;

  private final Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider;

  /**
   * Only stores the four providers; nothing is requested until get runs.
   */
  public AttendeesPageAdapter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<FragmentManager> fmProvider,
      Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider,
      Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.fmProvider = fmProvider;
    this.attendeesListFragmentViewModelProvider = attendeesListFragmentViewModelProvider;
    this.attendeesFriendsListFragmentViewModelProvider = attendeesFriendsListFragmentViewModelProvider;
  }

  @Override
  public AttendeesPageAdapter get() {
    return newInstance(dataManagerProvider.get(), fmProvider.get(), attendeesListFragmentViewModelProvider.get(), attendeesFriendsListFragmentViewModelProvider.get());
  }

  /**
   * Static entry that wraps the same four providers in a new factory.
   */
  public static AttendeesPageAdapter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<FragmentManager> fmProvider,
      Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider,
      Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider) {
    return new AttendeesPageAdapter_Factory(dataManagerProvider, fmProvider, attendeesListFragmentViewModelProvider, attendeesFriendsListFragmentViewModelProvider);
  }

  /**
   * Passes its arguments unchanged to the adapter constructor: dataManager, fm, the all-attendees
   * view model, then the friends view model. Callers can use it to supply the values without
   * providers.
   */
  public static AttendeesPageAdapter newInstance(DataManager dataManager, FragmentManager fm,
      AttendeesListFragmentViewModel attendeesListFragmentViewModel,
      AttendeesFriendsListFragmentViewModel attendeesFriendsListFragmentViewModel) {
    return new AttendeesPageAdapter(dataManager, fm, attendeesListFragmentViewModel, attendeesFriendsListFragmentViewModel);
  }
}
