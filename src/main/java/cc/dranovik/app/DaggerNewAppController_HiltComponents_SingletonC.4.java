package cc.dranovik.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPagerAdapter;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.di.ApiModule;
import cc.dranovik.app.di.DataManagerModule;
import cc.dranovik.app.di.DatabaseModule;
import cc.dranovik.app.di.ImageApiModule;
import cc.dranovik.app.di.TimeModule;
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.ListAltAgendaPageFragment;
import cc.dranovik.app.ui.fragments.altagenda.ListAltAgendaPageFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.partners.PartnersFragment;
import cc.dranovik.app.ui.fragments.partners.PartnersFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventFragment;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment_MembersInjector;
import cc.dranovik.app.ui.friends.UserFriendsFragment;
import cc.dranovik.app.ui.friends.UserFriendsFragment_MembersInjector;
import cc.dranovik.app.ui.friends.friends.FriendsFragment;
import cc.dranovik.app.ui.friends.friends.FriendsFragment_MembersInjector;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment_MembersInjector;
import cc.dranovik.app.ui.location.LocationFragment;
import cc.dranovik.app.ui.location.LocationFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberBottomSheet;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberBottomSheet_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragment;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragment_MembersInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment_MembersInjector;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment_MembersInjector;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment_MembersInjector;
import cc.dranovik.app.ui.recommendations.RecommendationsFragment;
import cc.dranovik.app.ui.recommendations.RecommendationsFragment_MembersInjector;
import cc.dranovik.app.ui.survay.SurveyFragment;
import cc.dranovik.app.ui.survay.SurveyFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragment;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragment;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragment;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragment_MembersInjector;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragment;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragment_MembersInjector;
import cc.dranovik.app.ultimateagenda.GridPageFragment;
import cc.dranovik.app.ultimateagenda.GridPageFragment_MembersInjector;
import cc.dranovik.app.ultimateagenda.GridScheduleFragment;
import cc.dranovik.app.ultimateagenda.GridScheduleFragment_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import java.util.List;

import javax.inject.Provider;

/**
 * The unchecked casts to T in SwitchingProvider.get() are why these warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerNewAppController_HiltComponents_SingletonC {

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ImageApiModule imageApiModule;

    private TimeModule timeModule;

    private Builder() {
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      // This only rejects null. The module instance is not stored in any field of this builder.
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module is rejected here. Otherwise the value is kept for the component.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder dataManagerModule(DataManagerModule dataManagerModule) {
      // This only rejects null. The argument is not stored.
      Preconditions.checkNotNull(dataManagerModule);
      return this;
    }

    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      // This only rejects null. The argument is not stored.
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

  }

  // This component injects members into fragments. Each public inject method delegates to a
  // private helper that sets the fields in a fixed order and returns the same instance.
  private static final class FragmentCImpl extends NewAppController_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * This is a self-reference held in a field, so nested providers can be handed this component
     * the same way as the outer ones.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The parent components are passed in, so this component can pull bindings from the singleton
     * and activity levels.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public void injectListAltAgendaPageFragment(ListAltAgendaPageFragment instance) {
      injectListAltAgendaPageFragment2(instance);
    }

    @Override
    public void injectAttendeesFragment(AttendeesFragment instance) {
      injectAttendeesFragment2(instance);
    }

    @Override
    public void injectAttendeesFriendsListFragment(AttendeesFriendsListFragment instance) {
      injectAttendeesFriendsListFragment2(instance);
    }

    @Override
    public void injectAttendeesListFragment(AttendeesListFragment instance) {
      injectAttendeesListFragment2(instance);
    }

    @Override
    public void injectPartnersFragment(PartnersFragment instance) {
      injectPartnersFragment2(instance);
    }

    @Override
    public void injectRecommendEventFragment(RecommendEventFragment instance) {
      injectRecommendEventFragment2(instance);
    }

    @Override
    public void injectSpeakersListFragment(SpeakersListFragment instance) {
      injectSpeakersListFragment2(instance);
    }

    @Override
    public void injectUserFriendsFragment(UserFriendsFragment instance) {
      injectUserFriendsFragment2(instance);
    }

    @Override
    public void injectFriendsFragment(FriendsFragment instance) {
      injectFriendsFragment2(instance);
    }

    @Override
    public void injectFriendsInvitationsFragment(FriendsInvitationsFragment instance) {
      injectFriendsInvitationsFragment2(instance);
    }

    @Override
    public void injectLocationFragment(LocationFragment instance) {
      injectLocationFragment2(instance);
    }

    @Override
    public void injectUserProfilePhoneNumberBottomSheet(UserProfilePhoneNumberBottomSheet instance) {
      injectUserProfilePhoneNumberBottomSheet2(instance);
    }

    @Override
    public void injectMeetingListFragment(MeetingListFragment instance) {
      injectMeetingListFragment2(instance);
    }

    @Override
    public void injectMeetingListOtherFragment(MeetingListOtherFragment instance) {
      injectMeetingListOtherFragment2(instance);
    }

    @Override
    public void injectMeetingListUpcomingFragment(MeetingListUpcomingFragment instance) {
      injectMeetingListUpcomingFragment2(instance);
    }

    @Override
    public void injectUserMeetingListFragment(UserMeetingListFragment instance) {
      injectUserMeetingListFragment2(instance);
    }

    @Override
    public void injectUserMeetingListOtherFragment(UserMeetingListOtherFragment instance) {
      injectUserMeetingListOtherFragment2(instance);
    }

    @Override
    public void injectUserMeetingListUpcomingFragment(
        UserMeetingListUpcomingFragment instance) {
      injectUserMeetingListUpcomingFragment2(instance);
    }

    @Override
    public void injectProfileWizardFinalStepFragment(ProfileWizardFinalStepFragment instance) {
      injectProfileWizardFinalStepFragment2(instance);
    }

    @Override
    public void injectProfileWizardFragment(ProfileWizardFragment instance) {
      injectProfileWizardFragment2(instance);
    }

    @Override
    public void injectRecommendationsFragment(RecommendationsFragment instance) {
      injectRecommendationsFragment2(instance);
    }

    @Override
    public void injectSurveyFragment(SurveyFragment instance) {
      injectSurveyFragment2(instance);
    }

    @Override
    public void injectPollExtraScreenFragment(PollExtraScreenFragment instance) {
      injectPollExtraScreenFragment2(instance);
    }

    @Override
    public void injectQuestionRateFragment(QuestionRateFragment instance) {
      injectQuestionRateFragment2(instance);
    }

    @Override
    public void injectQuestionRegularFragment(QuestionRegularFragment instance) {
      injectQuestionRegularFragment2(instance);
    }

    @Override
    public void injectQuestionMultipleFragment(QuestionMultipleFragment instance) {
      injectQuestionMultipleFragment2(instance);
    }

    @Override
    public void injectGridPageFragment(GridPageFragment instance) {
      injectGridPageFragment2(instance);
    }

    @Override
    public void injectGridScheduleFragment(GridScheduleFragment instance) {
      injectGridScheduleFragment2(instance);
    }

    private ListAltAgendaPageFragment injectListAltAgendaPageFragment2(
        ListAltAgendaPageFragment instance) {
      // Every injector here that uses DranovikFragment_MembersInjector sets the DataManager first
      // and the subclass's own members after it. Keep that order when adding members.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The view model comes from the activity component's altAgendaContainerViewModelProvider.
      ListAltAgendaPageFragment_MembersInjector.injectVm(instance, activityCImpl.altAgendaContainerViewModelProvider.get());
      return instance;
    }

    private AttendeesFragment injectAttendeesFragment2(AttendeesFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Unlike the list view models below, this one and the pager adapter come from methods of
      // this component, not from activityCImpl providers.
      AttendeesFragment_MembersInjector.injectVm(instance, attendeesFragmentViewModel());
      // This draws from the same activity-level providers that injectAttendeesListFragment2 and
      // injectAttendeesFriendsListFragment2 use. Changing how those providers supply view models
      // affects both this fragment and its child lists.
      AttendeesFragment_MembersInjector.injectAttendeesListFragmentViewModel(instance, activityCImpl.attendeesListFragmentViewModelProvider.get());
      AttendeesFragment_MembersInjector.injectAttendeesFriendsListFragmentViewModel(instance, activityCImpl.attendeesFriendsListFragmentViewModelProvider.get());
      AttendeesFragment_MembersInjector.injectAttendeesPagerAdapter(instance, attendeesPageAdapter());
      return instance;
    }

    private AttendeesFriendsListFragment injectAttendeesFriendsListFragment2(
        AttendeesFriendsListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AttendeesFriendsListFragment_MembersInjector.injectVm(instance, activityCImpl.attendeesFriendsListFragmentViewModelProvider.get());
      return instance;
    }

    private AttendeesListFragment injectAttendeesListFragment2(AttendeesListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AttendeesListFragment_MembersInjector.injectVm(instance, activityCImpl.attendeesListFragmentViewModelProvider.get());
      return instance;
    }

    private PartnersFragment injectPartnersFragment2(PartnersFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // This fragment's member is named viewModel, not vm like most others, so it uses
      // injectViewModel.
      PartnersFragment_MembersInjector.injectViewModel(instance, partnersFragmentViewModel());
      return instance;
    }

    private RecommendEventFragment injectRecommendEventFragment2(RecommendEventFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      RecommendEventFragment_MembersInjector.injectVm(instance, recommendEventViewModel());
      return instance;
    }

    private SpeakersListFragment injectSpeakersListFragment2(SpeakersListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new delegate is created for every injection, so each SpeakersListFragment instance holds
      // its own delegate.
      SpeakersListFragment_MembersInjector.injectDelegate(instance, new SaveRecyclerViewStateDelegate());
      SpeakersListFragment_MembersInjector.injectVm(instance, speakersListFragmentViewModel());
      return instance;
    }

    private UserFriendsFragment injectUserFriendsFragment2(UserFriendsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The member set here is the friends activity view model, produced by this component.
      UserFriendsFragment_MembersInjector.injectFriendsActivityViewModel(instance, friendsActivityViewModel());
      return instance;
    }

    private FriendsFragment injectFriendsFragment2(FriendsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FriendsFragment_MembersInjector.injectVm(instance, friendsViewModel());
      return instance;
    }

    private FriendsInvitationsFragment injectFriendsInvitationsFragment2(
        FriendsInvitationsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      FriendsInvitationsFragment_MembersInjector.injectVm(instance, friendsInvitationsViewModel());
      return instance;
    }

    private LocationFragment injectLocationFragment2(LocationFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      LocationFragment_MembersInjector.injectVm(instance, locationFragmentViewModel());
      // The animation helper is set after the view model, and it also comes from a method of this
      // component.
      LocationFragment_MembersInjector.injectAnimationHelper(instance, locationFragmentAnimationHelper());
      return instance;
    }

    private UserProfilePhoneNumberBottomSheet injectUserProfilePhoneNumberBottomSheet2(
        UserProfilePhoneNumberBottomSheet instance) {
      // This bottom sheet is the only type here that is not given a DataManager through
      // DranovikFragment_MembersInjector. Only its view model is set.
      UserProfilePhoneNumberBottomSheet_MembersInjector.injectVm(instance, activityCImpl.userProfilePhoneNumberViewModelProvider.get());
      return instance;
    }

    private MeetingListFragment injectMeetingListFragment2(MeetingListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The meeting list pager adapter comes from meetingListPagerAdapter() on this component, the
      // same source UserMeetingListFragment uses.
      MeetingListFragment_MembersInjector.injectMeetingListPagerAdapter(instance, meetingListPagerAdapter());
      return instance;
    }

    private MeetingListOtherFragment injectMeetingListOtherFragment2(
        MeetingListOtherFragment instance) {
      // Only the DataManager is injected into this fragment. It has no view model member set here.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private MeetingListUpcomingFragment injectMeetingListUpcomingFragment2(
        MeetingListUpcomingFragment instance) {
      // As with the other meeting list page, only the DataManager is injected.
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private UserMeetingListFragment injectUserMeetingListFragment2(UserMeetingListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The pager adapter is set through MeetingListFragment's injector, and only then is the
      // subclass's own view model (injectVm2) set. This mirrors injectMeetingListFragment2, plus
      // one extra member.
      MeetingListFragment_MembersInjector.injectMeetingListPagerAdapter(instance, meetingListPagerAdapter());
      UserMeetingListFragment_MembersInjector.injectVm2(instance, userMeetingListViewModel());
      return instance;
    }

    private UserMeetingListOtherFragment injectUserMeetingListOtherFragment2(
        UserMeetingListOtherFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // This uses the activity-level provider rather than a component method, unlike the meeting
      // list fragments above.
      UserMeetingListOtherFragment_MembersInjector.injectUserMeetingListOtherFragmentViewModel(instance, activityCImpl.userMeetingListOtherFragmentViewModelProvider.get());
      return instance;
    }

    private UserMeetingListUpcomingFragment injectUserMeetingListUpcomingFragment2(
        UserMeetingListUpcomingFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      UserMeetingListUpcomingFragment_MembersInjector.injectUserMeetingListUpcomingFragmentViewModel(instance, activityCImpl.userMeetingListUpcomingFragmentViewModelProvider.get());
      return instance;
    }

    private ProfileWizardFinalStepFragment injectProfileWizardFinalStepFragment2(
        ProfileWizardFinalStepFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ProfileWizardFinalStepFragment_MembersInjector.injectVm(instance, profileWizardFinalStepFragmentViewModel());
      return instance;
    }

    private ProfileWizardFragment injectProfileWizardFragment2(ProfileWizardFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ProfileWizardFragment_MembersInjector.injectVm(instance, profileWizardFragmentViewModel());
      return instance;
    }

    private RecommendationsFragment injectRecommendationsFragment2(
        RecommendationsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      RecommendationsFragment_MembersInjector.injectVm(instance, recommendationsViewModel());
      return instance;
    }

    private SurveyFragment injectSurveyFragment2(SurveyFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The survey fragment and the poll and question fragments below all read
      // surveyFragmentViewModelProvider from the activity component. Any change to that provider
      // reaches every one of them.
      SurveyFragment_MembersInjector.injectSurveyFragmentViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private PollExtraScreenFragment injectPollExtraScreenFragment2(PollExtraScreenFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The field is named mainViewModel, but it receives the survey fragment view model.
      PollExtraScreenFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private QuestionRateFragment injectQuestionRateFragment2(QuestionRateFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      QuestionRateFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private QuestionRegularFragment injectQuestionRegularFragment2(QuestionRegularFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      QuestionRegularFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private QuestionMultipleFragment injectQuestionMultipleFragment2(
        QuestionMultipleFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      QuestionMultipleFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.surveyFragmentViewModelProvider.get());
      return instance;
    }

    private GridPageFragment injectGridPageFragment2(GridPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Both grid fragments take their view model from agendaGridFragmentViewModelProvider on the
      // activity component.
      GridPageFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.agendaGridFragmentViewModelProvider.get());
      return instance;
    }

    private GridScheduleFragment injectGridScheduleFragment2(GridScheduleFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      GridScheduleFragment_MembersInjector.injectAgendaGridFragmentViewModel(instance, activityCImpl.agendaGridFragmentViewModelProvider.get());
      // The delegate and the pager adapter are produced by this component, while the view model
      // and localViewModelProvider come from the activity component.
      GridScheduleFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMyScheduleDelegate());
      GridScheduleFragment_MembersInjector.injectAdapter(instance, schedulePagerAdapter());
      // The fragment is given the activity component's localViewModelProvider() result itself, not
      // a value obtained from it.
      GridScheduleFragment_MembersInjector.injectLocalViewModelProvider(instance, activityCImpl.localViewModelProvider());
      return instance;
    }

    /**
     * This is a single Provider class whose behaviour depends on the numeric id given at
     * construction, so one type serves several bindings.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed when the provider is built and picks one binding. Ids 0 to 3 each return
        // an assisted factory, and any other id throws AssertionError, so a new binding needs a
        // new case here.
        switch (id) {
          case 0: // cc.dranovik.app.altagenda.myschedule.MyAltAgendaPagerAdapter.DranovikViewModelFactory 
          // Each get() returns a new anonymous factory. Callers that need to compare factory
          // instances should hold on to the one they received rather than calling get() again.
          return (T) new MyAltAgendaPagerAdapter.DranovikViewModelFactory() {
            @Override
            public MyAltAgendaPagerAdapter createAltAgendaPagerAdapter(
                FragmentManager childFragmentManager, Event event, boolean mySchedule,
                List<? extends AltAgendaPageViewModel> days, boolean activitiesOnly) {
              // The DataManager is fetched each time an adapter is created, not when the factory
              // is made. Each adapter therefore receives whatever dataManagerProvider yields at
              // that moment.
              return new MyAltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 1: // cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor.AssistedFactoryOpenPdfExecutor 
          return (T) new OpenPdfExecutor.AssistedFactoryOpenPdfExecutor() {
            @Override
            public OpenPdfExecutor create(Fragment hostFragment) {
              // The host fragment comes from the caller at creation time, while the DataManager is
              // filled in here, so callers of create pass only the fragment.
              return new OpenPdfExecutor(hostFragment, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 2: // cc.dranovik.app.ui.fragments.activities.EventActivitiesPagerAdapter.DranovikViewModelFactory 
          return (T) new EventActivitiesPagerAdapter.DranovikViewModelFactory() {
            @Override
            public EventActivitiesPagerAdapter createAltAgendaPagerAdapter(
                FragmentManager childFragmentManager, Event event, boolean mySchedule,
                List<? extends AltAgendaPageViewModel> days, boolean activitiesOnly) {
              return new EventActivitiesPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, singletonCImpl.dataManagerProvider.get());
            }
          };

          case 3: // cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter.DranovikViewModelFactory 
          return (T) new AltAgendaPagerAdapter.DranovikViewModelFactory() {
            @Override
            public AltAgendaPagerAdapter createAltAgendaPagerAdapter(
                FragmentManager childFragmentManager, Event event, boolean mySchedule,
                List<? extends AltAgendaPageViewModel> days, boolean activitiesOnly) {
              return new AltAgendaPagerAdapter(childFragmentManager, event, mySchedule, days, activitiesOnly, singletonCImpl.dataManagerProvider.get());
            }
          };

          // Reaching this means a SwitchingProvider was built with an id that has no case above.
          // The id is included in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // This builder collects the one Fragment needed to build a FragmentCImpl under the given
  // singleton, retained and activity components.
  private static final class FragmentCBuilder implements NewAppController_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * The parent components are fixed at construction. Only the fragment is supplied afterwards
     * through fragment().
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here, at the setter, instead of surfacing later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.FragmentC build() {
      // This fails if fragment() was never called, so a component is never built without its
      // Fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
