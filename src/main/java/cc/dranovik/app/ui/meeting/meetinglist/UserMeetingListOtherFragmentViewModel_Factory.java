/*
 * Provides UserMeetingListOtherFragmentViewModel objects built from a data manager, a
 * swipe-refresh view model and the assisted row view model factory. The static create() wraps the
 * three providers, and get() pulls a value from each per call. newInstance() then calls the
 * constructor, and callers outside the graph can use it directly.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMeetingListOtherFragmentViewModel_Factory implements Factory<UserMeetingListOtherFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwipeRefreshViewModel> swipeDelegateProvider;

  /**
   * The row factory is passed in whole because each row needs a meeting, user id, header data and
   * event that are only known at runtime.
   */
  private final Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider;

  public UserMeetingListOtherFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public UserMeetingListOtherFragmentViewModel get() {
    // Provider order matches the constructor's parameter order; a failing provider aborts the call
    // before the view model exists.
    return newInstance(dataManagerProvider.get(), swipeDelegateProvider.get(), factoryProvider.get());
  }

  public static UserMeetingListOtherFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    return new UserMeetingListOtherFragmentViewModel_Factory(dataManagerProvider, swipeDelegateProvider, factoryProvider);
  }

  public static UserMeetingListOtherFragmentViewModel newInstance(DataManager dataManager,
      SwipeRefreshViewModel swipeDelegate, AssistedFactoryMeetingListRowViewModel factory) {
    return new UserMeetingListOtherFragmentViewModel(dataManager, swipeDelegate, factory);
  }
}
