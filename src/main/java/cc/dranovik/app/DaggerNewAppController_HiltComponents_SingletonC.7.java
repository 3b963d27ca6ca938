package cc.dranovik.app;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers;
import cc.dranovik.app.deeplinks.DeepLinkHandlerActivity;
import cc.dranovik.app.deeplinks.DeepLinkHandlerActivity_MembersInjector;
import cc.dranovik.app.di.DataManagerModule_ProvideInsetViewHelperFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideLinkedinLoginHelperFactory;
import cc.dranovik.app.ui.activities.AboutActivity;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.EventActivity_MembersInjector;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.ui.activities.DranovikActivity_MembersInjector;
import cc.dranovik.app.ui.activities.MyEventsActivity;
import cc.dranovik.app.ui.activities.UpdateNeededActivity;
import cc.dranovik.app.ui.activities.UpdateNeededActivity_MembersInjector;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity_MembersInjector;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity_MembersInjector;
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity;
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivityViewModel;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity_MembersInjector;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.mytickets.TicketListAdapter;
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity;
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity_MembersInjector;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity_MembersInjector;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity_MembersInjector;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity_MembersInjector;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity_MembersInjector;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersViewModel;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity_MembersInjector;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.eventlist.EventListActivity;
import cc.dranovik.app.ui.eventlist.EventListActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotosActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity_MembersInjector;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendActivity;
import cc.dranovik.app.ui.friends.FriendsActivity;
import cc.dranovik.app.ui.location.LocationActivity;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity;
import cc.dranovik.app.ui.recommendations.RecommendationsActivity;
import cc.dranovik.app.ui.survay.SurveyActivity;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the component implementations for the application graph. Each nested component keeps
 * references to its parent components and resolves bindings through them.
 */
public final class DaggerNewAppController_HiltComponents_SingletonC {
  /**
   * Component for a single activity. Singleton bindings are reached through singletonCImpl, and
   * retained-scope bindings through activityRetainedCImpl.
   */
  private static final class ActivityCImpl extends NewAppController_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A self-reference handed to the fragment and view builders, so child components are parented
     * to this activity's component and not to a new one.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * These provider fields are not final and get no value at declaration. They must be assigned
     * before any inject or get method reads them, or get() throws a NullPointerException.
     */
    private Provider<ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel> assistedFactoryScheduledUsersViewModelProvider;

    private Provider<TicketListAdapter.AdapterFactory> adapterFactoryProvider;

    private Provider<EventActivityViewModel> eventActivityViewModelProvider;

    private Provider<LauncherActivityViewModel> launcherActivityViewModelProvider;

    private Provider<MeetingListOtherFragmentViewModel> meetingListOtherFragmentViewModelProvider;

    private Provider<MeetingListUpcomingFragmentViewModel> meetingListUpcomingFragmentViewModelProvider;

    @Override
    public void injectFacebookFriendsActivity(FacebookFriendsActivity facebookFriendsActivity) {
      // Each public inject method delegates to a private injectX2 helper that sets the fields and
      // returns the same instance.
      injectFacebookFriendsActivity2(facebookFriendsActivity);
    }

    @Override
    public void injectRecommendActivity(RecommendActivity recommendActivity) {
      injectRecommendActivity2(recommendActivity);
    }

    @Override
    public void injectFriendsActivity(FriendsActivity friendsActivity) {
      injectFriendsActivity2(friendsActivity);
    }

    @Override
    public void injectLocationActivity(LocationActivity locationActivity) {
      injectLocationActivity2(locationActivity);
    }

    @Override
    public void injectChooseMeetingParticipantActivity(
        ChooseMeetingParticipantActivity chooseMeetingParticipantActivity) {
      injectChooseMeetingParticipantActivity2(chooseMeetingParticipantActivity);
    }

    @Override
    public void injectCreateMeetingInvitationActivity(
        CreateMeetingInvitationActivity createMeetingInvitationActivity) {
      injectCreateMeetingInvitationActivity2(createMeetingInvitationActivity);
    }

    @Override
    public void injectMeetingInvitationActivity(
        MeetingInvitationActivity meetingInvitationActivity) {
      injectMeetingInvitationActivity2(meetingInvitationActivity);
    }

    @Override
    public MeetingListFragmentViewModel getMeetingListFragmentViewModel() {
      // Every call builds a new MeetingListFragmentViewModel with its own SwipeRefreshViewModel.
      // The upcoming and other child view models come from the same providers the two getters
      // below use. Whether the parent shares them with those getters depends on how those
      // providers are scoped.
      return new MeetingListFragmentViewModel(singletonCImpl.dataManagerProvider.get(), meetingListUpcomingFragmentViewModelProvider.get(), meetingListOtherFragmentViewModelProvider.get(), new SwipeRefreshViewModel());
    }

    @Override
    public MeetingListOtherFragmentViewModel getMeetingListOtherFragmentViewModel() {
      return meetingListOtherFragmentViewModelProvider.get();
    }

    @Override
    public MeetingListUpcomingFragmentViewModel getMeetingListUpcomingFragmentViewModel() {
      return meetingListUpcomingFragmentViewModelProvider.get();
    }

    @Override
    public void injectUserMeetingListActivity(UserMeetingListActivity userMeetingListActivity) {
      injectUserMeetingListActivity2(userMeetingListActivity);
    }

    @Override
    public void injectRecommendationsActivity(RecommendationsActivity recommendationsActivity) {
      injectRecommendationsActivity2(recommendationsActivity);
    }

    @Override
    public void injectSurveyActivity(SurveyActivity surveyActivity) {
      injectSurveyActivity2(surveyActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // An empty key set is passed, so the internal factory has no keyed view models from this
      // component. A new ViewModelCBuilder is created on each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // An empty set of view-model keys, matching the empty set given to the factory above.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call. The retained component is passed so view models built
      // from it share retained-scope bindings.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder receives this activity's component, so fragments can resolve
      // activity-level bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private CreateChatWithManyUsers injectCreateChatWithManyUsers2(
        CreateChatWithManyUsers instance) {
      // Only the data manager is set, through the DranovikActivity injector. No screen-specific
      // fields are injected here.
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private DeepLinkHandlerActivity injectDeepLinkHandlerActivity2(DeepLinkHandlerActivity instance) {
      // Uses the DeepLinkHandlerActivity injector for the data manager, not the DranovikActivity
      // one.
      DeepLinkHandlerActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private AboutActivity injectAboutActivity2(AboutActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private EventActivity injectEventActivity2(EventActivity instance) {
      // The inherited data manager field is set first, then the subclass's own view-model field.
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      EventActivity_MembersInjector.injectVm(instance, eventActivityViewModelProvider.get());
      return instance;
    }

    private DranovikActivity injectDranovikActivity2(DranovikActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private MyEventsActivity injectMyEventsActivity2(MyEventsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private UpdateNeededActivity injectUpdateNeededActivity2(UpdateNeededActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      UpdateNeededActivity_MembersInjector.injectVm(instance, updateNeededViewModel());
      return instance;
    }

    private UserDetailsActivity injectUserDetailsActivity2(UserDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      UserDetailsActivity_MembersInjector.injectViewModel(instance, userDetailsViewModel());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity2(BlockedUsersActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BlockedUsersActivity_MembersInjector.injectVm(instance, blockedUsersViewModel());
      // The inset helper comes from a static module method and does not go through a provider
      // field on this component.
      BlockedUsersActivity_MembersInjector.injectInsetViewHelper(instance, DataManagerModule_ProvideInsetViewHelperFactory.provideInsetViewHelper());
      return instance;
    }

    private ReportUserActivity injectReportUserActivity2(ReportUserActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // ReportUserActivity gets two view models. The ReportAbuseActivity injector fills the
      // inherited vm field, and its own injector fills reportUserViewModel. Both must be set.
      ReportAbuseActivity_MembersInjector.injectVm(instance, reportAbuseViewModel());
      ReportUserActivity_MembersInjector.injectReportUserViewModel(instance, reportUserViewModel());
      return instance;
    }

    private ConversationsActivity injectConversationsActivity2(ConversationsActivity instance) {
      // Here the view model is set before the data manager, and both go through
      // ConversationsActivity's own injector.
      ConversationsActivity_MembersInjector.injectVm(instance, conversationsViewModel());
      ConversationsActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private AccountSettingsActivity injectAccountSettingsActivity2(AccountSettingsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      AccountSettingsActivity_MembersInjector.injectVm(instance, accountSettingsActivityViewModel());
      return instance;
    }

    private ProfileEditActivity injectProfileEditActivity2(ProfileEditActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ProfileEditActivity_MembersInjector.injectVm(instance, profileEditViewModel());
      return instance;
    }

    private EventChatActivity injectEventChatActivity2(EventChatActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      EventChatActivity_MembersInjector.injectVm(instance, eventChatViewModel());
      return instance;
    }

    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      // LauncherActivity gets six fields. The LinkedIn helper comes from a static module call, the
      // Facebook helper from a singleton component method, and the view model from this
      // component's launcher provider.
      LauncherActivity_MembersInjector.injectLinkedInLoginHelper(instance, DataManagerModule_ProvideLinkedinLoginHelperFactory.provideLinkedinLoginHelper());
      LauncherActivity_MembersInjector.injectFacebookLoginHelper(instance, singletonCImpl.facebookLoginHelper());
      LauncherActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      LauncherActivity_MembersInjector.injectVm(instance, launcherActivityViewModelProvider.get());
      LauncherActivity_MembersInjector.injectSmartLockManager(instance, smartLock());
      LauncherActivity_MembersInjector.injectToolbarAnimator(instance, toolbarAnimator());
      return instance;
    }

    private LectureDetailsActivity injectLectureDetailsActivity2(LectureDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      LectureDetailsActivity_MembersInjector.injectVm(instance, lectureDetailsViewModel());
      return instance;
    }

    private LiveQuestionsActivity injectLiveQuestionsActivity2(LiveQuestionsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      LiveQuestionsActivity_MembersInjector.injectVm(instance, liveQuestionsActivityViewModel());
      return instance;
    }

    private MyTicketsActivity injectMyTicketsActivity2(MyTicketsActivity instance) {
      // MyTicketsActivity gets no data manager. It gets a resources manager from the singleton
      // provider and an adapter factory from this component's provider.
      MyTicketsActivity_MembersInjector.injectVm(instance, myTicketsActivityViewModel());
      MyTicketsActivity_MembersInjector.injectResourcesManager(instance, singletonCImpl.provideResourceManagerProvider.get());
      MyTicketsActivity_MembersInjector.injectAdapterFactory(instance, adapterFactoryProvider.get());
      return instance;
    }

    private NewConversationActivity injectNewConversationActivity2(NewConversationActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NewConversationActivity_MembersInjector.injectVm(instance, newConversationViewModel());
      return instance;
    }

    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NotificationsActivity_MembersInjector.injectViewModel(instance, notificationsViewModel());
      return instance;
    }

    private QrScannerActivity injectQrScannerActivity2(QrScannerActivity instance) {
      // Only the data manager is set, through QrScannerActivity's own injector.
      QrScannerActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ReportAbuseActivity injectReportAbuseActivity2(ReportAbuseActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ReportAbuseActivity_MembersInjector.injectVm(instance, reportAbuseViewModel());
      return instance;
    }

    private ScheduledUsersActivity injectScheduledUsersActivity2(ScheduledUsersActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The vm field receives the assisted factory from its provider, not a view model.
      ScheduledUsersActivity_MembersInjector.injectVm(instance, assistedFactoryScheduledUsersViewModelProvider.get());
      return instance;
    }

    private ConversationSingleActivity injectConversationSingleActivity2(
        ConversationSingleActivity instance) {
      // ConversationSingleActivity gets its view model first, then the data manager and the chat
      // details screen, all through its own injector.
      ConversationSingleActivity_MembersInjector.injectVm(instance, conversationSingleViewModel());
      ConversationSingleActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ConversationSingleActivity_MembersInjector.injectChatDetailsScreen(instance, chatDetailsScreen());
      return instance;
    }

    private SpeakerDetailsActivity injectSpeakerDetailsActivity2(SpeakerDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The view model goes into a field named speakerDetailsViewModel and not vm, so this
      // injector method differs from the others.
      SpeakerDetailsActivity_MembersInjector.injectSpeakerDetailsViewModel(instance, speakerDetailsViewModel());
      return instance;
    }

    private EventListActivity injectEventListActivity2(EventListActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      EventListActivity_MembersInjector.injectVm(instance, eventListActivityViewModel());
      return instance;
    }

    private ExhibitorListAllCategoriesActivity injectExhibitorListAllCategoriesActivity2(
        ExhibitorListAllCategoriesActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ExhibitorListAllCategoriesActivity_MembersInjector.injectVm(instance, exhibitorListAllCategoriesViewModel());
      return instance;
    }

    private ExhibitorPhotosActivity injectExhibitorPhotosActivity2(
        ExhibitorPhotosActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ExhibitorsCategoryListActivity injectExhibitorsCategoryListActivity2(
        ExhibitorsCategoryListActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ExhibitorsCategoryListActivity_MembersInjector.injectVm(instance, exhibitorsCategoryListViewModel());
      // A new SaveRecyclerViewStateDelegate is created on each injection, so every activity
      // instance has its own delegate and no saved list state is shared between instances.
      ExhibitorsCategoryListActivity_MembersInjector.injectRecyclerViewState(instance, new SaveRecyclerViewStateDelegate());
      return instance;
    }

    private ExhibitorsDetailsActivity injectExhibitorsDetailsActivity2(
        ExhibitorsDetailsActivity instance) {
      DranovikActivity_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ExhibitorsDetailsActivity_MembersInjector.injectVm(instance, exhibitorsDetailsViewModel());
      return instance;
    }
  }
}
