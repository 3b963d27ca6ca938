/*
 * Builds MeetingInvitationViewModel instances from six stored providers, passing one value from
 * each into the constructor in a fixed order. create() and the public constructor only store the
 * providers; get() resolves them all and forwards the results to newInstance. Two providers share
 * the type SetUpPhoneViewModel, so they are told apart only by position. The first fills the
 * setUpPhoneViewModel parameter and the second fills acceptInvitationSetUpPhoneViewModel.
 */
package cc.dranovik.app.ui.meeting.meetinginvitation;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.ui.activities.attendedetails.UserFriendshipDelegateImp;
import cc.dranovik.app.ui.meeting.SetUpPhoneViewModel;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingInvitationViewModel_Factory implements Factory<MeetingInvitationViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Supplies the ParticipantRowViewModel passed as the constructor's creatorViewModel argument.
   */
  private final Provider<ParticipantRowViewModel> creatorViewModelProvider;

  private final Provider<SetUpPhoneViewModel> setUpPhoneViewModelProvider;

  /**
   * Has the same type as the previous provider. Swapping the two here, in create() or in the
   * constructor would still compile, yet each model would reach the wrong constructor parameter.
   */
  private final Provider<SetUpPhoneViewModel> acceptInvitationSetUpPhoneViewModelProvider;

  private final Provider<ProgressActionDecorator> progressActionDecoratorProvider;

  private final Provider<UserFriendshipDelegateImp> friendshipDelegateProvider;

  public MeetingInvitationViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<ParticipantRowViewModel> creatorViewModelProvider,
      Provider<SetUpPhoneViewModel> setUpPhoneViewModelProvider,
      Provider<SetUpPhoneViewModel> acceptInvitationSetUpPhoneViewModelProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider,
      Provider<UserFriendshipDelegateImp> friendshipDelegateProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.creatorViewModelProvider = creatorViewModelProvider;
    this.setUpPhoneViewModelProvider = setUpPhoneViewModelProvider;
    this.acceptInvitationSetUpPhoneViewModelProvider = acceptInvitationSetUpPhoneViewModelProvider;
    this.progressActionDecoratorProvider = progressActionDecoratorProvider;
    this.friendshipDelegateProvider = friendshipDelegateProvider;
  }

  @Override
  public MeetingInvitationViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Each
    // get() asks all six again, so two view models share a dependency only if that provider is
    // scoped.
    return newInstance(dataManagerProvider.get(), creatorViewModelProvider.get(), setUpPhoneViewModelProvider.get(), acceptInvitationSetUpPhoneViewModelProvider.get(), progressActionDecoratorProvider.get(), friendshipDelegateProvider.get());
  }

  public static MeetingInvitationViewModel_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ParticipantRowViewModel> creatorViewModelProvider,
      Provider<SetUpPhoneViewModel> setUpPhoneViewModelProvider,
      Provider<SetUpPhoneViewModel> acceptInvitationSetUpPhoneViewModelProvider,
      Provider<ProgressActionDecorator> progressActionDecoratorProvider,
      Provider<UserFriendshipDelegateImp> friendshipDelegateProvider) {
    return new MeetingInvitationViewModel_Factory(dataManagerProvider, creatorViewModelProvider, setUpPhoneViewModelProvider, acceptInvitationSetUpPhoneViewModelProvider, progressActionDecoratorProvider, friendshipDelegateProvider);
  }

  /**
   * Static path for callers that already hold the six dependencies. Argument order matters because
   * two parameters share the SetUpPhoneViewModel type.
   */
  public static MeetingInvitationViewModel newInstance(DataManager dataManager,
      ParticipantRowViewModel creatorViewModel, SetUpPhoneViewModel setUpPhoneViewModel,
      SetUpPhoneViewModel acceptInvitationSetUpPhoneViewModel,
      ProgressActionDecorator progressActionDecorator,
      UserFriendshipDelegateImp friendshipDelegate) {
    return new MeetingInvitationViewModel(dataManager, creatorViewModel, setUpPhoneViewModel, acceptInvitationSetUpPhoneViewModel, progressActionDecorator, friendshipDelegate);
  }
}
