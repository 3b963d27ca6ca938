/*
 * Declares the Dagger component tree that Hilt uses to inject this app, with one singleton root at
 * the top. Under the root sit a service level and an activity-retained level; the retained level
 * has an activity level and a view-model level as children. The activity level in turn has
 * fragment and view levels, and the fragment level has a view-with-fragment level. A parent gets
 * each child through a small module that lists the child in its subcomponents attribute and binds
 * the child's Builder to the matching Hilt builder interface, and Hilt's component managers fetch
 * those builders through entry-point interfaces the parent implements. A child sees all bindings
 * of its ancestors but none of its siblings', and a class is injected only at the level whose
 * nested type implements its injector interface.
 */
package cc.dranovik.app;

import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPageFragment_GeneratedInjector;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment_GeneratedInjector;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment_GeneratedInjector;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsers_GeneratedInjector;
import cc.dranovik.app.deeplinks.DeepLinkHandlerActivity_GeneratedInjector;
import cc.dranovik.app.di.ActivityModule;
import cc.dranovik.app.di.ApiModule;
import cc.dranovik.app.di.ApplicationEntryPoint;
import cc.dranovik.app.di.DataManagerModule;
import cc.dranovik.app.di.DatabaseModule;
import cc.dranovik.app.di.FragmentModule;
import cc.dranovik.app.di.ImageApiModule;
import cc.dranovik.app.di.SmallApplicationEntryPoint;
import cc.dranovik.app.di.StorageModule;
import cc.dranovik.app.di.TimeModule;
import cc.dranovik.app.di.ViewModelBinds;
import cc.dranovik.app.di.ViewModelModule;
import cc.dranovik.app.gallerypinch.GalleryPinchPageFragment_GeneratedInjector;
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment_GeneratedInjector;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsFragment_GeneratedInjector;
import cc.dranovik.app.onlinemeetings.PastOnlineMeetingPageFragment_GeneratedInjector;
import cc.dranovik.app.services.ReplyService_GeneratedInjector;
import cc.dranovik.app.ui.activities.AboutActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.EventActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.DranovikActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.MyEventsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.UpdateNeededActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.VenueGalleryFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.attendedetails.UserDetailsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.blockedusers.BaseBottomSheetDialogFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.blockedusers.BlockedUsersActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserBottomSheet_GeneratedInjector;
import cc.dranovik.app.ui.activities.blockedusers.reportabuse.ReportUserActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.editprofile.AccountSettingsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog_GeneratedInjector;
import cc.dranovik.app.ui.activities.editprofile.ChoosePhotoBottomSheet_GeneratedInjector;
import cc.dranovik.app.ui.activities.editprofile.ProfileEditActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.eventchat.EventChatActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.lecturedetails.LectureDetailsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.lecturedetails.SpeakersView_GeneratedInjector;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment_GeneratedInjector;
import cc.dranovik.app.ui.activities.newconversation.NewConversationActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.notifications.NotificationsActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.reportabuse.ReportAbuseActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.scheduledusers.ScheduledUsersActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.singleconversation.ConversationSingleActivity_GeneratedInjector;
import cc.dranovik.app.ui.activities.singleconversation.MessageDetailsDialogFragmentDranovik_GeneratedInjector;
import cc.dranovik.app.ui.activities.speakerdetails.SpeakerDetailsActivity_GeneratedInjector;
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog_GeneratedInjector;
import cc.dranovik.app.ui.dialogs.QrCodeDialog_GeneratedInjector;
import cc.dranovik.app.ui.dialogs.QrOptionsDialog_GeneratedInjector;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog_GeneratedInjector;
import cc.dranovik.app.ui.eventlist.DiscoverFragment_GeneratedInjector;
import cc.dranovik.app.ui.eventlist.EventListActivity_GeneratedInjector;
import cc.dranovik.app.ui.eventlist.EventsListFragment_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorListAllCategoriesActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragment_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotosActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoryListActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsDetailsActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsLocationActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.NoteDetailsActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.requestmeeting.RequestMeetingActivity_GeneratedInjector;
import cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePicker_GeneratedInjector;
import cc.dranovik.app.ui.facebookfreinds.FacebookFriendsActivity_GeneratedInjector;
import cc.dranovik.app.ui.fragments.AboutFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.BaseDialog_GeneratedInjector;
import cc.dranovik.app.ui.fragments.EventHomeFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.DranovikFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.NewsFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver_GeneratedInjector;
import cc.dranovik.app.ui.fragments.SurveysListFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.altagenda.EventActivitiesPageFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.altagenda.ListAltAgendaPageFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFriendsListFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.attendees.AttendeesListFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.partners.PartnersFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendActivity_GeneratedInjector;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventFragment_GeneratedInjector;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragment_GeneratedInjector;
import cc.dranovik.app.ui.friends.FriendsActivity_GeneratedInjector;
import cc.dranovik.app.ui.friends.UserFriendsFragment_GeneratedInjector;
import cc.dranovik.app.ui.friends.friends.FriendsFragment_GeneratedInjector;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsFragment_GeneratedInjector;
import cc.dranovik.app.ui.location.LocationActivity_GeneratedInjector;
import cc.dranovik.app.ui.location.LocationFragment_GeneratedInjector;
import cc.dranovik.app.ui.meeting.UserProfilePhoneNumberBottomSheet_GeneratedInjector;
import cc.dranovik.app.ui.meeting.choosemeetingpartivipant.ChooseMeetingParticipantActivity_GeneratedInjector;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivity_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinginvitation.MeetingInvitationActivity_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListFragment_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListOtherFragment_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListUpcomingFragment_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListActivity_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListFragment_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListOtherFragment_GeneratedInjector;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListUpcomingFragment_GeneratedInjector;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragment_GeneratedInjector;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragment_GeneratedInjector;
import cc.dranovik.app.ui.recommendations.RecommendationsActivity_GeneratedInjector;
import cc.dranovik.app.ui.recommendations.RecommendationsFragment_GeneratedInjector;
import cc.dranovik.app.ui.survay.SurveyActivity_GeneratedInjector;
import cc.dranovik.app.ui.survay.SurveyFragment_GeneratedInjector;
import cc.dranovik.app.ui.survay.poll.PollExtraScreenFragment_GeneratedInjector;
import cc.dranovik.app.ui.survay.poll.QuestionRateFragment_GeneratedInjector;
import cc.dranovik.app.ui.survay.poll.QuestionRegularFragment_GeneratedInjector;
import cc.dranovik.app.ui.survay.poll.questionmultiple.QuestionMultipleFragment_GeneratedInjector;
import cc.dranovik.app.ui.views.EventOtherNavigationView_GeneratedInjector;
import cc.dranovik.app.ui.views.ExpandableTextView_GeneratedInjector;
import cc.dranovik.app.ui.views.LectureRowView_GeneratedInjector;
import cc.dranovik.app.ui.views.LoadingView_GeneratedInjector;
import cc.dranovik.app.ui.views.SpeakerLectureView_GeneratedInjector;
import cc.dranovik.app.ui.views.drawer.ProfileInfoView_GeneratedInjector;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar_GeneratedInjector;
import cc.dranovik.app.ultimateagenda.GridPageFragment_GeneratedInjector;
import cc.dranovik.app.ultimateagenda.GridScheduleFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder for the nested components and modules; Dagger reads the annotations on each nested
 * type, so moving a module or injector interface to another level means editing that nested type's
 * list, not this class.
 */
public final class NewAppController_HiltComponents {
  /**
   * The empty private constructor keeps the holder from being instantiated; every member is a
   * static nested type used on its own.
   */
  private NewAppController_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApiModule.class,
          DataManagerModule.class,
          DatabaseModule.class,
          ImageApiModule.class,
          TimeModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NewAppController_GeneratedInjector,
      SyncOnConnectionAvailable_GeneratedInjector,
      ApplicationEntryPoint,
      SmallApplicationEntryPoint,
      ReplyService_GeneratedInjector,
      RecommendAppChooserBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {

  }

  /**
   * Listing ServiceC under subcomponents makes it a child of every component that installs this
   * module; only SingletonC does, so ServiceC sees the root's bindings and nothing from the
   * activity branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under Hilt's ServiceComponentBuilder type, which is what
     * SingletonC's ServiceComponentBuilderEntryPoint hands to the service component manager; each
     * build on that builder yields a fresh ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only on SingletonC, so ActivityRetainedC is a direct child of the root and every
   * activity, fragment, view and view-model level below it inherits the root's bindings through
   * it.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained component manager ask the root for an ActivityRetainedComponentBuilder
     * through SingletonC's builder entry point and receive this subcomponent's builder; without
     * this binding the root could not hand out retained components.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Has no modules of its own, so a service injected here gets only root bindings;
   * GcmIntentService is the only service whose injector is listed at this level.
   */
  @Subcomponent
  public abstract static class ServiceC implements GcmIntentService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Declares no methods of its own; every setter and the build method come from
     * ServiceComponentBuilder, so that interface alone fixes what a caller must supply before
     * building.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installs the retained lifecycle module plus the builder modules for ActivityC and ViewModelC,
   * making those two children of this level and siblings of each other, so neither can see the
   * other's bindings. ActivityComponentBuilderEntryPoint is how the activity component manager
   * gets an ActivityC builder from an existing retained component, so an ActivityC is always built
   * beneath one of these.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Built through the binding in ActivityRetainedCBuilderModule; all its methods come from
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only on ActivityRetainedC, so ActivityC sits below the retained level rather than
   * directly under the root.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Makes the ActivityC builder available as ActivityComponentBuilder inside ActivityRetainedC,
     * which is the type its ActivityComponentBuilderEntryPoint returns.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC next to ActivityCBuilderModule, which is what places ViewModelC
   * beside ActivityC instead of under it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the ViewModelC builder to ViewModelComponentBuilder so Hilt's view-model factory can
     * build a ViewModelC from a retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installs only the Hilt view-model factory module. As a child of ActivityRetainedC it sees
   * retained and root bindings, but not the ActivityModule, StorageModule, ViewModelModule or
   * ViewModelBinds bindings listed on ActivityC, so a view-model built here cannot depend on
   * those. ViewModelFactoriesEntryPoint is how the factory reads the view-model bindings out of
   * this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // All methods come from ViewModelComponentBuilder; the binding in ViewModelCBuilderModule is
    // what exposes it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Its modules add activity-level bindings, and FragmentCBuilderModule and ViewCBuilderModule
   * make FragmentC and ViewC its children. Each activity injector listed gives that activity its
   * inject method here. MeetingListFragment.ViewModelEntryPoint is nested in a fragment class but
   * installed at this activity level, so it has to be read from the hosting activity's component.
   * The ViewModel entry points let the activity's default factory be resolved from this component,
   * and the two builder entry points let the fragment and view managers build children from it.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          StorageModule.class,
          ViewModelBinds.class,
          ViewModelModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CreateChatWithManyUsers_GeneratedInjector,
      DeepLinkHandlerActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      EventActivity_GeneratedInjector,
      DranovikActivity_GeneratedInjector,
      MyEventsActivity_GeneratedInjector,
      UpdateNeededActivity_GeneratedInjector,
      UserDetailsActivity_GeneratedInjector,
      BlockedUsersActivity_GeneratedInjector,
      ReportUserActivity_GeneratedInjector,
      ConversationsActivity_GeneratedInjector,
      AccountSettingsActivity_GeneratedInjector,
      ProfileEditActivity_GeneratedInjector,
      EventChatActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      LectureDetailsActivity_GeneratedInjector,
      LiveQuestionsActivity_GeneratedInjector,
      MyTicketsActivity_GeneratedInjector,
      NewConversationActivity_GeneratedInjector,
      NotificationsActivity_GeneratedInjector,
      QrScannerActivity_GeneratedInjector,
      ReportAbuseActivity_GeneratedInjector,
      ScheduledUsersActivity_GeneratedInjector,
      ConversationSingleActivity_GeneratedInjector,
      SpeakerDetailsActivity_GeneratedInjector,
      EventListActivity_GeneratedInjector,
      ExhibitorListAllCategoriesActivity_GeneratedInjector,
      ExhibitorPhotosActivity_GeneratedInjector,
      ExhibitorsCategoryListActivity_GeneratedInjector,
      ExhibitorsDetailsActivity_GeneratedInjector,
      ExhibitorsLocationActivity_GeneratedInjector,
      NoteDetailsActivity_GeneratedInjector,
      RequestMeetingActivity_GeneratedInjector,
      TimeZonePicker_GeneratedInjector,
      FacebookFriendsActivity_GeneratedInjector,
      RecommendActivity_GeneratedInjector,
      FriendsActivity_GeneratedInjector,
      LocationActivity_GeneratedInjector,
      ChooseMeetingParticipantActivity_GeneratedInjector,
      CreateMeetingInvitationActivity_GeneratedInjector,
      MeetingInvitationActivity_GeneratedInjector,
      MeetingListFragment.ViewModelEntryPoint,
      UserMeetingListActivity_GeneratedInjector,
      RecommendationsActivity_GeneratedInjector,
      SurveyActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // All methods come from ActivityComponentBuilder; ActivityRetainedC's entry point returns this
    // builder, so every activity component is created under an existing retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed only on ActivityC, so a fragment component always belongs to one activity component
   * and inherits its bindings along with those of the retained and root levels.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds the FragmentC builder to FragmentComponentBuilder, the type ActivityC's
     * FragmentComponentBuilderEntryPoint returns to the fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, so ViewC is a sibling of FragmentC: views injected there see activity
   * bindings but none from FragmentModule.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes the ViewC builder as ViewComponentBuilder for ActivityC's
     * ViewComponentBuilderEntryPoint; each build gives a new ViewC under the same activity
     * component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Adds FragmentModule and makes ViewWithFragmentC a child. Dialogs and bottom sheets are listed
   * here alongside fragments, so they are injected at fragment level and can use FragmentModule
   * bindings plus all activity, retained and root bindings. A new fragment needs its injector
   * added to this list, or this component has no inject method for it. FragmentEntryPoint lets a
   * fragment's default view-model factory be resolved here.
   */
  @Subcomponent(
      modules = {
          FragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements MyAltAgendaPageFragment_GeneratedInjector,
      MyScheduleAltAgendaContainerFragment_GeneratedInjector,
      CreateChatWithManyUsersFragment_GeneratedInjector,
      GalleryPinchPageFragment_GeneratedInjector,
      IncomingOnlineMeetingPageFragment_GeneratedInjector,
      OnlineMeetingsFragment_GeneratedInjector,
      PastOnlineMeetingPageFragment_GeneratedInjector,
      ExhibitorLocationGalleryFragment_GeneratedInjector,
      VenueGalleryFragment_GeneratedInjector,
      BaseBottomSheetDialogFragment_GeneratedInjector,
      ReportOrBlockUserBottomSheet_GeneratedInjector,
      ChangePasswordDialog_GeneratedInjector,
      ChoosePhotoBottomSheet_GeneratedInjector,
      LoginPageFragment_GeneratedInjector,
      RegisterAdditionalInfoStepPageFragment_GeneratedInjector,
      RegisterEmailStepPageFragment_GeneratedInjector,
      RegisterNameStepFragment_GeneratedInjector,
      LoginStartPageFragment_GeneratedInjector,
      TicketListFragment_GeneratedInjector,
      MessageDetailsDialogFragmentDranovik_GeneratedInjector,
      JoinEventOptionsDialog_GeneratedInjector,
      QrCodeDialog_GeneratedInjector,
      QrOptionsDialog_GeneratedInjector,
      PoiDetailsDialog_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      EventsListFragment_GeneratedInjector,
      ExhibitorPhotoGalleryFragment_GeneratedInjector,
      ExhibitorsAndNotesFragment_GeneratedInjector,
      ExhibitorsCategoriesFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      BaseDialog_GeneratedInjector,
      EventHomeFragment_GeneratedInjector,
      DranovikFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      SurveysListFragment_GeneratedInjector,
      EventActivitiesListFragment_GeneratedInjector,
      AltAgendaContainerFragment_GeneratedInjector,
      EventActivitiesPageFragment_GeneratedInjector,
      ListAltAgendaPageFragment_GeneratedInjector,
      AttendeesFragment_GeneratedInjector,
      AttendeesFriendsListFragment_GeneratedInjector,
      AttendeesListFragment_GeneratedInjector,
      PartnersFragment_GeneratedInjector,
      RecommendEventFragment_GeneratedInjector,
      SpeakersListFragment_GeneratedInjector,
      UserFriendsFragment_GeneratedInjector,
      FriendsFragment_GeneratedInjector,
      FriendsInvitationsFragment_GeneratedInjector,
      LocationFragment_GeneratedInjector,
      UserProfilePhoneNumberBottomSheet_GeneratedInjector,
      MeetingListFragment_GeneratedInjector,
      MeetingListOtherFragment_GeneratedInjector,
      MeetingListUpcomingFragment_GeneratedInjector,
      UserMeetingListFragment_GeneratedInjector,
      UserMeetingListOtherFragment_GeneratedInjector,
      UserMeetingListUpcomingFragment_GeneratedInjector,
      ProfileWizardFinalStepFragment_GeneratedInjector,
      ProfileWizardFragment_GeneratedInjector,
      RecommendationsFragment_GeneratedInjector,
      SurveyFragment_GeneratedInjector,
      PollExtraScreenFragment_GeneratedInjector,
      QuestionRateFragment_GeneratedInjector,
      QuestionRegularFragment_GeneratedInjector,
      QuestionMultipleFragment_GeneratedInjector,
      GridPageFragment_GeneratedInjector,
      GridScheduleFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // All methods come from FragmentComponentBuilder; it is reached only through ActivityC's
    // fragment builder entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed only on FragmentC, so ViewWithFragmentC can see FragmentModule bindings, unlike
   * ViewC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the ViewWithFragmentC builder to ViewWithFragmentComponentBuilder, which FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Has no modules and implements no injector interface, so no view is members-injected at this
   * level; every view injector is on ViewC instead.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * All methods come from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The views listed here, including SpeakersView and the drawer's ProfileInfoView, are injected
   * at activity level, so they can use ActivityC, retained and root bindings but nothing from
   * FragmentModule even when placed inside a fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements SpeakersView_GeneratedInjector,
      EventOtherNavigationView_GeneratedInjector,
      ExpandableTextView_GeneratedInjector,
      LectureRowView_GeneratedInjector,
      LoadingView_GeneratedInjector,
      SpeakerLectureView_GeneratedInjector,
      ProfileInfoView_GeneratedInjector,
      EventNavigationBar_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * All methods come from ViewComponentBuilder; ViewCBuilderModule is what makes this builder
     * reachable from ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }
}
