/*
 * Builds MeetingListFragmentViewModel objects for Dagger from four providers: a data manager, the
 * upcoming and other list view models, and a swipe-refresh view model. create() only wraps the
 * providers. Each get() call pulls one value from every provider and hands them to newInstance().
 * newInstance() calls the constructor directly, so manual wiring can skip the providers.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListFragmentViewModel_Factory implements Factory<MeetingListFragmentViewModel> {
  /**
   * Providers are kept instead of values so each get() asks them again; whether that yields a new
   * or a shared object depends on how the binding is scoped.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider;

  private final Provider<MeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider;

  private final Provider<SwipeRefreshViewModel> swipeDelegateProvider;

  public MeetingListFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<MeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider,
      Provider<MeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.meetingListUpcomingFragmentViewModelProvider = meetingListUpcomingFragmentViewModelProvider;
    this.meetingListOtherFragmentViewModelProvider = meetingListOtherFragmentViewModelProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
  }

  @Override
  public MeetingListFragmentViewModel get() {
    // Providers are queried in constructor-argument order; if one throws, no view model is built
    // and the values already fetched are dropped.
    return newInstance(dataManagerProvider.get(), meetingListUpcomingFragmentViewModelProvider.get(), meetingListOtherFragmentViewModelProvider.get(), swipeDelegateProvider.get());
  }

  public static MeetingListFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<MeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider,
      Provider<MeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider) {
    return new MeetingListFragmentViewModel_Factory(dataManagerProvider, meetingListUpcomingFragmentViewModelProvider, meetingListOtherFragmentViewModelProvider, swipeDelegateProvider);
  }

  public static MeetingListFragmentViewModel newInstance(DataManager dataManager,
      MeetingListUpcomingFragmentViewModel meetingListUpcomingFragmentViewModel,
      MeetingListOtherFragmentViewModel meetingListOtherFragmentViewModel,
      SwipeRefreshViewModel swipeDelegate) {
    // No null checks happen here: whatever is passed reaches the constructor unchanged.
    return new MeetingListFragmentViewModel(dataManager, meetingListUpcomingFragmentViewModel, meetingListOtherFragmentViewModel, swipeDelegate);
  }
}
