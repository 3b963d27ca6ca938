package cc.dranovik.app;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPagerAdapter;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersViewModel;
import cc.dranovik.app.di.ApiModule_ProvideDranovikApiFactory;
import cc.dranovik.app.di.ApiModule_ProvideWebSocketManagerFactory;
import cc.dranovik.app.di.DBFactoryImpl;
import cc.dranovik.app.di.DataManagerModule_ProvideCustomTabsLinkHandlerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideResourceFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideResourceManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideSecurityManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideStringResourceFactory;
import cc.dranovik.app.di.DatabaseModule_ProvideDbChatFactory;
import cc.dranovik.app.di.DatabaseModule_ProvideDbFactory;
import cc.dranovik.app.di.FragmentModule_ProvideAdapterFragmentFactory;
import cc.dranovik.app.di.FragmentModule_ProvideEventFactory;
import cc.dranovik.app.di.FragmentModule_ProvideSwitchScheduleFactory;
import cc.dranovik.app.di.ImageApiModule_ProvideImageApiFactory;
import cc.dranovik.app.di.TimeModule_ProvideDateAndTimeFormatterFactory;
import cc.dranovik.app.di.TimeModule_ProvideTimeManagerFactory;
import cc.dranovik.app.gallerypinch.VenuePagerAdapter;
import cc.dranovik.app.onlinemeetings.home.AttendeeDescriptionViewModel;
import cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryPinchPageViewModel;
import cc.dranovik.app.ui.activities.GuestBlockedScreenViewModel;
import cc.dranovik.app.ui.activities.VenueGalleryFragment;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel;
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;
import cc.dranovik.app.ui.activities.mytickets.TicketListViewModel;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsViewModel;
import cc.dranovik.app.ui.eventlist.DiscoverViewModel;
import cc.dranovik.app.ui.events.myevents.EventsViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragmentViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesViewModel_Factory;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel;
import cc.dranovik.app.ui.exhibitors.ExhibitorsNotesViewModel_Factory;
import cc.dranovik.app.ui.fragments.EventHomeFragmentViewModel;
import cc.dranovik.app.ui.fragments.EventStatusViewModel;
import cc.dranovik.app.ui.fragments.MainEventRowViewModelNoLabel;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMySchedule;
import cc.dranovik.app.ui.fragments.altagenda.SwitchMyScheduleDelegate;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragmentViewModel;
import cc.dranovik.app.ui.fragments.attendees.AttendeesPageAdapter;
import cc.dranovik.app.ui.fragments.attendees.SetupProfileCardViewModel;
import cc.dranovik.app.ui.fragments.partners.PartnersFragmentViewModel;
import cc.dranovik.app.ui.fragments.recommendedevent.RecommendEventViewModel;
import cc.dranovik.app.ui.fragments.speakers.SpeakersListFragmentViewModel;
import cc.dranovik.app.ui.friends.FriendsActivityViewModel;
import cc.dranovik.app.ui.friends.friends.FriendsViewModel;
import cc.dranovik.app.ui.friends.friendsinvitation.FriendsInvitationsViewModel;
import cc.dranovik.app.ui.location.LocationFragmentAnimationHelper;
import cc.dranovik.app.ui.location.LocationFragmentViewModel;
import cc.dranovik.app.ui.meeting.meetinglist.MeetingListPagerAdapter;
import cc.dranovik.app.ui.meeting.meetinglist.UserMeetingListViewModel;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFinalStepFragmentViewModel;
import cc.dranovik.app.ui.profilewizard.ProfileWizardFragmentViewModel;
import cc.dranovik.app.ui.recommendations.RecommendationsViewModel;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;
import cc.dranovik.app.ui.views.custom_map.CustomMapViewModel;
import cc.dranovik.app.ui.views.poifilterview.PoiFilterViewModel;
import cc.dranovik.app.viewmodels.NewsViewModel;
import cc.dranovik.app.viewmodels.SocialStreamItemsHomeViewModel;
import cc.dranovik.app.viewmodels.SwipeRefreshViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewAppController_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends NewAppController_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each instance serves one binding, chosen by id. get() builds that binding's value on every
     * call. Any reuse of one instance has to come from whoever wraps this provider, not from here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The case numbers must stay in step with the ids the providers were created with. A
        // mismatched id would build and cast the wrong type, and the unchecked cast would only
        // fail later, where the value is used.
        switch (id) {
          case 0:
          // Building the DataManager pulls the API, resource manager, preferences, database, web
          // socket and time providers first. The arguments are positional and must follow the
          // constructor's parameter order.
          return (T) new DataManager(singletonCImpl.provideDranovikApiProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.provideDbProvider.get(), singletonCImpl.provideNotificationManager(), singletonCImpl.provideWebSocketManagerProvider.get(), singletonCImpl.syncManager(), singletonCImpl.provideTimeManagerProvider.get(), singletonCImpl.facebookLoginHelper());

          case 1:
          // The API client depends on the preferences manager and the resource manager, so both
          // are resolved before it.
          return (T) ApiModule_ProvideDranovikApiFactory.provideDranovikApi(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.provideResourceManagerProvider.get());

          case 2:
          return (T) new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) DataManagerModule_ProvideResourceManagerFactory.provideResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          // The database cannot be built without the DB factory from case 5, so that binding must
          // stay registered.
          return (T) DatabaseModule_ProvideDbFactory.provideDb(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dBFactoryProvider.get());

          case 5:
          // A new factory object is returned on each call. Each create call makes a separate
          // DBFactoryImpl for the id it is given.
          return (T) new DBFactoryImpl.DBFactory() {
            @Override
            public DBFactoryImpl create(long id) {
              return new DBFactoryImpl(id);
            }
          }
          ;

          case 6:
          return (T) ApiModule_ProvideWebSocketManagerFactory.provideWebSocketManager(singletonCImpl.provideResourceManagerProvider.get());

          case 7:
          return (T) TimeModule_ProvideTimeManagerFactory.provideTimeManager(singletonCImpl.timeModule);

          case 8:
          return (T) DataManagerModule_ProvideStringResourceFactory.provideStringResource(singletonCImpl.provideResourceManagerProvider.get());

          case 9:
          return (T) DataManagerModule_ProvideCustomTabsLinkHandlerFactory.provideCustomTabsLinkHandler();

          case 10:
          return (T) DatabaseModule_ProvideDbChatFactory.provideDbChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11:
          return (T) ImageApiModule_ProvideImageApiFactory.provideImageApi(singletonCImpl.imageApiModule);

          case 12:
          return (T) TimeModule_ProvideDateAndTimeFormatterFactory.provideDateAndTimeFormatter(singletonCImpl.timeModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13:
          return (T) DataManagerModule_ProvideSecurityManagerFactory.provideSecurityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          return (T) DataManagerModule_ProvideResourceFactory.provideResource(singletonCImpl.provideResourceManagerProvider.get());

          // Reached only for an id that has no case here. It fails fast instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component. It takes its dependencies from the singleton component it was built
   * from.
   */
  private static final class ServiceCImpl extends NewAppController_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectGcmIntentService(GcmIntentService gcmIntentService) {
      injectGcmIntentService2(gcmIntentService);
    }

    /**
     * Sets the DataManager on the service and returns the same instance, so the call can be
     * chained.
     */
    private GcmIntentService injectGcmIntentService2(GcmIntentService instance) {
      GcmIntentService_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Collects the service before building. build() refuses to proceed until service() has been
   * called.
   */
  private static final class ServiceCBuilder implements NewAppController_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, when it is set, rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ServiceC build() {
      // Fails if service() was never called. This keeps every ServiceCImpl tied to an actual
      // service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-scoped component. It holds the singleton, retained-activity and activity components
   * plus the fragment itself, and every helper below draws from these.
   */
  private static final class FragmentCImpl extends NewAppController_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * These provider fields are not final and are not set in the constructor, so they stay null
     * until initialize assigns them.
     */
    private Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider;

    private Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider2;

    private Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> assistedFactoryOpenPdfExecutorProvider;

    private Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider3;

    /**
     * The parent components and the fragment are stored before initialize runs, so they are
     * already in place when it starts.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;

      initialize(fragmentParam);

    }

    private SwitchMySchedule switchMySchedule() {
      return FragmentModule_ProvideSwitchScheduleFactory.provideSwitchSchedule(singletonCImpl.dataManagerProvider.get());
    }

    private CreateChatWithManyUsersViewModel createChatWithManyUsersViewModel() {
      return new CreateChatWithManyUsersViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get());
    }

    /**
     * The adapters below get their FragmentManager from the owning fragment. This ties their pages
     * to that fragment's lifecycle.
     */
    private FragmentManager fragmentManagerQualifierFragmentManager() {
      return FragmentModule_ProvideAdapterFragmentFactory.provideAdapterFragment(fragment);
    }

    /**
     * Each call creates a separate adapter. The gallery view models below therefore never share
     * one.
     */
    private VenuePagerAdapter venuePagerAdapter() {
      return new VenuePagerAdapter(fragmentManagerQualifierFragmentManager());
    }

    /**
     * A new view model is built on every call, with its own VenuePagerAdapter and the activity's
     * progress decorator.
     */
    private ExhibitorLocationGalleryPinchPageViewModel exhibitorLocationGalleryPinchPageViewModel(
        ) {
      return new ExhibitorLocationGalleryPinchPageViewModel(singletonCImpl.dataManagerProvider.get(), venuePagerAdapter(), activityCImpl.progressActionDecorator());
    }

    private VenueGalleryFragment.VenueGalleryFragmentViewModel venueGalleryFragmentViewModel() {
      return new VenueGalleryFragment.VenueGalleryFragmentViewModel(singletonCImpl.dataManagerProvider.get(), venuePagerAdapter(), activityCImpl.progressActionDecorator());
    }

    private ChangePasswordDialogViewModel changePasswordDialogViewModel() {
      return new ChangePasswordDialogViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.passwordStrengthViewModel());
    }

    private LoginStartPageViewModel loginStartPageViewModel() {
      return new LoginStartPageViewModel(activityCImpl.termsOfUserViewModel(), activityCImpl.launcherActivityViewModelProvider.get(), singletonCImpl.dataManagerProvider.get(), activityCImpl.loginPageViewModelProvider.get(), activityCImpl.registerEmailStepPageViewModelProvider.get(), activityCImpl.registerNameStepViewModelProvider.get());
    }

    private TicketListViewModel ticketListViewModel() {
      // Each ticket list gets its own newly created GuestBlockedScreenViewModel rather than a
      // shared one.
      return new TicketListViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideResourceProvider.get(), activityCImpl.myTicketsActivityViewModel(), new GuestBlockedScreenViewModel());
    }

    private PoiDetailsViewModel poiDetailsViewModel() {
      return new PoiDetailsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private DiscoverViewModel discoverViewModel() {
      return new DiscoverViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private EventsViewModel eventsViewModel() {
      return new EventsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ExhibitorPhotoGalleryFragmentViewModel exhibitorPhotoGalleryFragmentViewModel() {
      return new ExhibitorPhotoGalleryFragmentViewModel(singletonCImpl.dataManagerProvider.get(), venuePagerAdapter(), activityCImpl.progressActionDecorator());
    }

    private ExhibitorsCategoriesViewModel exhibitorsCategoriesViewModel() {
      return new ExhibitorsCategoriesViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private ExhibitorsAndNotesViewModel exhibitorsAndNotesViewModel() {
      // Goes through the factory with a freshly built categories view model, so each call also
      // yields a new categories instance.
      return ExhibitorsAndNotesViewModel_Factory.newInstance(exhibitorsCategoriesViewModel());
    }

    private ExhibitorsNotesViewModel exhibitorsNotesViewModel() {
      return ExhibitorsNotesViewModel_Factory.newInstance(singletonCImpl.dataManagerProvider.get());
    }

    private OnlineMeetingsEventHomeViewModel onlineMeetingsEventHomeViewModel() {
      return new OnlineMeetingsEventHomeViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.assistedFactoryLectureOnlineMeetingRowViewModelProvider.get());
    }

    private EventStatusViewModel eventStatusViewModel() {
      return new EventStatusViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private CustomMapViewModel customMapViewModel() {
      return new CustomMapViewModel(singletonCImpl.dataManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get());
    }

    private SocialStreamItemsHomeViewModel socialStreamItemsHomeViewModel() {
      return new SocialStreamItemsHomeViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private MainEventRowViewModelNoLabel mainEventRowViewModelNoLabel() {
      return new MainEventRowViewModelNoLabel(singletonCImpl.dataManagerProvider.get());
    }

    private AttendeeDescriptionViewModel attendeeDescriptionViewModel() {
      return new AttendeeDescriptionViewModel(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Builds a whole tree of child view models on each call. The online meetings, status, map,
     * social stream, row and attendee description models are all new instances. The tags and joint
     * event models come from activity-level providers instead. The argument order must match the
     * constructor.
     */
    private EventHomeFragmentViewModel eventHomeFragmentViewModel() {
      return new EventHomeFragmentViewModel(singletonCImpl.dataManagerProvider.get(), onlineMeetingsEventHomeViewModel(), eventStatusViewModel(), activityCImpl.myTagsViewModelProvider.get(), customMapViewModel(), socialStreamItemsHomeViewModel(), mainEventRowViewModelNoLabel(), activityCImpl.jointEventDialogViewModelProvider.get(), attendeeDescriptionViewModel(), singletonCImpl.provideDateAndTimeFormatterProvider.get(), singletonCImpl.provideStringResourceProvider.get());
    }

    /**
     * The event is resolved from the fragment on each call. Every view model that takes it
     * receives whatever event this fragment supplies at that moment.
     */
    private Event fragmentEventQualifierEvent() {
      return FragmentModule_ProvideEventFactory.provideEvent(singletonCImpl.dataManagerProvider.get(), fragment);
    }

    private NewsViewModel newsViewModel() {
      return new NewsViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private SurveysListFragmentViewModel surveysListFragmentViewModel() {
      return new SurveysListFragmentViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private SetupProfileCardViewModel setupProfileCardViewModel() {
      return new SetupProfileCardViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private AttendeesFragmentViewModel attendeesFragmentViewModel() {
      // The attendees view model receives its own new profile card view model.
      return new AttendeesFragmentViewModel(singletonCImpl.dataManagerProvider.get(), setupProfileCardViewModel());
    }

    /**
     * The list and friends-list view models come from activity-level providers. Two calls may
     * therefore hand over the same child instances, unlike the fragment manager, which comes from
     * this fragment.
     */
    private AttendeesPageAdapter attendeesPageAdapter() {
      return new AttendeesPageAdapter(singletonCImpl.dataManagerProvider.get(), fragmentManagerQualifierFragmentManager(), activityCImpl.attendeesListFragmentViewModelProvider.get(), activityCImpl.attendeesFriendsListFragmentViewModelProvider.get());
    }

    private PartnersFragmentViewModel partnersFragmentViewModel() {
      return new PartnersFragmentViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private RecommendEventViewModel recommendEventViewModel() {
      return new RecommendEventViewModel(singletonCImpl.dataManagerProvider.get(), fragmentEventQualifierEvent());
    }

    private SpeakersListFragmentViewModel speakersListFragmentViewModel() {
      return new SpeakersListFragmentViewModel(fragmentEventQualifierEvent(), singletonCImpl.dataManagerProvider.get());
    }

    private FriendsViewModel friendsViewModel() {
      return new FriendsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private FriendsActivityViewModel friendsActivityViewModel() {
      // The friends activity view model wraps a newly built FriendsViewModel on each call.
      return new FriendsActivityViewModel(singletonCImpl.dataManagerProvider.get(), friendsViewModel());
    }

    private FriendsInvitationsViewModel friendsInvitationsViewModel() {
      return new FriendsInvitationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private PoiFilterViewModel poiFilterViewModel() {
      return new PoiFilterViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private LocationFragmentViewModel locationFragmentViewModel() {
      // Each location view model gets its own new POI filter view model.
      return new LocationFragmentViewModel(singletonCImpl.dataManagerProvider.get(), poiFilterViewModel());
    }

    private LocationFragmentAnimationHelper locationFragmentAnimationHelper() {
      return new LocationFragmentAnimationHelper(singletonCImpl.dataManagerProvider.get());
    }

    private MeetingListPagerAdapter meetingListPagerAdapter() {
      return new MeetingListPagerAdapter(fragmentManagerQualifierFragmentManager(), singletonCImpl.dataManagerProvider.get());
    }

    private UserMeetingListViewModel userMeetingListViewModel() {
      // The upcoming and other list models come from the activity's providers. The swipe refresh
      // model is always created new here.
      return new UserMeetingListViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.userMeetingListUpcomingFragmentViewModelProvider.get(), activityCImpl.userMeetingListOtherFragmentViewModelProvider.get(), new SwipeRefreshViewModel());
    }

    private ProfileWizardFinalStepFragmentViewModel profileWizardFinalStepFragmentViewModel() {
      // The photo helper is taken from the activity component, so the final wizard step works
      // through the activity's helper.
      return new ProfileWizardFinalStepFragmentViewModel(singletonCImpl.dataManagerProvider.get(), activityCImpl.editUserPhotoHelper());
    }

    private ProfileWizardFragmentViewModel profileWizardFragmentViewModel() {
      return new ProfileWizardFragmentViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private RecommendationsViewModel recommendationsViewModel() {
      return new RecommendationsViewModel(singletonCImpl.dataManagerProvider.get());
    }

    private SwitchMyScheduleDelegate switchMyScheduleDelegate() {
      return new SwitchMyScheduleDelegate(singletonCImpl.dataManagerProvider.get());
    }
  }
}
