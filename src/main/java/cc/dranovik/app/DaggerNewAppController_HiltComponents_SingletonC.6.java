package cc.dranovik.app;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import cc.dranovik.app.altagenda.AltAgendaContainerViewModel;
import cc.dranovik.app.altagenda.AltAgendaPageViewModel;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerViewModel;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers;
import cc.dranovik.app.deeplinks.DeepLinkHandlerActivity;
import cc.dranovik.app.di.StorageModule;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsActivityViewModel;
import cc.dranovik.app.onlinemeetings.home.LectureOnlineMeetingRowViewModel;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.ui.activities.MyEventsActivity;
import cc.dranovik.app.ui.activities.UpdateNeededActivity;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity;
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel;
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity;
import cc.dranovik.app.ui.activities.mytickets.TicketListAdapter;
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity;
import cc.dranovik.app.ui.dialogs.JointEventDialogViewModel;
import cc.dranovik.app.ui.eventlist.EventListActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotosActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsLocationActivity;
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker;
import cc.dranovik.app.ui.fragments.activities.ActivitiesViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragmentViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragmentViewModel;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberViewModel;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListRowViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.survay.SurveyFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragmentViewModel;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragmentViewModel;
import cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel;
import cc.dranovik.app.ultimateagenda.GridPageViewModel;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.viewmodels.MyTagsViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerNewAppController_HiltComponents_SingletonC {
  /**
   * Activity-level component. Each instance holds its own providers, so a DoubleCheck-wrapped
   * binding below yields one object per ActivityCImpl, not one per app. Calls that need app-wide
   * or retained objects go through the two parent references.
   */
  private static final class ActivityCImpl extends NewAppController_HiltComponents.ActivityC {
    /**
     * Parent components are fixed at construction and passed unchanged into every
     * SwitchingProvider, so all bindings built here share the same singleton and retained graph.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference so providers built in initialize can reach this component's other providers.
     * Being a final field initializer, it is set before any constructor body or initialize runs.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The provider fields are not final because initialize assigns them after construction. Until
     * it has run they are null, and any get() on them throws NullPointerException.
     */
    private Provider<MyTagsViewModel> myTagsViewModelProvider;

    private Provider<EventActivityViewModel> eventActivityViewModelProvider;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

    private Provider<LoginWithOtherAccountViewModel> loginWithOtherAccountViewModelProvider;

    private Provider<RegisterNameStepViewModel> registerNameStepViewModelProvider;

    private Provider<LoginPageViewModel> loginPageViewModelProvider;

    private Provider<RegisterEmailStepPageViewModel> registerEmailStepPageViewModelProvider;

    private Provider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel> assistedFactoryLectureOnlineMeetingRowViewModelProvider;

    private Provider<TicketListAdapter.AdapterFactory> adapterFactoryProvider;

    private Provider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel> assistedFactoryScheduledUsersViewModelProvider;

    private Provider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel> assistedFactoryViewModelProvider;

    private Provider<UserProfilePhoneNumberViewModel> userProfilePhoneNumberViewModelProvider;

    private Provider<MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel> assistedFactoryMeetingListRowViewModelProvider;

    private Provider<MeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider;

    private Provider<MeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider;

    private Provider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider;

    private Provider<AltAgendaPageViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider2;

    private Provider<GridPageViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider3;

    private Provider<QuestionRegularFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider4;

    private Provider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider5;

    private Provider<QuestionRateFragmentViewModel.DranovikViewModelFactory> dranovikViewModelFactoryProvider6;

    private Provider<MyScheduleAltAgendaContainerViewModel> myScheduleAltAgendaContainerViewModelProvider;

    private Provider<OnlineMeetingsActivityViewModel> onlineMeetingsActivityViewModelProvider;

    private Provider<RegisterAdditionalInfoStepPageViewModel> registerAdditionalInfoStepPageViewModelProvider;

    private Provider<JointEventDialogViewModel> jointEventDialogViewModelProvider;

    private Provider<ActivitiesViewModel> activitiesViewModelProvider;

    private Provider<AltAgendaContainerViewModel> altAgendaContainerViewModelProvider;

    private Provider<AttendeesListFragmentViewModel> attendeesListFragmentViewModelProvider;

    private Provider<AttendeesFriendsListFragmentViewModel> attendeesFriendsListFragmentViewModelProvider;

    private Provider<UserMeetingListUpcomingFragmentViewModel> userMeetingListUpcomingFragmentViewModelProvider;

    private Provider<UserMeetingListOtherFragmentViewModel> userMeetingListOtherFragmentViewModelProvider;

    private Provider<SurveyFragmentViewModel> surveyFragmentViewModelProvider;

    private Provider<AgendaGridFragmentViewModel> agendaGridFragmentViewModelProvider;

    /**
     * Fills every provider field once. Wrapping with DoubleCheck or SingleCheck only stores the
     * delegate and builds nothing, so the order of these assignments does not set the order in
     * which objects are created. Thirty-four providers are assigned, using ids 0 to 33, each
     * exactly once. A new binding needs an unused id, and reusing one makes two fields hand out
     * the same kind of object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StorageModule storageModuleParam, final Activity activityParam) {
      // The last argument picks which binding the SwitchingProvider builds, and it need not follow
      // field order: this field takes id 1 while the next takes id 0. DoubleCheck memoizes under a
      // lock, so concurrent first calls still produce a single view model for this component.
      this.myTagsViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyTagsViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.eventActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EventActivityViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // SingleCheck memoizes without locking. Two threads racing on the first get() may each build
      // an instance, and after that one cached value is returned. Switching a binding between
      // SingleCheck and DoubleCheck changes that guarantee.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.launcherActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LauncherActivityViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      // Ids 5 and 4 are swapped relative to the field order here. Renumbering to match the line
      // order would send each provider the other's binding.
      this.loginWithOtherAccountViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginWithOtherAccountViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.registerNameStepViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RegisterNameStepViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.loginPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<LoginPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.registerEmailStepPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RegisterEmailStepPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      // Each assisted factory and adapter factory is cached once per component. The objects they
      // create take runtime arguments, so those objects themselves are not cached here.
      this.assistedFactoryLectureOnlineMeetingRowViewModelProvider = SingleCheck.provider(new SwitchingProvider<LectureOnlineMeetingRowViewModel.AssistedFactoryLectureOnlineMeetingRowViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.adapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<TicketListAdapter.AdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.assistedFactoryScheduledUsersViewModelProvider = SingleCheck.provider(new SwitchingProvider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.assistedFactoryViewModelProvider = SingleCheck.provider(new SwitchingProvider<ChooseMeetingParticipantViewModel.AssistedFactoryViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.userProfilePhoneNumberViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserProfilePhoneNumberViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      // The row factory takes id 14 and the upcoming-list view model after it takes 13. Keep the
      // ids as written even though the lines look out of sequence.
      this.assistedFactoryMeetingListRowViewModelProvider = SingleCheck.provider(new SwitchingProvider<MeetingListRowViewModel.AssistedFactoryMeetingListRowViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      this.meetingListUpcomingFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MeetingListUpcomingFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.meetingListOtherFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MeetingListOtherFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      // Six DranovikViewModelFactory types from different classes share one simple name. The
      // numeric suffix on the field (none, 2 to 6) is the only thing telling them apart, so match
      // on the generic type when editing.
      this.dranovikViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<PollExtraScreenFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.dranovikViewModelFactoryProvider2 = SingleCheck.provider(new SwitchingProvider<AltAgendaPageViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
      this.dranovikViewModelFactoryProvider3 = SingleCheck.provider(new SwitchingProvider<GridPageViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19));
      this.dranovikViewModelFactoryProvider4 = SingleCheck.provider(new SwitchingProvider<QuestionRegularFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
      this.dranovikViewModelFactoryProvider5 = SingleCheck.provider(new SwitchingProvider<QuestionMultipleFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
      this.dranovikViewModelFactoryProvider6 = SingleCheck.provider(new SwitchingProvider<QuestionRateFragmentViewModel.DranovikViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
      // Id 16 appears here, after ids 17 to 22, so the listing order of bindings and the id order
      // diverge again.
      this.myScheduleAltAgendaContainerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MyScheduleAltAgendaContainerViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.onlineMeetingsActivityViewModelProvider = DoubleCheck.provider(new SwitchingProvider<OnlineMeetingsActivityViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23));
      this.registerAdditionalInfoStepPageViewModelProvider = DoubleCheck.provider(new SwitchingProvider<RegisterAdditionalInfoStepPageViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24));
      this.jointEventDialogViewModelProvider = DoubleCheck.provider(new SwitchingProvider<JointEventDialogViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25));
      this.activitiesViewModelProvider = DoubleCheck.provider(new SwitchingProvider<ActivitiesViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26));
      this.altAgendaContainerViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AltAgendaContainerViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27));
      this.attendeesListFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AttendeesListFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28));
      this.attendeesFriendsListFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AttendeesFriendsListFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29));
      this.userMeetingListUpcomingFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserMeetingListUpcomingFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30));
      this.userMeetingListOtherFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<UserMeetingListOtherFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 31));
      this.surveyFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SurveyFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 32));
      this.agendaGridFragmentViewModelProvider = DoubleCheck.provider(new SwitchingProvider<AgendaGridFragmentViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 33));
    }

    /**
     * Each inject override below only forwards to the method of the same name with a 2 suffix.
     * Renaming or removing one side without the other breaks the override or leaves the call
     * unresolved.
     */
    @Override
    public void injectCreateChatWithManyUsers(CreateChatWithManyUsers createChatWithManyUsers) {
      injectCreateChatWithManyUsers2(createChatWithManyUsers);
    }

    @Override
    public void injectDeepLinkHandlerActivity(
        DeepLinkHandlerActivity deepLinkHandlerActivity) {
      injectDeepLinkHandlerActivity2(deepLinkHandlerActivity);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
      injectAboutActivity2(aboutActivity);
    }

    @Override
    public void injectEventActivity(EventActivity eventActivity) {
      // EventActivity injection runs on a component whose eventActivityViewModelProvider is
      // memoized by DoubleCheck, so repeated lookups within this component give the same view
      // model.
      injectEventActivity2(eventActivity);
    }

    @Override
    public void injectDranovikActivity(DranovikActivity dranovikActivity) {
      injectDranovikActivity2(dranovikActivity);
    }

    @Override
    public void injectMyEventsActivity(MyEventsActivity myEventsActivity) {
      injectMyEventsActivity2(myEventsActivity);
    }

    @Override
    public void injectUpdateNeededActivity(UpdateNeededActivity updateNeededActivity) {
      injectUpdateNeededActivity2(updateNeededActivity);
    }

    @Override
    public void injectUserDetailsActivity(UserDetailsActivity userDetailsActivity) {
      injectUserDetailsActivity2(userDetailsActivity);
    }

    @Override
    public void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity2(blockedUsersActivity);
    }

    @Override
    public void injectReportUserActivity(ReportUserActivity reportUserActivity) {
      injectReportUserActivity2(reportUserActivity);
    }

    @Override
    public void injectConversationsActivity(
        ConversationsActivity conversationsActivity) {
      injectConversationsActivity2(conversationsActivity);
    }

    @Override
    public void injectAccountSettingsActivity(
        AccountSettingsActivity accountSettingsActivity) {
      injectAccountSettingsActivity2(accountSettingsActivity);
    }

    @Override
    public void injectProfileEditActivity(ProfileEditActivity profileEditActivity) {
      injectProfileEditActivity2(profileEditActivity);
    }

    @Override
    public void injectEventChatActivity(EventChatActivity eventChatActivity) {
      injectEventChatActivity2(eventChatActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      // LauncherActivity shares this component with the login and registration-step view models.
      // Each of these is DoubleCheck-wrapped, so pages hosted by the same activity see one
      // instance of each.
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectLectureDetailsActivity(LectureDetailsActivity lectureDetailsActivity) {
      injectLectureDetailsActivity2(lectureDetailsActivity);
    }

    @Override
    public void injectLiveQuestionsActivity(LiveQuestionsActivity liveQuestionsActivity) {
      injectLiveQuestionsActivity2(liveQuestionsActivity);
    }

    @Override
    public void injectMyTicketsActivity(MyTicketsActivity myTicketsActivity) {
      // MyTicketsActivity is one candidate user of the adapter factory from
      // adapterFactoryProvider, which is held with SingleCheck rather than DoubleCheck.
      injectMyTicketsActivity2(myTicketsActivity);
    }

    @Override
    public void injectNewConversationActivity(
        NewConversationActivity newConversationActivity) {
      injectNewConversationActivity2(newConversationActivity);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity notificationsActivity) {
      injectNotificationsActivity2(notificationsActivity);
    }

    @Override
    public void injectQrScannerActivity(QrScannerActivity qrScannerActivity) {
      injectQrScannerActivity2(qrScannerActivity);
    }

    @Override
    public void injectReportAbuseActivity(ReportAbuseActivity reportAbuseActivity) {
      injectReportAbuseActivity2(reportAbuseActivity);
    }

    @Override
    public void injectScheduledUsersActivity(
        ScheduledUsersActivity scheduledUsersActivity) {
      // ScheduledUsersActivity relates to assistedFactoryScheduledUsersViewModelProvider, whose
      // factory is cached once while the view models it creates are not.
      injectScheduledUsersActivity2(scheduledUsersActivity);
    }

    @Override
    public void injectConversationSingleActivity(
        ConversationSingleActivity conversationSingleActivity) {
      injectConversationSingleActivity2(conversationSingleActivity);
    }

    @Override
    public void injectSpeakerDetailsActivity(SpeakerDetailsActivity speakerDetailsActivity) {
      injectSpeakerDetailsActivity2(speakerDetailsActivity);
    }

    @Override
    public void injectEventListActivity(EventListActivity eventListActivity) {
      injectEventListActivity2(eventListActivity);
    }

    @Override
    public void injectExhibitorListAllCategoriesActivity(
        ExhibitorListAllCategoriesActivity exhibitorListAllCategoriesActivity) {
      injectExhibitorListAllCategoriesActivity2(exhibitorListAllCategoriesActivity);
    }

    @Override
    public void injectExhibitorPhotosActivity(
        ExhibitorPhotosActivity exhibitorPhotosActivity) {
      injectExhibitorPhotosActivity2(exhibitorPhotosActivity);
    }

    @Override
    public void injectExhibitorsCategoryListActivity(
        ExhibitorsCategoryListActivity exhibitorsCategoryListActivity) {
      injectExhibitorsCategoryListActivity2(exhibitorsCategoryListActivity);
    }

    @Override
    public void injectExhibitorsDetailsActivity(
        ExhibitorsDetailsActivity exhibitorsDetailsActivity) {
      injectExhibitorsDetailsActivity2(exhibitorsDetailsActivity);
    }

    @Override
    public void injectExhibitorsLocationActivity(
        ExhibitorsLocationActivity exhibitorsLocationActivity) {
      injectExhibitorsLocationActivity2(exhibitorsLocationActivity);
    }

    @Override
    public void injectNoteDetailsActivity(NoteDetailsActivity noteDetailsActivity) {
      injectNoteDetailsActivity2(noteDetailsActivity);
    }

    @Override
    public void injectRequestMeetingActivity(
        RequestMeetingActivity requestMeetingActivity) {
      // RequestMeetingActivity and TimeZonePicker below follow the same single-call forwarding.
      // Neither touches the provider fields directly in this class.
      injectRequestMeetingActivity2(requestMeetingActivity);
    }

    @Override
    public void injectTimeZonePicker(TimeZonePicker timeZonePicker) {
      injectTimeZonePicker2(timeZonePicker);
    }
  }
}
