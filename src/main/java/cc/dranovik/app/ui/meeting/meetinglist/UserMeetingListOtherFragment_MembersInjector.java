/*
 * Sets the two injected fields of a UserMeetingListOtherFragment: the data manager defined in the
 * DranovikFragment base and the fragment's own view model. Unlike the UserMeetingListFragment
 * injector, it calls no MeetingListFragment setter, so no pager adapter is assigned here.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMeetingListOtherFragment_MembersInjector implements MembersInjector<UserMeetingListOtherFragment> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Each injectMembers() call draws a fresh value from this provider, so injecting the same
   * fragment twice may replace its view model, depending on the provider's scope.
   */
  private final Provider<UserMeetingListOtherFragmentViewModel> userMeetingListOtherFragmentViewModelProvider;

  public UserMeetingListOtherFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<UserMeetingListOtherFragmentViewModel> userMeetingListOtherFragmentViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userMeetingListOtherFragmentViewModelProvider = userMeetingListOtherFragmentViewModelProvider;
  }

  public static MembersInjector<UserMeetingListOtherFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<UserMeetingListOtherFragmentViewModel> userMeetingListOtherFragmentViewModelProvider) {
    return new UserMeetingListOtherFragment_MembersInjector(dataManagerProvider, userMeetingListOtherFragmentViewModelProvider);
  }

  @Override
  public void injectMembers(UserMeetingListOtherFragment instance) {
    // The inherited data manager is set first, through the DranovikFragment injector's setter.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectUserMeetingListOtherFragmentViewModel(instance, userMeetingListOtherFragmentViewModelProvider.get());
  }

  public static void injectUserMeetingListOtherFragmentViewModel(
      UserMeetingListOtherFragment instance,
      UserMeetingListOtherFragmentViewModel userMeetingListOtherFragmentViewModel) {
    // This direct field write needs the field to be reachable from this package, and a null
    // argument would be stored as is.
    instance.userMeetingListOtherFragmentViewModel = userMeetingListOtherFragmentViewModel;
  }
}
