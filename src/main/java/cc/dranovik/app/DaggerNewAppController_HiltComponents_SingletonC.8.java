package cc.dranovik.app;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerViewModel;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.app.di.StorageModule;
import cc.dranovik.app.model.Meeting;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsActivityViewModel;
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel;
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;
import cc.dranovik.app.ui.activities.mytickets.TicketListAdapter;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel;
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsLocationActivity;
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity;
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker_MembersInjector;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragmentViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragmentViewModel;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendActivity;
import cc.dranovik.app.ui.friends.FriendsActivity;
import cc.dranovik.app.ui.location.LocationActivity;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity_MembersInjector;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantViewModel;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.recommendations.RecommendationsActivity;
import cc.dranovik.app.ui.survay.SurveyActivity;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel;
import cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel;
import cc.dranovik.app.ultimateagenda.GridPageViewModel;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.viewmodels.MyTagsViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;
import cc.dranovik.common.lists.ListAdapter;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root holder for the Hilt component implementations. The nested classes form a chain from
 * singleton to retained to activity scope, and each one keeps references to its parents.
 */
public final class DaggerNewAppController_HiltComponents_SingletonC {
  /**
   * Activity-level component: one per Activity instance. It holds Provider fields for view models
   * and factories whose lifetime follows that Activity, and member-injection methods for
   * activities that need it.
   */
  private static final class ActivityCImpl extends NewAppController_HiltComponents.ActivityC {
    /**
     * Self reference so the nested SwitchingProvider and the anonymous factories reach this
     * component through the same field name as the parent components.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Used by the ticket adapter factory to supply the FragmentActivity when an adapter is
     * created.
     */
    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<MyTagsViewModel> myTagsViewModelProvider;

    private Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

    private Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider;

    private Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider;

    private Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> assistedFactoryLectureOnlineMeetingRowViewModelProvider;

    private Provider<MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel> assistedFactoryMeetingListRowViewModelProvider;

    /**
     * Shared by ChooseMeetingParticipantActivity injection. Any caching depends on how this field
     * is wrapped.
     */
    private Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> assistedFactoryViewModelProvider;

    /**
     * Supertype members (DranovikActivity's data manager) are injected before the subclass
     * members. Activities with no members of their own get only that one call. The same instance
     * is returned to the caller.
     */
    private ExhibitorsLocationActivity injectExhibitorsLocationActivity2(
        ExhibitorsLocationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Data manager is set twice, once through the DranovikActivity members and once through
     * NoteDetailsActivity's own. Each call asks the provider separately.
     */
    private NoteDetailsActivity injectNoteDetailsActivity2(NoteDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NoteDetailsActivity_MembersInjector.injectVm(instance, noteDetailsViewModel());
      NoteDetailsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private RequestMeetingActivity injectRequestMeetingActivity2(RequestMeetingActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      RequestMeetingActivity_MembersInjector.injectVm(instance, requestMeetingViewModel());
      return instance;
    }

    private TimeZonePicker injectTimeZonePicker2(TimeZonePicker instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      TimeZonePicker_MembersInjector.injectVm(instance, timeZonePickerViewModel());
      return instance;
    }

    private FacebookFriendsActivity injectFacebookFriendsActivity2(
        FacebookFriendsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FacebookFriendsActivity_MembersInjector.injectVm(instance, facebookFriendsViewModel());
      return instance;
    }

    private RecommendActivity injectRecommendActivity2(RecommendActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private FriendsActivity injectFriendsActivity2(FriendsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private LocationActivity injectLocationActivity2(LocationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ChooseMeetingParticipantActivity injectChooseMeetingParticipantActivity2(
        ChooseMeetingParticipantActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Injects the assisted factory, not a view model. The activity creates its view model later,
      // once it has the Event.
      ChooseMeetingParticipantActivity_MembersInjector.injectFactory(instance, assistedFactoryViewModelProvider.get());
      return instance;
    }

    private CreateMeetingInvitationActivity injectCreateMeetingInvitationActivity2(
        CreateMeetingInvitationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      CreateMeetingInvitationActivity_MembersInjector.injectVm(instance, createMeetingInvitationViewModel());
      return instance;
    }

    private MeetingInvitationActivity injectMeetingInvitationActivity2(
        MeetingInvitationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      MeetingInvitationActivity_MembersInjector.injectVm(instance, meetingInvitationViewModel());
      return instance;
    }

    private UserMeetingListActivity injectUserMeetingListActivity2(UserMeetingListActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private RecommendationsActivity injectRecommendationsActivity2(
        RecommendationsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private SurveyActivity injectSurveyActivity2(SurveyActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * One Provider class serves every binding of this activity component. The int id picked at
     * construction decides which object get() builds. The three component references give each
     * case access to singleton-, retained- and activity-level bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked: each case returns the type named in its trailing comment, so a
       * Provider<T> built with an id whose case makes a different type fails with
       * ClassCastException at the caller, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // get() itself builds a new object on every call. Any caching comes from how the Provider
        // fields wrap this class, not from the switch.
        switch (id) {
          case 0: // cc.dranovik.app.viewmodels.EventActivityViewModel 
          // Mixes singleton-level dependencies (data manager, security manager) with
          // activity-level ones built by this component.
          return (T) new EventActivityViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.totalNotificationCountViewModel(), activityCImpl.navigationDrawerViewModel(), activityCImpl.myTagsViewModelProvider.get(), activityCImpl.progressActionDecorator(), activityCImpl.qrCodeViewModel(), singletonCImpl.provideSecurityManagerProvider.get(), activityCImpl.eventNavigationBarViewModel());

          case 1: // cc.dranovik.app.viewmodels.MyTagsViewModel 
          return (T) new MyTagsViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get());

          case 2: // androidx.fragment.app.FragmentActivity 
          // Exposes the component's Activity as a FragmentActivity through Hilt's activity module.
          // It depends on the activity given to the builder being one.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 3: // cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel 
          return (T) new LauncherActivityViewModel(singletonCImpl.dataManagerProvider.get());

          case 4: // cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel 
          // Launcher and other-account view models come through this component's Provider fields,
          // so whatever scoping those fields carry applies here. Terms, validators and the rest
          // come from component methods.
          return (T) new RegisterNameStepViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), activityCImpl.loginWithOtherAccountViewModelProvider.get(), activityCImpl.lastNameValidator(), activityCImpl.nameValidator());

          case 5: // cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel 
          return (T) new LoginWithOtherAccountViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.launcherActivityViewModelProvider.get());

          case 6: // cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel 
          return (T) new LoginPageViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), activityCImpl.loginWithOtherAccountViewModelProvider.get(), activityCImpl.resetPasswordViewModel(), activityCImpl.passwordValidator(), activityCImpl.emailValidator());

          case 7: // cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel 
          return (T) new RegisterEmailStepPageViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), activityCImpl.registerNameStepViewModelProvider.get(), activityCImpl.passwordStrengthViewModel(), activityCImpl.emailValidator());

          case 8: // cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel 
          // Assisted factory. Row data comes from the caller at create time, and only the data
          // manager is injected, fetched again on each create call.
          return (T) new LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel() {
            @Override
            public LectureOnlineMeetingRowViewModel create(Event event, TrackItem item,
                ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onItemClicked,
                ListAdapter.OnItemClickedListener<LectureOnlineMeetingRowViewModel> onJoinLiveNowClicked) {
              return new LectureOnlineMeetingRowViewModel(singletonCImpl.dataManagerProvider.get(), event, item, onItemClicked, onJoinLiveNowClicked);
            }
          };

          case 9: // cc.dranovik.app.ui.activities.mytickets.TicketListAdapter.AdapterFactory 
          return (T) new TicketListAdapter.AdapterFactory() {
            @Override
            public TicketListAdapter create(long eventId) {
              // The FragmentActivity is looked up when create runs, not when the factory is made.
              // Each adapter gets the eventId passed by the caller.
              return new TicketListAdapter(activityCImpl.provideFragmentActivityProvider.get(), eventId);
            }
          };

          case 10: // cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel 
          return (T) new ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel() {
            @Override
            public ScheduledUsersViewModel create(Event event2) {
              return new ScheduledUsersViewModel(singletonCImpl.dataManagerProvider.get(), event2);
            }
          };

          case 11: // cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantViewModel.AssistedFactoryViewModel 
          return (T) new ChooseMeetingParticipantViewModel.AssistedFactoryViewModel() {
            @Override
            public ChooseMeetingParticipantViewModel create(Event event3) {
              return new ChooseMeetingParticipantViewModel(singletonCImpl.dataManagerProvider.get(), event3);
            }
          };

          case 12: // cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel 
          // No dependencies. Each get() returns a new instance.
          return (T) new UserProfilePhoneNumberViewModel();

          case 13: // cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel 
          // Each list view model gets its own new SwipeRefreshViewModel, so refresh state is never
          // shared between lists.
          return (T) new MeetingListUpcomingFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 14: // cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel 
          return (T) new MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel() {
            @Override
            public MeetingListRowViewModel create(Meeting model, long userId, boolean isHeader,
                String headerText, Event event4, boolean myScheduleRow) {
              // Argument order must follow the MeetingListRowViewModel constructor, which takes
              // the data manager last, unlike the other row factories.
              return new MeetingListRowViewModel(model, userId, isHeader, headerText, event4, myScheduleRow, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 15: // cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel 
          return (T) new MeetingListOtherFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 16: // cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerViewModel 
          // Container view models take localViewModelProvider() so their child view models are
          // created against this activity component.
          return (T) new MyScheduleAltAgendaContainerViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 17: // cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel.DranovikViewModelFactory 
          return (T) new PollExtraScreenFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public PollExtraScreenFragmentViewModel createPollExtraScreenFragmentViewModel() {
              return new PollExtraScreenFragmentViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 18: // cc.dranovik.app.altagenda.AltAgendaPageViewModel.DranovikViewModelFactory 
          return (T) new AltAgendaPageViewModel.DranovikViewModelFactory() {
            @Override
            public AltAgendaPageViewModel createAltAgendaPageViewModel() {
              return new AltAgendaPageViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 19: // cc.dranovik.app.ultimateagenda.GridPageViewModel.DranovikViewModelFactory 
          return (T) new GridPageViewModel.DranovikViewModelFactory() {
            @Override
            public GridPageViewModel createGridPageViewModel() {
              return new GridPageViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 20: // cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel.DranovikViewModelFactory 
          return (T) new QuestionRegularFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public QuestionRegularFragmentViewModel createQuestionRegularFragmentViewModel() {
              return new QuestionRegularFragmentViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 21: // cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel.DranovikViewModelFactory 
          return (T) new QuestionMultipleFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public QuestionMultipleFragmentViewModel createQuestionMultipleFragmentViewModel() {
              return new QuestionMultipleFragmentViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.questionSingleChoiceDropDown());
            }
          };

          case 22: // cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel.DranovikViewModelFactory 
          return (T) new QuestionRateFragmentViewModel.DranovikViewModelFactory() {
            @Override
            public QuestionRateFragmentViewModel createQuestionRateFragmentViewModel() {
              return new QuestionRateFragmentViewModel(singletonCImpl.dataManagerProvider.get());
            }
          };

          case 23: // cc.dranovik.app.onlinemeetings.OnlineMeetingsActivityViewModel 
          // Both page arguments come from separate onlineMeetingPageViewModel() calls, one per
          // constructor parameter.
          return (T) new OnlineMeetingsActivityViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.onlineMeetingPageViewModel(), activityCImpl.onlineMeetingPageViewModel(), activityCImpl.assistedFactoryLectureOnlineMeetingRowViewModelProvider.get());

          case 24: // cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel 
          return (T) new RegisterAdditionalInfoStepPageViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.launcherActivityViewModelProvider.get());

          case 25: // cc.dranovik.app.ui.dialogs.JointEventDialogViewModel 
          return (T) new JointEventDialogViewModel();

          case 26: // cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel 
          return (T) new ActivitiesViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 27: // cc.dranovik.app.altagenda.AltAgendaContainerViewModel 
          return (T) new AltAgendaContainerViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 28: // cc.dranovik.app.ui.fragments.attendees.AttendeesListFragmentViewModel 
          return (T) new AttendeesListFragmentViewModel(singletonCImpl.dataManagerProvider.get());

          case 29: // cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragmentViewModel 
          return (T) new AttendeesFriendsListFragmentViewModel(singletonCImpl.dataManagerProvider.get());

          case 30: // cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragmentViewModel 
          return (T) new UserMeetingListUpcomingFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 31: // cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragmentViewModel 
          return (T) new UserMeetingListOtherFragmentViewModel(singletonCImpl.dataManagerProvider.get(), new SwipeRefreshViewModel(), activityCImpl.assistedFactoryMeetingListRowViewModelProvider.get());

          case 32: // cc.dranovik.app.ui.survay.SurveyFragmentViewModel 
          return (T) new SurveyFragmentViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.localViewModelProvider());

          case 33: // cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel 
          return (T) new AgendaGridFragmentViewModel(singletonCImpl.provideResourceProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.progressActionDecorator(), activityCImpl.localViewModelProvider());

          // Reached only for an id with no case. Adding a binding means adding a case whose number
          // matches the id given to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one ActivityCImpl per Activity. The singleton and retained components passed in become
   * the parents the new component reads shared bindings from.
   */
  private static final class ActivityCBuilder implements NewAppController_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with NullPointerException, before build() runs.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called. The component cannot exist
      // without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every activity component gets its own new StorageModule instance.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new StorageModule(), activity);
    }
  }

}
