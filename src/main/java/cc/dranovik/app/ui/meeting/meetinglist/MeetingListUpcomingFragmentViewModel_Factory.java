/*
 * Supplies MeetingListUpcomingFragmentViewModel objects from a data manager provider, a
 * swipe-refresh view model provider and a provider of the assisted row factory. create() keeps the
 * three providers, get() fetches one value from each on every call, and newInstance() passes them
 * straight to the view model constructor.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListUpcomingFragmentViewModel_Factory implements Factory<MeetingListUpcomingFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwipeRefreshViewModel> swipeDelegateProvider;

  /**
   * The assisted row factory is handed over whole because rows are built from a meeting, user id,
   * header flags and an event known only at runtime.
   */
  private final Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider;

  public MeetingListUpcomingFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MeetingListUpcomingFragmentViewModel get() {
    // Each call asks all three providers again, so repeated get() calls may return view models
    // holding different or shared dependencies, depending on scope.
    return newInstance(dataManagerProvider.get(), swipeDelegateProvider.get(), factoryProvider.get());
  }

  public static MeetingListUpcomingFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    return new MeetingListUpcomingFragmentViewModel_Factory(dataManagerProvider, swipeDelegateProvider, factoryProvider);
  }

  public static MeetingListUpcomingFragmentViewModel newInstance(DataManager dataManager,
      SwipeRefreshViewModel swipeDelegate, AssistedFactoryMeetingListRowViewModel factory) {
    return new MeetingListUpcomingFragmentViewModel(dataManager, swipeDelegate, factory);
  }
}
