/*
 * Builds RequestMeetingViewModel instances from three providers: a DataManager, a
 * CreateMeetingPlaceDelegate and a SetDateDelegate. get() pulls a value from each provider on
 * every call and passes them to newInstance. newInstance hands them to the view model constructor
 * in that fixed order.
 */
package cc.dranovik.app.ui.exhibitors.requestmeeting;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingPlaceDelegate;
import cc.dranovik.app.ui.meeting.createinvitation.SetDateDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMeetingViewModel_Factory implements Factory<RequestMeetingViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CreateMeetingPlaceDelegate> placeDelegateProvider;

  /**
   * Feeds the constructor's third argument, the start date delegate.
   */
  private final Provider<SetDateDelegate> startDateDelegateProvider;

  public RequestMeetingViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CreateMeetingPlaceDelegate> placeDelegateProvider,
      Provider<SetDateDelegate> startDateDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.placeDelegateProvider = placeDelegateProvider;
    this.startDateDelegateProvider = startDateDelegateProvider;
  }

  @Override
  public RequestMeetingViewModel get() {
    // Each call asks all three providers again; one fresh set of values goes into every view model
    // built here.
    return newInstance(dataManagerProvider.get(), placeDelegateProvider.get(), startDateDelegateProvider.get());
  }

  /**
   * Wraps the three providers in a factory without building a view model yet; nothing is requested
   * from them until get().
   */
  public static RequestMeetingViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CreateMeetingPlaceDelegate> placeDelegateProvider,
      Provider<SetDateDelegate> startDateDelegateProvider) {
    return new RequestMeetingViewModel_Factory(dataManagerProvider, placeDelegateProvider, startDateDelegateProvider);
  }

  /**
   * Builds the view model directly from ready values with no providers involved. get() delegates
   * here, so both paths construct it the same way.
   */
  public static RequestMeetingViewModel newInstance(DataManager dataManager,
      CreateMeetingPlaceDelegate placeDelegate, SetDateDelegate startDateDelegate) {
    return new RequestMeetingViewModel(dataManager, placeDelegate, startDateDelegate);
  }
}
