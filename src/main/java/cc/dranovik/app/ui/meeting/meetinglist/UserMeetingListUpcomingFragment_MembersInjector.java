/*
 * Fills the injectable fields of an upcoming-meetings fragment from two providers that create or
 * the constructor capture. Each injectMembers call pulls one value from each provider. The data
 * manager is set through the parent fragment's injector helper, and the view model is written
 * straight into the fragment's own field.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMeetingListUpcomingFragment_MembersInjector implements MembersInjector<UserMeetingListUpcomingFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserMeetingListUpcomingFragmentViewModel> userMeetingListUpcomingFragmentViewModelProvider;

  public UserMeetingListUpcomingFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<UserMeetingListUpcomingFragmentViewModel> userMeetingListUpcomingFragmentViewModelProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userMeetingListUpcomingFragmentViewModelProvider = userMeetingListUpcomingFragmentViewModelProvider;
  }

  public static MembersInjector<UserMeetingListUpcomingFragment> create(
      Provider<DataManager> dataManagerProvider,
      Provider<UserMeetingListUpcomingFragmentViewModel> userMeetingListUpcomingFragmentViewModelProvider) {
    return new UserMeetingListUpcomingFragment_MembersInjector(dataManagerProvider, userMeetingListUpcomingFragmentViewModelProvider);
  }

  @Override
  public void injectMembers(UserMeetingListUpcomingFragment instance) {
    // The base-class member is set before the subclass's view model field. Each get() returns
    // whatever the provider's scope yields, so two injections may or may not share instances.
    DranovikFragment_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    injectUserMeetingListUpcomingFragmentViewModel(instance, userMeetingListUpcomingFragmentViewModelProvider.get());
  }

  public static void injectUserMeetingListUpcomingFragmentViewModel(
      UserMeetingListUpcomingFragment instance,
      UserMeetingListUpcomingFragmentViewModel userMeetingListUpcomingFragmentViewModel) {
    // Writes the field directly, so it must be visible from this package. The method is static and
    // needs no injector instance.
    instance.userMeetingListUpcomingFragmentViewModel = userMeetingListUpcomingFragmentViewModel;
  }
}
