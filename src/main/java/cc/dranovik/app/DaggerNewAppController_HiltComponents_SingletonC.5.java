package cc.dranovik.app;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.di.StorageModule;
import cc.dranovik.app.di.StorageModule_ProvidePdfStorageExecutorFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideChatDetailsScreenFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideLocalViewModelProviderFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideParticipantRowViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvidePhoneInputDialogViewModelFactory;
import cc.dranovik.app.di.ViewModelModule_ProvideViewModelFactoryFactory;
import cc.dranovik.app.onlinemeetings.OnlineMeetingPageViewModel;
import cc.dranovik.app.store.SavePDFExecutor;
import cc.dranovik.app.ui.activities.CollapseUserWithTagsToolbarViewModel;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionAdapter;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivityViewModel;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel;
import cc.dranovik.app.ui.activities.newconversation.NewConversationViewModel;
import cc.dranovik.app.ui.activities.newconversation.NewConversationViewModel_Factory;
import cc.dranovik.app.ui.activities.notifications.NotificationsViewModel;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleViewModel;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsViewModel;
import cc.dranovik.app.ui.eventlist.EventListActivityViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesAdapter;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsViewModel_Factory;
import cc.dranovik.app.ui.exhibitors.NoteDetailsViewModel;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingViewModel;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePickerViewModel;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsViewModel;
import cc.dranovik.app.ui.meeting.SetUpPhoneViewModel;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingPlaceDelegate;
import cc.dranovik.app.ui.meeting.createinvitation.SetDateDelegate;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationViewModel;
import cc.dranovik.app.ui.meeting.meetinginvitation.ParticipantRowViewModel;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionSingleChoiceDropDown;
import cc.dranovik.app.ultimateagenda.GridPageViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;
import cc.dranovik.chat.conversation.ChatDetailsScreen;
import cc.dranovik.common.architecture.LocalViewModelProvider;
import cc.dranovik.common.architecture.ViewModelProvider;
import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

public final class DaggerNewAppController_HiltComponents_SingletonC {
  /**
   * Activity-level component. None of the shown factory methods caches its result: every call
   * builds a new object graph, apart from what the Provider fields and the singleton's
   * dataManagerProvider hand back.
   */
  private static final class ActivityCImpl extends NewAppController_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final StorageModule storageModule;

    private Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider;

    private Provider<AltAgendaPageViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider2;

    private Provider<GridPageViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider3;

    private Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider4;

    private Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider5;

    private Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider6;

    /**
     * This provider is read by setUpPhoneViewModel(). It must be set before any meeting or phone
     * view model is requested.
     */
    private Provider<UserProfilePhoneNumberViewModel> userProfilePhoneNumberViewModelProvider;

    /**
     * A new LiveQuestionAdapter is made per view model, so adapters are never reused across Q&A
     * screens.
     */
    private LiveQuestionsActivityViewModel liveQuestionsActivityViewModel() {
      return new LiveQuestionsActivityViewModel(new LiveQuestionAdapter(), singletonCImpl.dataManagerProvider.get(), webSocketListImp());
    }

    private MyTicketsActivityViewModel myTicketsActivityViewModel() {
      return new MyTicketsActivityViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private NewConversationViewModel newConversationViewModel() {
      return NewConversationViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get());
    }

    private NotificationsViewModel notificationsViewModel() {
      return new NotificationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ConversationSingleViewModel conversationSingleViewModel() {
      return new ConversationSingleViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ChatDetailsScreen chatDetailsScreen() {
      return ViewModelModule_ProvideChatDetailsScreenFactory.provideChatDetailsScreen(singletonCImpl.dataManagerProvider.get());
    }

    private CollapseUserWithTagsToolbarViewModel collapseUserWithTagsToolbarViewModel() {
      return ViewModelModule_ProvideCollapseUserWithTagsToolbarViewModelFactory.provideCollapseUserWithTagsToolbarViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * The toolbar view model is rebuilt for every speaker-details view model rather than shared.
     */
    private SpeakerDetailsViewModel speakerDetailsViewModel() {
      return new SpeakerDetailsViewModel(singletonCImpl.dataManagerProvider.get(), collapseUserWithTagsToolbarViewModel());
    }

    private EventListActivityViewModel eventListActivityViewModel() {
      return new EventListActivityViewModel(singletonCImpl.dataManagerProvider.get(), qrCodeViewModel(), navigationDrawerViewModel(), totalNotificationCountViewModel());
    }

    /**
     * The swipe-refresh view model and the adapter are created per call. Each category-list view
     * model gets its own refresh state and list adapter.
     */
    private ExhibitorListAllCategoriesViewModel exhibitorListAllCategoriesViewModel() {
      return new ExhibitorListAllCategoriesViewModel(singletonCImpl.dataManagerProvider.get(), progressActionDecorator(), new SwipeRefreshViewModel(), new ExhibitorListAllCategoriesAdapter());
    }

    /**
     * The refresh state here is separate from the one in the all-categories list, even when both
     * are built for the same activity.
     */
    private ExhibitorsCategoryListViewModel exhibitorsCategoryListViewModel() {
      return new ExhibitorsCategoryListViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), progressActionDecorator());
    }

    private ExhibitorsDetailsViewModel exhibitorsDetailsViewModel() {
      return ExhibitorsDetailsViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get());
    }

    private NoteDetailsViewModel noteDetailsViewModel() {
      return new NoteDetailsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private CreateMeetingPlaceDelegate createMeetingPlaceDelegate() {
      return new CreateMeetingPlaceDelegate(singletonCImpl.dataManagerProvider.get());
    }

    private SetDateDelegate setDateDelegate() {
      return new SetDateDelegate(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Each request-meeting view model owns its own place and date delegates, built fresh on every
     * call.
     */
    private RequestMeetingViewModel requestMeetingViewModel() {
      return new RequestMeetingViewModel(singletonCImpl.dataManagerProvider.get(), createMeetingPlaceDelegate(), setDateDelegate());
    }

    private TimeZonePickerViewModel timeZonePickerViewModel() {
      return new TimeZonePickerViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private FacebookFriendsViewModel facebookFriendsViewModel() {
      return new FacebookFriendsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private PhoneInputDialogViewModel phoneInputDialogViewModel() {
      return ViewModelModule_ProvidePhoneInputDialogViewModelFactory.providePhoneInputDialogViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * The phone-number view model comes from a Provider rather than being built inline. Whether
     * successive calls share one instance depends on how that provider is bound, not on this
     * method.
     */
    private SetUpPhoneViewModel setUpPhoneViewModel() {
      return new SetUpPhoneViewModel(singletonCImpl.dataManagerProvider.get(), userProfilePhoneNumberViewModelProvider.get(), phoneInputDialogViewModel());
    }

    /**
     * The place and date delegates built here are new instances. They are not the ones held by a
     * RequestMeetingViewModel or any other screen.
     */
    private CreateMeetingInvitationViewModel createMeetingInvitationViewModel() {
      return new CreateMeetingInvitationViewModel(singletonCImpl.dataManagerProvider.get(), setUpPhoneViewModel(), createMeetingPlaceDelegate(), setDateDelegate());
    }

    private ParticipantRowViewModel participantRowViewModel() {
      return ViewModelModule_ProvideParticipantRowViewModelFactory.provideParticipantRowViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Each setUpPhoneViewModel() call builds a separate SetUpPhoneViewModel with its own
     * PhoneInputDialogViewModel, so the two phone arguments here are distinct objects and state
     * set on one is not seen by the other. Merging them into one call would change that.
     */
    private MeetingInvitationViewModel meetingInvitationViewModel() {
      return new MeetingInvitationViewModel(singletonCImpl.dataManagerProvider.get(), participantRowViewModel(), setUpPhoneViewModel(), setUpPhoneViewModel(), progressActionDecorator(), userFriendshipDelegateImp());
    }

    private QuestionSingleChoiceDropDown questionSingleChoiceDropDown() {
      return new QuestionSingleChoiceDropDown(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * All six Provider fields must be assigned before this runs, or the get() calls throw
     * NullPointerException. The argument order follows the parameter order of
     * provideViewModelFactory, one factory per view-model type.
     */
    private ViewModelProvider.Factory viewModelProviderFactory() {
      return ViewModelModule_ProvideViewModelFactoryFactory.provideViewModelFactory(dranovikViewModelFactoryProvider.get(), dranovikViewModelFactoryProvider2.get(), dranovikViewModelFactoryProvider3.get(), dranovikViewModelFactoryProvider4.get(), dranovikViewModelFactoryProvider5.get(), dranovikViewModelFactoryProvider6.get());
    }

    /**
     * A new ViewModelProvider.Factory is assembled on every call. Two LocalViewModelProviders
     * obtained here therefore never share a factory object.
     */
    private LocalViewModelProvider localViewModelProvider() {
      return ViewModelModule_ProvideLocalViewModelProviderFactory.provideLocalViewModelProvider(viewModelProviderFactory());
    }

    private OnlineMeetingPageViewModel onlineMeetingPageViewModel() {
      return new OnlineMeetingPageViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * The module instance held by this component is passed in, together with the application taken
     * from the singleton's context module. The executor is tied to the application and not to the
     * activity.
     */
    private SavePDFExecutor savePDFExecutor() {
      return StorageModule_ProvidePdfStorageExecutorFactory.providePdfStorageExecutor(storageModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }
  }
}
