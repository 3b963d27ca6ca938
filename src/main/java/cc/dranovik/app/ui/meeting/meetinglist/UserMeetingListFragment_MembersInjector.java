package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects UserMeetingListFragment across its class chain: the data manager from DranovikFragment,
 * the pager adapter from MeetingListFragment, and then its own vm2.
 */
public final class UserMeetingListFragment_MembersInjector implements MembersInjector<UserMeetingListFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider;

  private final Provider<UserMeetingListViewModel> vm2Provider;

  public UserMeetingListFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider,
      Provider<UserMeetingListViewModel> vm2Provider) {
    this.dataManagerProvider = dataManagerProvider;
    this.meetingListPagerAdapterProvider = meetingListPagerAdapterProvider;
    this.vm2Provider = vm2Provider;
  }

  public static MembersInjector<UserMeetingListFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<MeetingListPagerAdapter> meetingListPagerAdapterProvider,
      Provider<UserMeetingListViewModel> vm2Provider) {
    return new UserMeetingListFragment_MembersInjector(dataManagerProvider, meetingListPagerAdapterProvider, vm2Provider);
  }

  @Override
  public void injectMembers(UserMeetingListFragment instance) {
    // Reuses the parent injectors' static setters, so inherited fields are set exactly as they are
    // for the parent classes.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    MeetingListFragment_MembersInjector.injectMeetingListPagerAdapter(instance, meetingListPagerAdapterProvider.get());
    injectVm2(instance, vm2Provider.get());
  }

  public static void injectVm2(UserMeetingListFragment instance,
      UserMeetingListViewModel vm2) {
    // This is a direct field write, so vm2 must not be private.
    instance.vm2 = vm2;
  }
}
