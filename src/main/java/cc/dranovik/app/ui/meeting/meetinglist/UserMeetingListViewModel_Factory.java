/*
 * Builds UserMeetingListViewModel for a Dagger graph from four providers: the data manager, the
 * upcoming and other meeting-list fragment view models, and a swipe-refresh view model passed as
 * the swipe delegate. get() resolves each provider once per call, in constructor-argument order,
 * and hands the values to newInstance, which calls the constructor. create is a static equivalent
 * of the public constructor.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMeetingListViewModel_Factory implements Factory<UserMeetingListViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserMeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider;

  private final Provider<UserMeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider;

  private final Provider<SwipeRefreshViewModel> swipeDelegateProvider;

  public UserMeetingListViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UserMeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider,
      Provider<UserMeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.meetingListUpcomingFragmentViewModelProvider = meetingListUpcomingFragmentViewModelProvider;
    this.meetingListOtherFragmentViewModelProvider = meetingListOtherFragmentViewModelProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
  }

  @Override
  public UserMeetingListViewModel get() {
    // A new list view model is built on every call. Whether its two child view models are the same
    // objects the fragments receive depends only on what their providers return.
    return newInstance(dataManagerProvider.get(), meetingListUpcomingFragmentViewModelProvider.get(), meetingListOtherFragmentViewModelProvider.get(), swipeDelegateProvider.get());
  }

  public static UserMeetingListViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UserMeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider,
      Provider<UserMeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider) {
    return new UserMeetingListViewModel_Factory(dataManagerProvider, meetingListUpcomingFragmentViewModelProvider, meetingListOtherFragmentViewModelProvider, swipeDelegateProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without going
   * through providers.
   */
  public static UserMeetingListViewModel newInstance(DataManager dataManager,
      UserMeetingListUpcomingFragmentViewModel meetingListUpcomingFragmentViewModel,
      UserMeetingListOtherFragmentViewModel meetingListOtherFragmentViewModel,
      SwipeRefreshViewModel swipeDelegate) {
    return new UserMeetingListViewModel(dataManager, meetingListUpcomingFragmentViewModel, meetingListOtherFragmentViewModel, swipeDelegate);
  }
}
