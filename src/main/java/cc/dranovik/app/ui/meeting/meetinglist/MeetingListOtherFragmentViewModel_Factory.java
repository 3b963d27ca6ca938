/*
 * Supplies MeetingListOtherFragmentViewModel objects from three providers: a data manager, a
 * swipe-refresh view model and the assisted factory that builds list row view models. get() draws
 * one value from each provider per call and forwards them to newInstance(), which calls the
 * constructor. create() only stores the providers.
 */
package cc.dranovik.app.ui.meeting.meetinglist;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListOtherFragmentViewModel_Factory implements Factory<MeetingListOtherFragmentViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SwipeRefreshViewModel> swipeDelegateProvider;

  /**
   * The row factory needs runtime values that the graph cannot supply, such as a meeting, a user
   * id, header flags and an event, so the view model gets the factory rather than finished rows.
   */
  private final Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider;

  public MeetingListOtherFragmentViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.swipeDelegateProvider = swipeDelegateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MeetingListOtherFragmentViewModel get() {
    return newInstance(dataManagerProvider.get(), swipeDelegateProvider.get(), factoryProvider.get());
  }

  public static MeetingListOtherFragmentViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SwipeRefreshViewModel> swipeDelegateProvider,
      Provider<AssistedFactoryMeetingListRowViewModel> factoryProvider) {
    return new MeetingListOtherFragmentViewModel_Factory(dataManagerProvider, swipeDelegateProvider, factoryProvider);
  }

  public static MeetingListOtherFragmentViewModel newInstance(DataManager dataManager,
      SwipeRefreshViewModel swipeDelegate, AssistedFactoryMeetingListRowViewModel factory) {
    // Arguments go to the constructor unchecked and in the same order.
    return new MeetingListOtherFragmentViewModel(dataManager, swipeDelegate, factory);
  }
}
