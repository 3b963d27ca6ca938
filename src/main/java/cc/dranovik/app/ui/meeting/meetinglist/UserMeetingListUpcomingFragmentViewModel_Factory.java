/*
 * Builds UserMeetingListUpcomingFragmentViewModel objects from three providers: the data manager,
 * a swipe-refresh view model and the assisted factory for row view models. create() holds on to
 * the providers, get() fetches one value from each on every call, and newInstance() forwards them
 * to the constructor without checks.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMeetingListUpcomingFragmentViewModel_Factory implements Factory<UserMeetingListUpcomingFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwipeRefreshViewModel> swipeDelegateProvider;

  /**
   * Injects the row factory itself, since a row needs a meeting, user id, header flag and text,
   * event and schedule flag that only exist at runtime.
   */
  private final Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider;

  public UserMeetingListUpcomingFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UserMeetingListUpcomingFragmentViewModel get() {
    // All three providers are queried on every call, in constructor order; if any throws, nothing
    // is constructed.
    return newInstance(dataManagerProvider.get(), swipeDelegateProvider.get(), factoryProvider.get());
  }

  public static UserMeetingListUpcomingFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    return new UserMeetingListUpcomingFragmentViewModel_Factory(dataManagerProvider, swipeDelegateProvider, factoryProvider);
  }

  public static UserMeetingListUpcomingFragmentViewModel newInstance(DataManager dataManager,
      SwipeRefreshViewModel swipeDelegate, AssistedFactoryMeetingListRowViewModel factory) {
    return new UserMeetingListUpcomingFragmentViewModel(dataManager, swipeDelegate, factory);
  }
}
