package cc.dranovik.app;
import cc.dranovik.app.altagenda.myschedule.MyAltAgendaPagerAdapter;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment;
import cc.dranovik.app.altagenda.myschedule.MyScheduleAltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment;
import cc.dranovik.app.createchat.many.CreateChatWithManyUsersFragment_MembersInjector;
import cc.dranovik.app.gallerypinch.GalleryPinchPageFragment;
import cc.dranovik.app.gallerypinch.GalleryPinchPageFragment_MembersInjector;
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment;
import cc.dranovik.app.onlinemeetings.IncomingOnlineMeetingPageFragment_MembersInjector;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsFragment;
import cc.dranovik.app.onlinemeetings.OnlineMeetingsFragment_MembersInjector;
import cc.dranovik.app.onlinemeetings.PastOnlineMeetingPageFragment;
import cc.dranovik.app.onlinemeetings.PastOnlineMeetingPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryFragment;
import cc.dranovik.app.ui.activities.ExhibitorLocationGalleryFragment_MembersInjector;
import cc.dranovik.app.ui.activities.VenueGalleryFragment;
import cc.dranovik.app.ui.activities.VenueGalleryFragment_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.BaseBottomSheetDialogFragment;
import cc.dranovik.app.ui.activities.blockedusers.BaseBottomSheetDialogFragment_MembersInjector;
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlockUserBottomSheet;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialog_MembersInjector;
import cc.dranovik.app.ui.activities.editprofile.ChoosePhotoBottomSheet;
import cc.dranovik.app.ui.activities.editprofile.ChoosePhotoBottomSheet_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment;
import cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment;
import cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment;
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment;
import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageFragment_MembersInjector;
import cc.dranovik.app.ui.activities.launcher.startpage.OpenPdfExecutor;
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment;
import cc.dranovik.app.ui.activities.mytickets.TicketListFragment_MembersInjector;
import cc.dranovik.app.ui.activities.singleconversation.MessageDetailsDialogFragmentDranovik;
import cc.dranovik.app.ui.activities.singleconversation.MessageDetailsDialogFragmentDranovik_MembersInjector;
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog;
import cc.dranovik.app.ui.dialogs.JoinEventOptionsDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.QrCodeDialog;
import cc.dranovik.app.ui.dialogs.QrCodeDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.QrOptionsDialog;
import cc.dranovik.app.ui.dialogs.QrOptionsDialog_MembersInjector;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog;
import cc.dranovik.app.ui.dialogs.poidetails.PoiDetailsDialog_MembersInjector;
import cc.dranovik.app.ui.eventlist.DiscoverFragment;
import cc.dranovik.app.ui.eventlist.DiscoverFragment_MembersInjector;
import cc.dranovik.app.ui.eventlist.EventsListFragment;
import cc.dranovik.app.ui.eventlist.EventsListFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragment;
import cc.dranovik.app.ui.exhibitors.ExhibitorPhotoGalleryFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment;
import cc.dranovik.app.ui.exhibitors.ExhibitorsAndNotesFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment;
import cc.dranovik.app.ui.exhibitors.ExhibitorsCategoriesFragment_MembersInjector;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.fragments.AboutFragment;
import cc.dranovik.app.ui.fragments.BaseDialog;
import cc.dranovik.app.ui.fragments.BaseDialog_MembersInjector;
import cc.dranovik.app.ui.fragments.EventHomeFragment;
import cc.dranovik.app.ui.fragments.EventHomeFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.app.ui.fragments.DranovikFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.NewsFragment;
import cc.dranovik.app.ui.fragments.NewsFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.SurveysListFragment;
import cc.dranovik.app.ui.fragments.SurveysListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesListFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.activities.EventActivitiesPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaPagerAdapter;
import cc.dranovik.app.ui.fragments.altagenda.BaseAltAgendaContainerFragment_MembersInjector;
import cc.dranovik.app.ui.fragments.altagenda.EventActivitiesPageFragment;
import cc.dranovik.app.ui.fragments.altagenda.EventActivitiesPageFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerNewAppController_HiltComponents_SingletonC {
  /**
   * Fragment-level Hilt component. It holds the singleton and activity components so fragment
   * injection can reach their bindings: singletonCImpl for the data manager, activityCImpl for
   * activity-held view model providers and savePDFExecutor().
   */
  private static final class FragmentCImpl extends NewAppController_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * These four provider fields are not final, and every inject method calls get() on them
     * directly. They must be assigned before any fragment is injected, or the call throws
     * NullPointerException.
     */
    private Provider<MyAltAgendaPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider;

    /**
     * The numeric suffix only tells apart three nested types that share the simple name
     * DranovikViewModelFactory. Each belongs to a different pager adapter, and the types are not
     * interchangeable.
     */
    private Provider<EventActivitiesPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider2;

    private Provider<AltAgendaPagerAdapter.DranovikViewModelFactory> dranovikViewModelFactoryProvider3;

    /**
     * One assisted factory type serves the login page, registration email, registration name and
     * login start fragments.
     */
    private Provider<OpenPdfExecutor.AssistedFactoryOpenPdfExecutor> assistedFactoryOpenPdfExecutorProvider;

    /**
     * Every inject method returns the instance it was given, already populated. Members are set in
     * class-hierarchy order: DranovikFragment first, then BaseAltAgendaContainerFragment, then the
     * concrete class. A subclass injector that reads an inherited field therefore finds it already
     * set.
     */
    private MyScheduleAltAgendaContainerFragment injectMyScheduleAltAgendaContainerFragment2(
        MyScheduleAltAgendaContainerFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // switchMySchedule() is called once per injected fragment. The same call appears for the
      // event activities list and alt agenda container fragments, which share this base-class
      // injector.
      BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMySchedule());
      // The view model is fetched from the activity component's provider, not built by a method of
      // this component.
      MyScheduleAltAgendaContainerFragment_MembersInjector.injectMainViewModel(instance, activityCImpl.myScheduleAltAgendaContainerViewModelProvider.get());
      MyScheduleAltAgendaContainerFragment_MembersInjector.injectAdapterFactory(instance, dranovikViewModelFactoryProvider.get());
      return instance;
    }

    private CreateChatWithManyUsersFragment injectCreateChatWithManyUsersFragment2(
        CreateChatWithManyUsersFragment instance) {
      // This fragment gets only its view model, through this component's own method. The data
      // manager is never set here.
      CreateChatWithManyUsersFragment_MembersInjector.injectVm(instance, createChatWithManyUsersViewModel());
      return instance;
    }

    private GalleryPinchPageFragment injectGalleryPinchPageFragment2(
        GalleryPinchPageFragment instance) {
      // GalleryPinchPageFragment sets its data manager through its own injector rather than
      // through DranovikFragment_MembersInjector.
      GalleryPinchPageFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private IncomingOnlineMeetingPageFragment injectIncomingOnlineMeetingPageFragment2(
        IncomingOnlineMeetingPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The incoming, past and overall online meeting fragments all read their view model from the
      // same activity provider, onlineMeetingsActivityViewModelProvider.
      IncomingOnlineMeetingPageFragment_MembersInjector.injectVm(instance, activityCImpl.onlineMeetingsActivityViewModelProvider.get());
      return instance;
    }

    private OnlineMeetingsFragment injectOnlineMeetingsFragment2(OnlineMeetingsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      OnlineMeetingsFragment_MembersInjector.injectVm(instance, activityCImpl.onlineMeetingsActivityViewModelProvider.get());
      return instance;
    }

    private PastOnlineMeetingPageFragment injectPastOnlineMeetingPageFragment2(
        PastOnlineMeetingPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      PastOnlineMeetingPageFragment_MembersInjector.injectVm(instance, activityCImpl.onlineMeetingsActivityViewModelProvider.get());
      return instance;
    }

    private ExhibitorLocationGalleryFragment injectExhibitorLocationGalleryFragment2(
        ExhibitorLocationGalleryFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ExhibitorLocationGalleryFragment_MembersInjector.injectVm(instance, exhibitorLocationGalleryPinchPageViewModel());
      return instance;
    }

    private VenueGalleryFragment injectVenueGalleryFragment2(VenueGalleryFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      VenueGalleryFragment_MembersInjector.injectVm(instance, venueGalleryFragmentViewModel());
      return instance;
    }

    /**
     * Used both for the base bottom sheet itself and, separately, for subclasses such as
     * ReportOrBlockUserBottomSheet that add no members of their own.
     */
    private BaseBottomSheetDialogFragment injectBaseBottomSheetDialogFragment2(
        BaseBottomSheetDialogFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ReportOrBlockUserBottomSheet injectReportOrBlockUserBottomSheet2(
        ReportOrBlockUserBottomSheet instance) {
      // Only the inherited data manager is set. ReportOrBlockUserBottomSheet has no injector of
      // its own here.
      BaseBottomSheetDialogFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ChangePasswordDialog injectChangePasswordDialog2(ChangePasswordDialog instance) {
      // The inherited BaseDialog field is set before the dialog's own view model, following the
      // same superclass-first order.
      BaseDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ChangePasswordDialog_MembersInjector.injectVm(instance, changePasswordDialogViewModel());
      return instance;
    }

    private ChoosePhotoBottomSheet injectChoosePhotoBottomSheet2(ChoosePhotoBottomSheet instance) {
      ChoosePhotoBottomSheet_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private LoginPageFragment injectLoginPageFragment2(LoginPageFragment instance) {
      // The registration and login fragments get no data manager here, only a view model and,
      // except for the additional info step, the PDF executor factory.
      LoginPageFragment_MembersInjector.injectVm(instance, activityCImpl.loginPageViewModelProvider.get());
      LoginPageFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private RegisterAdditionalInfoStepPageFragment injectRegisterAdditionalInfoStepPageFragment2(
        RegisterAdditionalInfoStepPageFragment instance) {
      RegisterAdditionalInfoStepPageFragment_MembersInjector.injectVm(instance, activityCImpl.registerAdditionalInfoStepPageViewModelProvider.get());
      return instance;
    }

    private RegisterEmailStepPageFragment injectRegisterEmailStepPageFragment2(
        RegisterEmailStepPageFragment instance) {
      RegisterEmailStepPageFragment_MembersInjector.injectVm(instance, activityCImpl.registerEmailStepPageViewModelProvider.get());
      RegisterEmailStepPageFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private RegisterNameStepFragment injectRegisterNameStepFragment2(RegisterNameStepFragment instance) {
      RegisterNameStepFragment_MembersInjector.injectVm(instance, activityCImpl.registerNameStepViewModelProvider.get());
      RegisterNameStepFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private LoginStartPageFragment injectLoginStartPageFragment2(LoginStartPageFragment instance) {
      LoginStartPageFragment_MembersInjector.injectVm(instance, loginStartPageViewModel());
      LoginStartPageFragment_MembersInjector.injectExecutorFactory(instance, assistedFactoryOpenPdfExecutorProvider.get());
      return instance;
    }

    private TicketListFragment injectTicketListFragment2(TicketListFragment instance) {
      // Unlike the other fragments, the view model is set before the data manager. Both come from
      // this fragment's own injector, so no superclass ordering applies.
      TicketListFragment_MembersInjector.injectVm(instance, ticketListViewModel());
      TicketListFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // savePDFExecutor() is a method call on the activity component, not a Provider.get(). The
      // same call also serves EventHomeFragment.
      TicketListFragment_MembersInjector.injectSavePDFExecutor(instance, activityCImpl.savePDFExecutor());
      return instance;
    }

    private MessageDetailsDialogFragmentDranovik injectMessageDetailsDialogFragmentDranovik2(
        MessageDetailsDialogFragmentDranovik instance) {
      MessageDetailsDialogFragmentDranovik_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private JoinEventOptionsDialog injectJoinEventOptionsDialog2(JoinEventOptionsDialog instance) {
      // The provider name and the dialog name differ in spelling. Keep the provider name as it
      // stands when editing.
      JoinEventOptionsDialog_MembersInjector.injectVm(instance, activityCImpl.jointEventDialogViewModelProvider.get());
      return instance;
    }

    private QrCodeDialog injectQrCodeDialog2(QrCodeDialog instance) {
      QrCodeDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private QrOptionsDialog injectQrOptionsDialog2(QrOptionsDialog instance) {
      QrOptionsDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private PoiDetailsDialog injectPoiDetailsDialog2(PoiDetailsDialog instance) {
      PoiDetailsDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      PoiDetailsDialog_MembersInjector.injectVm(instance, poiDetailsViewModel());
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      DiscoverFragment_MembersInjector.injectVm(instance, discoverViewModel());
      return instance;
    }

    private EventsListFragment injectEventsListFragment2(EventsListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      EventsListFragment_MembersInjector.injectVm(instance, eventsViewModel());
      return instance;
    }

    private ExhibitorPhotoGalleryFragment injectExhibitorPhotoGalleryFragment2(
        ExhibitorPhotoGalleryFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ExhibitorPhotoGalleryFragment_MembersInjector.injectVm(instance, exhibitorPhotoGalleryFragmentViewModel());
      return instance;
    }

    private ExhibitorsAndNotesFragment injectExhibitorsAndNotesFragment2(
        ExhibitorsAndNotesFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      ExhibitorsAndNotesFragment_MembersInjector.injectVm(instance, exhibitorsAndNotesViewModel());
      // This fragment receives two view models: one for exhibitors and a separate one for notes.
      ExhibitorsAndNotesFragment_MembersInjector.injectNotesViewModel(instance, exhibitorsNotesViewModel());
      // Sets the data manager field declared by ExhibitorsAndNotesFragment, after the
      // DranovikFragment field has already been set above. Both values come from the same
      // singleton provider.
      ExhibitorsAndNotesFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ExhibitorsCategoriesFragment injectExhibitorsCategoriesFragment2(
        ExhibitorsCategoriesFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // A new SaveRecyclerViewStateDelegate is created on every injection, so no two fragment
      // instances share one.
      ExhibitorsCategoriesFragment_MembersInjector.injectDelegate(instance, new SaveRecyclerViewStateDelegate());
      ExhibitorsCategoriesFragment_MembersInjector.injectVm(instance, exhibitorsCategoriesViewModel());
      return instance;
    }

    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Injects only the BaseDialog field. Dialog subclasses with their own members have separate
     * methods that repeat this call first.
     */
    private BaseDialog injectBaseDialog2(BaseDialog instance) {
      BaseDialog_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private EventHomeFragment injectEventHomeFragment2(EventHomeFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      EventHomeFragment_MembersInjector.injectVm(instance, eventHomeFragmentViewModel());
      EventHomeFragment_MembersInjector.injectSavePDFExecutor(instance, activityCImpl.savePDFExecutor());
      return instance;
    }

    /**
     * Used when the fragment's own type is exactly DranovikFragment. Subclasses have their own
     * methods, each repeating this data manager injection.
     */
    private DranovikFragment injectDranovikFragment2(DranovikFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      NewsFragment_MembersInjector.injectVm(instance, newsViewModel());
      return instance;
    }

    private SurveysListFragment injectSurveysListFragment2(SurveysListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      SurveysListFragment_MembersInjector.injectVm(instance, surveysListFragmentViewModel());
      return instance;
    }

    private EventActivitiesListFragment injectEventActivitiesListFragment2(
        EventActivitiesListFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // The event activities list fragment shares BaseAltAgendaContainerFragment's switch delegate
      // injection, but takes its view model from activitiesViewModelProvider.
      BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMySchedule());
      EventActivitiesListFragment_MembersInjector.injectActivitiesViewModel(instance, activityCImpl.activitiesViewModelProvider.get());
      // The adapter factory must be the EventActivitiesPagerAdapter variant. Swapping in one of
      // the other numbered providers fails at compile time because the types differ.
      EventActivitiesListFragment_MembersInjector.injectAdapterFactory(instance, dranovikViewModelFactoryProvider2.get());
      return instance;
    }

    private AltAgendaContainerFragment injectAltAgendaContainerFragment2(
        AltAgendaContainerFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      BaseAltAgendaContainerFragment_MembersInjector.injectSwitchMyScheduleDelegate(instance, switchMySchedule());
      AltAgendaContainerFragment_MembersInjector.injectVmContainer(instance, activityCImpl.altAgendaContainerViewModelProvider.get());
      AltAgendaContainerFragment_MembersInjector.injectAdapterFactory(instance, dranovikViewModelFactoryProvider3.get());
      return instance;
    }

    private EventActivitiesPageFragment injectEventActivitiesPageFragment2(
        EventActivitiesPageFragment instance) {
      DranovikFragment_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // Same activity provider as the event activities list fragment, but this page fragment takes
      // no adapter factory and no switch delegate.
      EventActivitiesPageFragment_MembersInjector.injectVm(instance, activityCImpl.activitiesViewModelProvider.get());
      return instance;
    }
  }
}
