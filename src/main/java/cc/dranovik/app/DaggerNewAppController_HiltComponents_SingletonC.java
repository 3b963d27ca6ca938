package cc.dranovik.app;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import cc.dranovik.app.backend.retrofit.DranovikApi;
import cc.dranovik.app.base.toast.ImageApi;
import cc.dranovik.app.di.ApplicationContextModule_ProvideDbFactoryFactory;
import cc.dranovik.app.di.DBFactoryImpl;
import cc.dranovik.app.di.DataManagerModule_ProvideCustomTabsLinkHandlerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideDataManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideDateAndTimeFormatterFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideDbChatFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideDbFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideDranovikApiFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideFacebookLoginHelperFactory;
import cc.dranovik.app.di.DataManagerModule_ProvidePreferencesManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideResourceFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideResourceManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideSecurityManagerFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideStringResourceFactory;
import cc.dranovik.app.di.DataManagerModule_ProvideWebSocketManagerFactory;
import cc.dranovik.app.di.ImageApiModule;
import cc.dranovik.app.di.ImageApiModule_ProvideImageApiFactory;
import cc.dranovik.app.di.TimeModule;
import cc.dranovik.app.di.TimeModule_ProvideTimeManagerFactory;
import cc.dranovik.app.services.ReplyService;
import cc.dranovik.app.services.ReplyService_MembersInjector;
import cc.dranovik.app.ui.activities.lecturedetails.SpeakersView;
import cc.dranovik.app.ui.activities.lecturedetails.SpeakersView_MembersInjector;
import cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver;
import cc.dranovik.app.ui.fragments.RecommendAppChooserBroadcastReceiver_MembersInjector;
import cc.dranovik.app.ui.navigationdrawer.ProfileInfoViewModel;
import cc.dranovik.app.ui.notifications.NotificationChannelManager;
import cc.dranovik.app.ui.views.EventOtherNavigationView;
import cc.dranovik.app.ui.views.EventOtherNavigationView_MembersInjector;
import cc.dranovik.app.ui.views.ExpandableTextView;
import cc.dranovik.app.ui.views.ExpandableTextView_MembersInjector;
import cc.dranovik.app.ui.views.LectureRowView;
import cc.dranovik.app.ui.views.LectureRowView_MembersInjector;
import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.app.ui.views.LoadingView_MembersInjector;
import cc.dranovik.app.ui.views.SpeakerLectureView;
import cc.dranovik.app.ui.views.SpeakerLectureView_MembersInjector;
import cc.dranovik.app.ui.views.drawer.ProfileInfoView;
import cc.dranovik.app.ui.views.drawer.ProfileInfoView_MembersInjector;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBar_MembersInjector;
import cc.dranovik.chat_model.RoomDataBaseHelper;
import cc.dranovik.common.architecture.StringsResource;
import cc.dranovik.common.loginhelper.FacebookLoginHelper;
import cc.dranovik.common.managers.Resource;
import cc.dranovik.common.managers.ResourcesManager;
import cc.dranovik.common.utils.CustomTabsLinkHandler;
import cc.dranovik.common.utils.DateTimeFormatter;
import cc.dranovik.common.websocket.WebSocketManager;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. Bindings wrapped in DoubleCheck are created once per component
 * instance, so every injection point shares the same DataManager, PreferencesManager and so on.
 */
public final class DaggerNewAppController_HiltComponents_SingletonC {
  private DaggerNewAppController_HiltComponents_SingletonC() {
  }

  /**
   * Entry point for building this component; each call returns an independent builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a view component nested under a fragment component, so it keeps references to the
   * singleton, retained, activity and fragment components it sits under.
   */
  private static final class ViewWithFragmentCBuilder implements NewAppController_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here with NullPointerException rather than later at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called, so a component cannot be built
      // without its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds its parent components so bindings can be resolved from any enclosing scope.
   */
  private static final class ViewWithFragmentCImpl extends NewAppController_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds a view component under an activity, not under a fragment; the same rules for view()
   * apply as in the fragment variant.
   */
  private static final class ViewCBuilder implements NewAppController_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view() was not called first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Performs field injection for custom views. Every view receives the same DataManager, because
   * it comes from the singleton's DoubleCheck provider.
   */
  private static final class ViewCImpl extends NewAppController_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectSpeakersView(SpeakersView speakersView) {
      injectSpeakersView2(speakersView);
    }

    @Override
    public void injectEventOtherNavigationView(EventOtherNavigationView eventOtherNavigationView) {
      injectEventOtherNavigationView2(eventOtherNavigationView);
    }

    @Override
    public void injectExpandableTextView(ExpandableTextView expandableTextView) {
      injectExpandableTextView2(expandableTextView);
    }

    @Override
    public void injectLectureRowView(LectureRowView lectureRowView) {
      injectLectureRowView2(lectureRowView);
    }

    @Override
    public void injectLoadingView(LoadingView loadingView) {
      injectLoadingView2(loadingView);
    }

    @Override
    public void injectSpeakerLectureView(SpeakerLectureView speakerLectureView) {
      injectSpeakerLectureView2(speakerLectureView);
    }

    @Override
    public void injectProfileInfoView(ProfileInfoView profileInfoView) {
      injectProfileInfoView2(profileInfoView);
    }

    @Override
    public void injectEventNavigationBar(EventNavigationBar eventNavigationBar) {
      injectEventNavigationBar2(eventNavigationBar);
    }

    /**
     * The public inject methods delegate to these helpers, which set fields through the
     * MembersInjector classes and return the same instance.
     */
    private SpeakersView injectSpeakersView2(SpeakersView instance) {
      SpeakersView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private EventOtherNavigationView injectEventOtherNavigationView2(
        EventOtherNavigationView instance) {
      EventOtherNavigationView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ExpandableTextView injectExpandableTextView2(ExpandableTextView instance) {
      ExpandableTextView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private LectureRowView injectLectureRowView2(LectureRowView instance) {
      LectureRowView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private LoadingView injectLoadingView2(LoadingView instance) {
      LoadingView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private SpeakerLectureView injectSpeakerLectureView2(SpeakerLectureView instance) {
      SpeakerLectureView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    private ProfileInfoView injectProfileInfoView2(ProfileInfoView instance) {
      ProfileInfoView_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      // ProfileInfoView is the only view here that also gets a view model. That view model comes
      // from profileInfoViewModel(), which builds a fresh one on every injection.
      ProfileInfoView_MembersInjector.injectViewModel(instance, profileInfoViewModel());
      return instance;
    }

    private EventNavigationBar injectEventNavigationBar2(EventNavigationBar instance) {
      EventNavigationBar_MembersInjector.injectDataManager(instance, singletonCImpl.dataManagerProvider.get());
      return instance;
    }

    /**
     * Unscoped: each call makes a new ProfileInfoViewModel, so two ProfileInfoView instances never
     * share one, although both wrap the same DataManager.
     */
    private ProfileInfoViewModel profileInfoViewModel() {
      return new ProfileInfoViewModel(singletonCImpl.dataManagerProvider.get());
    }
  }

  /**
   * Both savedStateHandle() and viewModelLifecycle() must be set before build(). A null argument
   * throws NullPointerException immediately.
   */
  private static final class ViewModelCBuilder implements NewAppController_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public NewAppController_HiltComponents.ViewModelC build() {
      // Each missing requirement throws IllegalStateException, checked in this order.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The saved state handle and lifecycle are accepted but not stored, since no view model binding
   * here needs them.
   */
  private static final class ViewModelCImpl extends NewAppController_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // No view models are keyed in this map, so every lookup by class name finds nothing.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  /**
   * Creates and caches the application-wide bindings. The modules are stored before initialize()
   * runs, because SwitchingProvider reads these fields when get() is first called.
   */
  private static final class SingletonCImpl extends NewAppController_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final ImageApiModule imageApiModule;

    private final TimeModule timeModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<ResourcesManager> provideResourceManagerProvider;

    private Provider<DranovikApi> provideDranovikApiProvider;

    private Provider<DBFactoryImpl.DBFactory> dBFactoryProvider;

    private Provider<DatabaseHelper> provideDbProvider;

    private Provider<WebSocketManager> provideWebSocketManagerProvider;

    private Provider<TimeManager> provideTimeManagerProvider;

    private Provider<StringsResource> provideStringResourceProvider;

    private Provider<DataManager> dataManagerProvider;

    private Provider<CustomTabsLinkHandler> provideCustomTabsLinkHandlerProvider;

    private Provider<RoomDataBaseHelper> provideDbChatProvider;

    private Provider<ImageApi> provideImageApiProvider;

    private Provider<DateTimeFormatter> provideDateAndTimeFormatterProvider;

    private Provider<cc.dranovik.common.security.SecurityManager> provideSecurityManagerProvider;

    private Provider<Resource> provideResourceProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ImageApiModule imageApiModuleParam, TimeModule timeModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.imageApiModule = imageApiModuleParam;
      this.timeModule = timeModuleParam;
      initialize(applicationContextModuleParam, imageApiModuleParam, timeModuleParam);

    }

    /**
     * Unscoped: every call builds a new SyncManager. It is only called while creating the
     * DataManager, so in practice one instance exists, owned by that DataManager.
     */
    private SyncManager syncManager() {
      return new SyncManager(provideDbProvider.get(), provideDranovikApiProvider.get(), provideResourceManagerProvider.get(), preferencesManagerProvider.get(), provideWebSocketManagerProvider.get());
    }

    /**
     * Unscoped, like syncManager(). Only the DataManager binding (case 0) calls it.
     */
    private FacebookLoginHelper facebookLoginHelper() {
      return DataManagerModule_ProvideFacebookLoginHelperFactory.provideFacebookLoginHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideStringResourceProvider.get());
    }

    /**
     * The assignment order here does not matter for construction, because SwitchingProvider
     * resolves its dependencies lazily inside get(). All fields must still be assigned before the
     * first get(), and they are, since nothing is requested inside the constructor.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ImageApiModule imageApiModuleParam, final TimeModule timeModuleParam) {
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 2));
      this.provideResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesManager>(singletonCImpl, 3));
      this.provideDranovikApiProvider = DoubleCheck.provider(new SwitchingProvider<DranovikApi>(singletonCImpl, 1));
      // SingleCheck caches its result but does not lock. Under concurrent first access the factory
      // may run more than once, whereas the DoubleCheck providers guarantee a single instance.
      this.dBFactoryProvider = SingleCheck.provider(new SwitchingProvider<DBFactoryImpl.DBFactory>(singletonCImpl, 5));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 4));
      this.provideWebSocketManagerProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketManager>(singletonCImpl, 6));
      this.provideTimeManagerProvider = DoubleCheck.provider(new SwitchingProvider<TimeManager>(singletonCImpl, 7));
      this.provideStringResourceProvider = DoubleCheck.provider(new SwitchingProvider<StringsResource>(singletonCImpl, 8));
      // Requesting this first creates its dependencies through their own cached providers. For
      // example, getDataManager() creates the PreferencesManager via case 2, and a later
      // preferenceManager() call returns that same object.
      this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 0));
      this.provideCustomTabsLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CustomTabsLinkHandler>(singletonCImpl, 9));
      this.provideDbChatProvider = DoubleCheck.provider(new SwitchingProvider<RoomDataBaseHelper>(singletonCImpl, 10));
      this.provideImageApiProvider = DoubleCheck.provider(new SwitchingProvider<ImageApi>(singletonCImpl, 11));
      this.provideDateAndTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<DateTimeFormatter>(singletonCImpl, 12));
      this.provideSecurityManagerProvider = DoubleCheck.provider(new SwitchingProvider<cc.dranovik.common.security.SecurityManager>(singletonCImpl, 13));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<Resource>(singletonCImpl, 14));
    }

    /**
     * Left empty because the application class has no injected members.
     */
    @Override
    public void injectNewAppController(NewAppController newAppController) {
    }

    @Override
    public void injectSyncOnConnectionAvailable(SyncOnConnectionAvailable syncOnConnectionAvailable) {
      injectSyncOnConnectionAvailable2(syncOnConnectionAvailable);
    }

    @Override
    public CustomTabsLinkHandler getLinkHandler() {
      return provideCustomTabsLinkHandlerProvider.get();
    }

    @Override
    public DataManager getDataManager() {
      return dataManagerProvider.get();
    }

    @Override
    public RoomDataBaseHelper chatDatabase() {
      return provideDbChatProvider.get();
    }

    @Override
    public PreferencesManager preferenceManager() {
      return preferencesManagerProvider.get();
    }

    @Override
    public ResourcesManager resourceManager() {
      return provideResourceManagerProvider.get();
    }

    /**
     * Unscoped: a new NotificationChannelManager is made on every call.
     */
    @Override
    public NotificationChannelManager provideNotificationManager() {
      return new NotificationChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public ImageApi getImageApi() {
      return provideImageApiProvider.get();
    }

    /**
     * Unscoped: each call wraps the shared PreferencesManager in a new GlobalExceptionHandler.
     */
    @Override
    public GlobalExceptionHandler getGlobalExceptionHandler() {
      return new GlobalExceptionHandler(preferencesManagerProvider.get());
    }

    @Override
    public DateTimeFormatter getDateAndTimeFormatter() {
      return provideDateAndTimeFormatterProvider.get();
    }

    @Override
    public void injectReplyService(ReplyService replyService) {
      injectReplyService2(replyService);
    }

    @Override
    public void injectRecommendAppChooserBroadcastReceiver(
        RecommendAppChooserBroadcastReceiver recommendAppChooserBroadcastReceiver) {
      injectRecommendAppChooserBroadcastReceiver2(recommendAppChooserBroadcastReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No values are contributed to this set.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The helpers for non-view targets follow the same pattern. Each injects the shared
     * DataManager and returns the instance it was given.
     */
    private SyncOnConnectionAvailable injectSyncOnConnectionAvailable2(
        SyncOnConnectionAvailable instance) {
      SyncOnConnectionAvailable_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      return instance;
    }

    private ReplyService injectReplyService2(ReplyService instance) {
      // ReplyService's chat repository field is filled with the DataManager instance.
      ReplyService_MembersInjector.injectChatRepositoryManager(instance, dataManagerProvider.get());
      return instance;
    }

    private RecommendAppChooserBroadcastReceiver injectRecommendAppChooserBroadcastReceiver2(
        RecommendAppChooserBroadcastReceiver instance) {
      RecommendAppChooserBroadcastReceiver_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
      return instance;
    }

    /**
     * A single class serves every binding. The id picks the factory in get(), and it must match a
     * case below. The ids passed in initialize() are 0 through 14, and any other value throws
     * AssertionError on first get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * Holds no cached value itself; caching comes from the DoubleCheck or SingleCheck wrapper
       * around it.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cc.dranovik.app.DataManager 
          // This is the widest binding. It pulls in cases 1, 2, 3, 4, 6, 7, 8 and 10, plus a new
          // SyncManager that reuses the cached database, API, resources, preferences and websocket
          // instances.
          return (T) DataManagerModule_ProvideDataManagerFactory.provideDataManager(singletonCImpl.provideDranovikApiProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.syncManager(), singletonCImpl.provideDbProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), singletonCImpl.provideWebSocketManagerProvider.get(), singletonCImpl.provideTimeManagerProvider.get(), singletonCImpl.provideStringResourceProvider.get(), singletonCImpl.facebookLoginHelper(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDbChatProvider.get());

          case 1: // cc.dranovik.app.backend.retrofit.DranovikApi 
          // Depends on PreferencesManager and ResourcesManager, so requesting the API first also
          // creates those two singletons.
          return (T) DataManagerModule_ProvideDranovikApiFactory.provideDranovikApi(singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.provideResourceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // cc.dranovik.app.PreferencesManager 
          return (T) DataManagerModule_ProvidePreferencesManagerFactory.providePreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // cc.dranovik.common.managers.ResourcesManager 
          return (T) DataManagerModule_ProvideResourceManagerFactory.provideResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // cc.dranovik.app.DatabaseHelper 
          // Goes through dBFactoryProvider (case 5), which is the SingleCheck binding. The
          // DatabaseHelper itself is cached by DoubleCheck.
          return (T) DataManagerModule_ProvideDbFactory.provideDb(singletonCImpl.dBFactoryProvider.get());

          case 5: // cc.dranovik.app.di.DBFactoryImpl.DBFactory 
          return (T) ApplicationContextModule_ProvideDbFactoryFactory.provideDbFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // cc.dranovik.common.websocket.WebSocketManager 
          // Shares the StringsResource singleton from case 8, as do cases 13 and 14 and the
          // Facebook login helper.
          return (T) DataManagerModule_ProvideWebSocketManagerFactory.provideWebSocketManager(singletonCImpl.provideStringResourceProvider.get());

          case 7: // cc.dranovik.app.TimeManager 
          // Uses the TimeModule instance passed to the constructor rather than only the
          // application context.
          return (T) TimeModule_ProvideTimeManagerFactory.provideTimeManager(singletonCImpl.timeModule);

          case 8: // cc.dranovik.common.architecture.StringsResource 
          return (T) DataManagerModule_ProvideStringResourceFactory.provideStringResource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // cc.dranovik.common.utils.CustomTabsLinkHandler 
          return (T) DataManagerModule_ProvideCustomTabsLinkHandlerFactory.provideCustomTabsLinkHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // cc.dranovik.chat_model.RoomDataBaseHelper 
          return (T) DataManagerModule_ProvideDbChatFactory.provideDbChat(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // cc.dranovik.app.base.toast.ImageApi 
          // Uses the ImageApiModule instance passed to the constructor.
          return (T) ImageApiModule_ProvideImageApiFactory.provideImageApi(singletonCImpl.imageApiModule);

          case 12: // cc.dranovik.common.utils.DateTimeFormatter 
          return (T) DataManagerModule_ProvideDateAndTimeFormatterFactory.provideDateAndTimeFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // cc.dranovik.common.security.SecurityManager 
          return (T) DataManagerModule_ProvideSecurityManagerFactory.provideSecurityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideStringResourceProvider.get());

          case 14: // cc.dranovik.common.managers.Resource 
          return (T) DataManagerModule_ProvideResourceFactory.provideResource(singletonCImpl.provideStringResourceProvider.get());

          // Reached only if an id outside 0 to 14 was passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
