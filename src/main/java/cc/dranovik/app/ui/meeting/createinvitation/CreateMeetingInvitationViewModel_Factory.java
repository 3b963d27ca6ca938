/*
 * Builds CreateMeetingInvitationViewModel instances on demand from four stored providers. create()
 * and the public constructor only keep the providers, so no dependency is resolved until get()
 * runs. get() then pulls one value from each provider in argument order and hands them to
 * newInstance, which calls the view model's constructor.
 */
package cc.dranovik.app.ui.meeting.createinvitation;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.meeting.SetUpPhoneViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateMeetingInvitationViewModel_Factory implements Factory<CreateMeetingInvitationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SetUpPhoneViewModel> setUpPhoneViewModelProvider;

  private final Provider<CreateMeetingPlaceDelegate> placeDelegateProvider;

  /**
   * Supplies the SetDateDelegate that the view model receives as its startDateDelegate parameter.
   */
  private final Provider<SetDateDelegate> startDateDelegateProvider;

  public CreateMeetingInvitationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SetUpPhoneViewModel> setUpPhoneViewModelProvider,
      Provider<CreateMeetingPlaceDelegate> placeDelegateProvider,
      Provider<SetDateDelegate> startDateDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.setUpPhoneViewModelProvider = setUpPhoneViewModelProvider;
    this.placeDelegateProvider = placeDelegateProvider;
    this.startDateDelegateProvider = startDateDelegateProvider;
  }

  @Override
  public CreateMeetingInvitationViewModel get() {
    // Each call resolves all four providers again. Whether two view models share a dependency
    // therefore depends on how that provider is scoped, not on this factory.
    return newInstance(dataManagerProvider.get(), setUpPhoneViewModelProvider.get(), placeDelegateProvider.get(), startDateDelegateProvider.get());
  }

  public static CreateMeetingInvitationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<SetUpPhoneViewModel> setUpPhoneViewModelProvider,
      Provider<CreateMeetingPlaceDelegate> placeDelegateProvider,
      Provider<SetDateDelegate> startDateDelegateProvider) {
    return new CreateMeetingInvitationViewModel_Factory(dataManagerProvider, setUpPhoneViewModelProvider, placeDelegateProvider, startDateDelegateProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers.
   */
  public static CreateMeetingInvitationViewModel newInstance(DataManager dataManager,
      SetUpPhoneViewModel setUpPhoneViewModel, CreateMeetingPlaceDelegate placeDelegate,
      SetDateDelegate startDateDelegate) {
    return new CreateMeetingInvitationViewModel(dataManager, setUpPhoneViewModel, placeDelegate, startDateDelegate);
  }
}
