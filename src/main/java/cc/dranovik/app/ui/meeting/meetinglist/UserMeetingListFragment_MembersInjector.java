/*
 * Fills the three injectable fields of a UserMeetingListFragment. It reuses the static setters of
 * its base classes' injectors, then sets its own view model field. create() stores the providers,
 * and each injectMembers() call takes one fresh value from every provider.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects UserMeetingListFragment across its class chain: the data manager from DranovikFragment,
 * the pager adapter from MeetingListFragment, and then its own userMeetingListViewModel.
 */
public final class UserMeetingListFragment_MembersInjector implements MembersInjector<UserMeetingListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider;

  /**
   * Supplies the view model for the fragment's own field; it is the only provider here without a
   * matching base-class setter.
   */
  private final Provider<UserMeetingListViewModel> userMeetingListViewModelProvider;

  public UserMeetingListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider,
      Provider<UserMeetingListViewModel> userMeetingListViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.meetingListPagerAdapterProvider = meetingListPagerAdapterProvider;
    this.userMeetingListViewModelProvider = userMeetingListViewModelProvider;
  }

  public static MembersInjector<UserMeetingListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider,
      Provider<UserMeetingListViewModel> userMeetingListViewModelProvider) {
    return new UserMeetingListFragment_MembersInjector(dataManagerProvider, meetingListPagerAdapterProvider, userMeetingListViewModelProvider);
  }

  @Override
  public void injectMembers(UserMeetingListFragment instance) {
    // Calling the base injectors' static setters instead of writing those fields here keeps each
    // assignment in one place, so a change to a base setter also applies to this subclass.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    MeetingListFragment_MembersInjector.injectMeetingListPagerAdapter(instance, meetingListPagerAdapterProvider.get());
    // This runs last, so if an earlier provider throws, this field stays unset.
    injectUserMeetingListViewModel(instance, userMeetingListViewModelProvider.get());
  }

  public static void injectUserMeetingListViewModel(UserMeetingListFragment instance,
      UserMeetingListViewModel userMeetingListViewModel) {
    // This is a direct field write, so userMeetingListViewModel must not be private.
    instance.userMeetingListViewModel = userMeetingListViewModel;
  }
}
