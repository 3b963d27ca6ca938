/*
 * Backs the screen for a single event. It finds the event in the start bundle, the memory cache or
 * a network reload, and checks it with the security manager's jailbreak check before using it. The
 * event then goes to the navigation bar, QR-code and tag view models. Attaching a navigator reads
 * whatever event and bundle handleStartBundle or restoreInstanceState has set, and uses them to
 * decide on bus subscriptions, the splash screen, the tags dialog and social-stream sync.
 * Navigation requests go through onNavigationEvent, which may park a tab in pendingAction until
 * refreshEvent delivers a full event to onEventReceived, which then replays the tab. Changes are
 * reported to the caller through setEventChanged, and QR scans come back through onActivityResult
 * into qrCodeAction.
 */
package cc.dranovik.app.viewmodels;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;

import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.PreferencesManager;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.EventKt;
import cc.dranovik.app.backend.models.QrCodeActionResponse;
import cc.dranovik.app.backend.models.QrSpot;
import cc.dranovik.app.backend.models.stats.StatBuilder;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.activities.qrscanner.QrScannerActivity;
import cc.dranovik.app.ui.eventlist.EventListActivityViewModelKt;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaContainerFragmentKt;
import cc.dranovik.app.ui.navigationdrawer.NavigationDrawerViewModel;
import cc.dranovik.app.ui.views.navigationbar.EventNavigationBarViewModel;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.base.BusEvent;
import cc.dranovik.common.exceptions.ApiError;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.BaseViewModel;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;
import com.evvalia.sis.DranovikApp.SisFactoryDranovikApp;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class EventActivityViewModel extends BaseViewModel {

    public static final int JOIN_QR = 1;
    public static final int REQUEST_CODE_EVENT = 4;
    public static final int RESULT_ATTENDEE_CHANGED = 555;
    public static final int SOCIAL_STREAM_ITEMS_COUNT = 200;

    private final QrCodeViewModel qrCodeViewModel;
    private final DataManager dataManager;
    private final ProgressActionDecorator actionDecorator;
    private final cc.dranovik.common.security.SecurityManager securityManager;
    /**
     * Set from outside. When it is non-null at attach time, the QR spot list is opened and the
     * spot dialog is shown, after which the field is cleared so this happens only once.
     */
    private QrSpot qrSpot;
    public NavigationDrawerViewModel viewModelNavigationDrawer;
    public MyTagsViewModel myTagsViewModel;
    public final TotalNotificationCountViewModel totalNotificationCountViewModel;
    public final EventNavigationBarViewModel navigationViewModel;

    /**
     * A tab that was requested before a full event was loaded, or that the menu may not show yet.
     * onEventReceived replays it once and clears it, and while it is non-null onNavigationEvent
     * keeps reloading the event.
     */
    private NavigationItem.Type pendingAction = null;
    private boolean jailBreakUserDecide;
    /**
     * Toolbar alpha set through setToolbarAlpha. On HOME a value of 0 removes the toolbar
     * elevation.
     */
    private int alpha;
    /**
     * Put into the social stream fragment bundle on the next SOCIAL_STREAM navigation, then reset
     * to -1.
     */
    public long socialStreamTimestamp;
    public Event event;
    /**
     * Taken from the EVENT_SURVEY extra of the start bundle. It is -1 when the key is present but
     * holds no long value.
     */
    long lastPollId;
    /**
     * Start bundle kept when it carried an event, so that the onContinue path after a jailbreak
     * prompt can run handleStartBundle again with it.
     */
    private Bundle bundle;
    /**
     * Id used while no event is held; -1 means no id is known yet. getEventId prefers the held
     * event's id.
     */
    private long eventId = -1;
    /**
     * Keeps the tags dialog to a single showing per view model unless it is reset through
     * setShowedTagsDialog.
     */
    private boolean showedTagsDialog = false;
    /**
     * Whether a non-default user was stored at save time. restoreInstanceState reloads the event
     * when a user has logged in since then.
     */
    private boolean wasUser;
    /**
     * Set at attach time when the user is authenticated. onResume consumes it to request the
     * notifications permission.
     */
    private boolean tryRequestNotificationsPermission;
    /**
     * Once a splash screen has been shown, onResume skips the notifications permission request.
     */
    private boolean displaySplashScreen;
    /**
     * Each of these subscriptions is disposed before it is replaced, so at most one user load, one
     * event load and one social stream sync run at a time.
     */
    private Disposable userSubscription;
    private Disposable eventSubscription;
    private Disposable socketSubscribe;
    /**
     * Pending request for the tags dialog, set from the start bundle. showTagsDialog retries it at
     * attach and after each received event, and clears it once its early checks pass.
     */
    private boolean showTagsDialog;

    public Event getEvent() {
        return event;
    }

    /**
     * Stores the event, passes it to the navigation bar and notifies every bound property, so the
     * title, elevation and progress visibility are read again.
     */
    public void setEvent(Event event) {
        this.event = event;
        navigationViewModel.setEvent(event);
        notifyChange();
    }

    /**
     * Listens to the navigation bar's current item. Selecting HOME reloads the event, and every
     * change re-notifies the title and toolbar elevation bindings, because both depend on that
     * item.
     */
    @Inject
    public EventActivityViewModel(
            DataManager dataManager,
            TotalNotificationCountViewModel totalNotificationCountViewModel,
            NavigationDrawerViewModel viewModelNavigationDrawer,
            MyTagsViewModel myTagsViewModel,
            ProgressActionDecorator actionDecorator,
            QrCodeViewModel qrCodeViewModel,
            cc.dranovik.common.security.SecurityManager securityManager,
            EventNavigationBarViewModel navigationViewModel) {
        this.securityManager = securityManager;
        this.totalNotificationCountViewModel = totalNotificationCountViewModel;
        this.viewModelNavigationDrawer = viewModelNavigationDrawer;
        this.myTagsViewModel = myTagsViewModel;
        this.actionDecorator = actionDecorator;
        this.dataManager = dataManager;
        this.qrCodeViewModel = qrCodeViewModel;
        this.navigationViewModel = navigationViewModel;
        this.navigationViewModel.currentItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Going home always starts a fresh network load, so the home screen shows server
                // changes.
                if (navigationViewModel.currentItem.get() == NavigationItem.Type.HOME) {
                    refreshEvent();
                }
                // Binding ids of the title and the toolbar elevation
                notifyPropertyChanged(BR.title);
                notifyPropertyChanged(BR.toolbarElevation);
            }
        });
    }

    /**
     * Returns the toolbar_elevation dimension only for tab types outside the excluded list, and
     * for HOME only while alpha is non-zero. A null type, an excluded type, or HOME with alpha 0
     * gives 0. For example, HOME with alpha 0 returns 0, while HOME with alpha 120 returns the
     * dimension.
     */
    @Bindable
    public float getToolbarElevation() {
        NavigationItem.Type type = navigationViewModel.currentItem.get();
        if (type != null &&
                (!type.equals(NavigationItem.Type.ATTENDEES) &&
                        !type.equals(NavigationItem.Type.NAV_ATTENDEES_FRIENDS) &&
                        !type.equals(NavigationItem.Type.EXHIBITORS) &&
                        !type.equals(NavigationItem.Type.ULTIMATE_AGENDA) &&
                        !type.equals(NavigationItem.Type.ALT_AGENDA) &&
                        !type.equals(NavigationItem.Type.SCHEDULE) &&
                        !type.equals(NavigationItem.Type.USER_SCHEDULE) &&
                        !type.equals(NavigationItem.Type.MEETINGS) &&
                        !type.equals(NavigationItem.Type.ACTIVITIES) &&
                        !type.equals(NavigationItem.Type.ONLINE_MEETINGS) &&
                        !type.equals(NavigationItem.Type.VENUE_MAPS) &&
                        (!type.equals(NavigationItem.Type.HOME) || alpha != 0))) {
            return dataManager.getDimension(R.dimen.toolbar_elevation);
        }
        return 0;
    }

    /**
     * The base class attaches first so that getNavigator() is already set when the callbacks below
     * use it.
     */
    @Override
    public void attachNavigator(Navigator navigator) {
        super.attachNavigator(navigator);
        attachCallbacks(navigator);
    }

    private void attachCallbacks(Navigator navigator) {
        attachCallbacks(navigator, false);
    }

    /**
     * Runs the jailbreak check first; when checkJailbreak returns true, the rest of attaching is
     * deferred. onContinue replays the start bundle and re-enters with proceedEvenInJailBreak set,
     * onBlock shows a closing dialog, and onJailbreakUserDecide asks the user. With no event held,
     * the check is skipped entirely.
     */
    private void attachCallbacks(Navigator navigator, boolean proceedEvenInJailBreak) {
        if (event != null && securityManager.checkJailbreak(getEventId(), event.getJailbreakDetection(), event.getJailbreakDetectionUserDecide(), proceedEvenInJailBreak, new cc.dranovik.common.security.SecurityManager.OnContinueJailBreak() {
            @Override
            public void onBlock() {
                EventActivityViewModel.this.onBlock(navigator);
            }

            @Override
            public void onContinue() {
                // Replays the kept start bundle with the check bypassed, then resumes attaching
                // with the check bypassed as well.
                handleStartBundle(bundle, true);
                attachCallbacks(navigator, true);
            }

            @Override
            public void onJailbreakUserDecide() {
                continueJailbreakFlow(navigator, this);
            }
        })) {
            return;
        }
        // From here on, the event has passed the check or none is held yet. The visit is recorded
        // and the child view models are attached to the same navigator.
        dataManager.saveLastVisitedEvent(getEventId(), dataManager.getCurrentTime());
        qrCodeViewModel.attachNavigator(navigator);
        viewModelNavigationDrawer.attachNavigator(navigator);
        myTagsViewModel.attachNavigator(navigator);
        // The permission request is only flagged here; onResume performs it.
        if (dataManager.isAuthenticated()) {
            tryRequestNotificationsPermission = true;
        }
        Event event = this.event;
        if (event != null) {
            tryDisplaySplashScreen(event);
        }
        // Bus events carry their payload in objects[0]. For navigation events, the payload is
        // handed straight to the navigator.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.NAVIGATION_EVENT).doOnNext(busEvents -> {
            if (getNavigator() != null) {
                getNavigator().moveForward(Navigator.Options.NAVIGATE_TO_EVENT, busEvents.objects[0]);
            }
        }));
        // A replay subscription, so an EVENT_DELETED posted before attaching still reaches this
        // screen. The payload is compared as a long id against the current event id.
        subscribeEvent(dataManager.subscribeReplayEvent(BusEvent.Event.EVENT_DELETED).doOnNext(busEvents -> {
            if ((long) busEvents.objects[0] == getEventId()) {
                handleEventDeleted();
            }
        }));
        // Only updates for this event are applied. isSameEventId falls back to the stored eventId
        // while no event is held.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.EVENT_UPDATED_EVENT).doOnNext(busEvents -> {
            Event updatedEvent = (Event) busEvents.objects[0];
            if (updatedEvent != null && isSameEventId(updatedEvent.getId())) {
                navigationViewModel.setEvent(updatedEvent);
                setEvent(updatedEvent);
            }
        }));

        // An EVENT_UPDATED for this event only reports a changed result to the caller; it does not
        // replace the held event.
        subscribeEvent(dataManager.subscribeEvent(BusEvent.Event.EVENT_UPDATED).doOnNext(busEvents -> {
            Event updatedEvent = (Event) busEvents.objects[0];
            if (updatedEvent != null && isSameEventId(updatedEvent.getId())) {
                setEventChanged(updatedEvent);
            }
        }));

        subscribeEvent(totalNotificationCountViewModel.provideTotalNotificationObservable());

        // A fresh screen with an event and no parked tab starts on HOME. When pendingAction is
        // set, the tab is left for onEventReceived to choose.
        if (navigationViewModel.currentItem.get() == NavigationItem.Type.UNKNOWN
                && this.event != null && pendingAction == null) {
            navigationViewModel.setCurrentItem(NavigationItem.Type.HOME);
        }
        // A tags dialog requested before the navigator was attached is shown now.
        if (showTagsDialog) {
            showTagsDialog();
        }
        startSyncSocialStream();
        // Opens the QR spot list tab and then the dialog for the given spot. The spot is cleared
        // afterwards so the dialog is shown only once.
        if (qrSpot != null) {
            onNavigationEvent(NavigationItem.Type.QR_SPOT_LIST.ordinal());
            navigator.moveForward(Navigator.Options.SHOW_QR_SPOT_DIALOG, qrSpot);
            qrSpot = null;
        }
    }

    /**
     * Asks the user whether to go on after a jailbreak is detected. Continue informs the security
     * manager and resumes through the given callback; cancel or dismissing the dialog finishes the
     * screen.
     */
    private void continueJailbreakFlow(Navigator navigator, cc.dranovik.common.security.SecurityManager.OnContinueJailBreak onContinue) {
        navigator.showInfo(
                dataManager.getString(R.string.error_jailbreak_detected_title),
                dataManager.getString(R.string.error_jailbreak_detected_user_decide_content),
                dataManager.getString(R.string.alert_dialog_poitive_action_continue),
                (dialog1, which1) -> {
                    securityManager.onContinueFlow(getEventId());
                    onContinue.onContinue();
                },
                dataManager.getString(R.string.cancel),
                (dialog, which) -> navigator.finish(),
                dialog -> navigator.finish()
        );
    }

    /**
     * Compares against the held event when there is one, otherwise against the stored eventId,
     * which may still be -1.
     */
    private boolean isSameEventId(long eventId) {
        return event != null ?
                (event.getId() == eventId) :
                this.eventId == eventId;
    }

    /**
     * Restarts the social stream websocket sync, but only for events with the social stream
     * enabled. The previous subscription is disposed first, so repeated calls keep a single
     * connection.
     */
    private void startSyncSocialStream() {
        if (event != null && event.getSocialStreamEnabled()) {
            UtilsKt.unsubscribe(socketSubscribe);
            socketSubscribe = dataManager.syncSocialStreamWebSocket(getEventId(), -1, false)
                    .subscribe();
        }
    }

    /**
     * Detaches the child view models and stops the socket sync and event load before the base
     * class detaches. userSubscription is kept until onDestroy.
     */
    @Override
    public void detachNavigator() {
        qrCodeViewModel.detachNavigator();
        viewModelNavigationDrawer.detachNavigator();
        myTagsViewModel.detachNavigator();
        UtilsKt.unsubscribe(socketSubscribe);
        UtilsKt.unsubscribe(eventSubscription);
        super.detachNavigator();
    }


    /**
     * Shows the splash screen once per event id. The displayed flag is stored before the dialog
     * opens, so the event counts as shown even when no navigator is attached to open it.
     */
    private void tryDisplaySplashScreen(Event event) {
        if (event.hasSplashScreen() && !dataManager.wasSplashScreenDisplayed(event.getId())) {
            displaySplashScreen = true;
            dataManager.setWasSplashScreenDisplayed(event.getId());
            if (getNavigator() != null) {
                getNavigator().moveForward(Navigator.Options.SHOW_SPLASH_SCREEN_DIALOG, event.getSplashScreenSmall());
            }
        }
    }

    public void handleStartBundle(Bundle bundle) {
        handleStartBundle(bundle, false);
    }

    /**
     * Reads a start bundle in order: survey id, tags dialog request, then the event. If the
     * bundle's event fails the jailbreak check, processing stops before the event is reported or
     * bound, though this.event and this.bundle are already set for attachCallbacks to retry.
     * Otherwise the id falls back to the bundle and the memory cache, saved-state extras are
     * restored, and the EVENT_NAV tab is either parked for a reload or opened at once.
     */
    public void handleStartBundle(Bundle bundle, boolean proceedEvenInJailBreak) {
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("EVENT_SURVEY")) {
            lastPollId = bundle.getLong("EVENT_SURVEY", -1);
        }
        if (bundle.containsKey("showTagsDialogKey")) {
            // The assignment inside the condition stores the requested flag and shows the dialog
            // when it is true. showTagsDialog leaves the flag set if it cannot show the dialog
            // yet.
            if (showTagsDialog = bundle.getBoolean("showTagsDialogKey", false)) {
                showTagsDialog();
            }
        }

        Event event = EventActivityKt.getEvent(bundle, false, dataManager);
        if (event != null) {
            this.event = event;
            this.bundle = bundle;
            // Here the callbacks only record the user-decide case. Any dialog is raised later by
            // attachCallbacks for the same event.
            if(securityManager.checkJailbreak(getEventId(), event.getJailbreakDetection(), event.getJailbreakDetectionUserDecide(), proceedEvenInJailBreak, new cc.dranovik.common.security.SecurityManager.OnContinueJailBreak() {
                @Override
                public void onJailbreakUserDecide() {
                    jailBreakUserDecide = true;
                }
                @Override
                public void onBlock() { }
                @Override
                public void onContinue() {}
            })){
                return;
            }
            setEventChanged(event);
            setEvent(event);
        }

        // Tests the event read from the bundle, not the field. Without one, the id comes from the
        // bundle and a memory-cached copy is used when present.
        if (event != null) {
            eventId = event.getId();
        } else {
            eventId = EventActivityKt.getEventId(bundle);
            Event eventFromCache = dataManager.getEventMemoryCache(eventId, false);
            if (eventFromCache != null) {
                setEventChanged(eventFromCache);
                setEvent(eventFromCache);
            }
        }
        IntentFactoryDranovikApp.INSTANCE.restoreSis(this, bundle);

        int navOrdinal = bundle.getInt("EVENT_NAV", NavigationItem.Type.HOME.ordinal());
        // A missing or default event cannot show the requested tab yet, so the tab is parked and a
        // reload is started for onEventReceived to replay. For example, if EVENT_NAV is absent,
        // HOME's ordinal is used, and it is opened directly when a full event is already held.
        if (isDefaultEvent() && eventId != -1) {
            this.pendingAction = NavigationItem.Type.getByOrder(navOrdinal);
            refreshEvent();
        } else {
            onNavigationEvent(navOrdinal);
        }
    }

    /**
     * True when no event is held or the held event is flagged as default, meaning the full event
     * data still has to be loaded.
     */
    private boolean isDefaultEvent() {
        Event currentEvent = getEvent();
        return currentEvent == null || currentEvent.isDefault();
    }

    /**
     * Shows the tags dialog only for an event that has tags, with a navigator available and no
     * earlier showing. Saving in the dialog stores the selected tags through myTagsViewModel. The
     * pending flag is cleared once these checks pass, even when the navigator is not attached.
     */
    private void showTagsDialog() {
        if (event == null || !event.hasTags() || getNavigator() == null || showedTagsDialog) {
            return;
        }
        if (isNavigatorAttached()) {
            showedTagsDialog = true;
            getNavigator().moveForward(Navigator.Options.SHOW_TAGS_DIALOG, event,
                    (DialogInterface.OnClickListener) (dialog, which) -> myTagsViewModel.onSaveSelectedTags());
            myTagsViewModel.loadMyTagsGlobal(event);
            myTagsViewModel.getVisible().set(true);
        }
        showTagsDialog = false;
    }

    /**
     * The progress indicator stays visible until an event is held.
     */
    public int getProgressVisibility() {
        return event == null ? View.VISIBLE : View.GONE;
    }

    /**
     * Reloads in two nested steps: first the stored user, then, for each user emission, the event
     * by eventId, replacing any earlier event load. A 410 error is handled as a deletion, and an
     * offline-event error marks the event offline, tells the user and closes the screen. Other
     * errors show a retry only while the event is still default. A received event is applied only
     * when the held event is default or differs from it.
     */
    public void refreshEvent() {
        UtilsKt.unsubscribe(userSubscription);
        userSubscription = dataManager.getStoredUserRx()
                .doOnError(throwable -> Timber.e(throwable, "Error while getting user."))
                .doOnNext(storedUser -> {
                    UtilsKt.unsubscribe(eventSubscription);
                    eventSubscription = dataManager.getEvent(eventId)
                            .doOnError(throwable -> {
                                actionDecorator.hide();
                                if (throwable instanceof ApiError) {
                                    ApiError apiError = (ApiError) throwable;
                                    if (apiError.getCode() == 410) {
                                        handleEventDeleted();
                                    } else {
                                        if (isDefaultEvent()) {
                                            actionDecorator.showError(throwable, v -> refreshEvent());
                                        }
                                        if (apiError.isEventOfflineError()) {
                                            if (getEvent() != null) {
                                                getEvent().setOffline(true);
                                                setEventChanged(getEvent());
                                            }
                                            dataManager.showToast(dataManager.getString(R.string.this_event_was_set_offline), Toast.LENGTH_LONG);
                                            if (getNavigator() != null) {
                                                getNavigator().finish();
                                            }
                                        }
                                    }
                                } else if (isDefaultEvent()) {
                                    actionDecorator.showError(throwable, v -> refreshEvent());
                                }
                            })
                            .doOnNext(event -> {
                                if (event != null) {
                                    if (isDefaultEvent() || (getEvent() != null && !getEvent().equals(event))) {
                                        onEventReceived(event);
                                    }
                                }
                            })
                            .subscribe();
                })
                .subscribe();
    }

    /**
     * Forgets the last visited event, tells the user, marks the held event as deleted and reports
     * it as the result, then finishes the screen.
     */
    private void handleEventDeleted() {
        dataManager.clearLastVisitedEventId();
        dataManager.clearLastVisitedEventTime();
        dataManager.showToast(R.string.event_deleted_text, Toast.LENGTH_LONG);
        if (this.event != null) {
            this.event.setDeleted(true);
            setEventChanged(this.event);
        }
        if (getNavigator() != null) {
            getNavigator().finish();
        }
    }

    /**
     * Reports RESULT_OK with the event id under EVENT_ID to the caller. Nothing happens without a
     * navigator.
     */
    private void setEventChanged(Event event) {
        if (getNavigator() != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("EVENT_ID", event.getId());
            getNavigator().setResult(Activity.RESULT_OK, bundle);
        }
    }

    public void onNavigationEvent(int ordinal) {
        onNavigationEvent(ordinal, false, false);
    }

    private void onNavigationEvent(int ordinal, boolean forceRefresh, boolean fromPendingAction) {
        onNavigationEvent(ordinal, forceRefresh, fromPendingAction, null);
    }

    /**
     * Without an event, it only starts a reload and drops the request. A tab the menu must not
     * show is parked in pendingAction, unless this call is itself the replay, and HOME is opened
     * instead. SCHEDULE, ULTIMATE_AGENDA and ALT_AGENDA all end up as SCHEDULE with the matching
     * fragment class. Because these are enum constants, the fragmentClass and data written here
     * are shared by every later use of that type.
     */
    private void onNavigationEvent(final int ordinal, boolean forceRefresh, boolean fromPendingAction, NavigationItem.Type type) {
        Event event = this.event;
        if (event == null) {
            refreshEvent();
            return;
        }
        if (type == null) {
            type = NavigationItem.Type.getByOrder(ordinal);
        }
        if (navigationViewModel.shouldNotBeAtMenu(event, type)) {
            if (!fromPendingAction) {
                pendingAction = type;
            }
            type = NavigationItem.Type.HOME;
        }

        // The stored agenda preference picks grid or list, and the event's mobile agenda types
        // decide whether the preferred fragment is available. For example, AGENDA_BLOCKS without
        // grid in the types falls back to the ALT_AGENDA fragment. Other preference values leave
        // the fragment class as it was.
        if (type == NavigationItem.Type.SCHEDULE) {
            switch (dataManager.getDisplayedAgendaType()) {
                case PreferencesManager.AGENDA_BLOCKS://grid
                    NavigationItem.Type fragmentType = event.getMobileAgendaTypes() != null && event.getMobileAgendaTypes().contains("grid")
                            ? NavigationItem.Type.ULTIMATE_AGENDA
                            : NavigationItem.Type.ALT_AGENDA;
                    type.fragmentClass = fragmentType.fragmentClass;
                    break;
                case PreferencesManager.AGENDA_LIST://list
                    fragmentType = event.getMobileAgendaTypes() != null && event.getMobileAgendaTypes().contains("list")
                            ? NavigationItem.Type.ALT_AGENDA
                            : NavigationItem.Type.ULTIMATE_AGENDA;
                    type.fragmentClass = fragmentType.fragmentClass;
                    break;
            }
        } else if (type == NavigationItem.Type.NAV_ATTENDEES_FRIENDS) {
            type.data = NavigationItem.Type.NAV_ATTENDEES_FRIENDS.data;
        } else if (type == NavigationItem.Type.ULTIMATE_AGENDA) {
            NavigationItem.Type schedule = NavigationItem.Type.SCHEDULE;
            schedule.data = type.data;
            schedule.fragmentClass = NavigationItem.Type.ULTIMATE_AGENDA.fragmentClass;
            type = schedule;
        } else if (type == NavigationItem.Type.ALT_AGENDA) {
            NavigationItem.Type schedule = NavigationItem.Type.SCHEDULE;
            schedule.data = type.data;
            schedule.fragmentClass = NavigationItem.Type.ALT_AGENDA.fragmentClass;
            type = schedule;
        } else if (type == NavigationItem.Type.SOCIAL_STREAM) {
            // The timestamp is used for this one bundle and then reset to -1.
            type.data = IntentFactoryDranovikApp.INSTANCE.createBundleSocialStreamFragment(socialStreamTimestamp);
            socialStreamTimestamp = -1;
        }
        if (type.data == null) {
            type.data = new Bundle();
        }
        // Every type gets its title under EVENT_STRING_TITLE from the event's feature tabs before
        // dispatch. This includes MORE, which stops here without changing the current item.
        type.data.putString("EVENT_STRING_TITLE", NavigationItem.getFeatureTabsTitle(dataManager, type, event.getFeatureTabs()));
        if (type == NavigationItem.Type.MORE) {
            return;
        }

        // Selecting the item that is already current is followed by an explicit notifyChange, so
        // listeners such as the HOME reload still react.
        boolean forceNotify = false;
        if (navigationViewModel.currentItem.get() == type) {
            forceNotify = true;
        }
        navigationViewModel.setCurrentItem(type);
        if (forceNotify) {
            navigationViewModel.currentItem.notifyChange();
        }
        // Types that carry statistics log two stat records built from the same builder, both
        // tagged with the event id.
        if (!Utils.isEmpty(type.getStatistics())) {
            StatBuilder builder = new StatBuilder(type.getStatistics(), StatBuilder.Companion.getEventBundle(event.getId()), null);
            dataManager.addStat(builder.createDranovikStats());
            dataManager.addStat(builder.createFacebookStats());
        }

        // Reloads for a forced refresh, for HOME, or while a tab is parked, because only a
        // received event replays pendingAction.
        if (forceRefresh || type == NavigationItem.Type.HOME || pendingAction != null) {
            refreshEvent();
        }

    }

    private void onEventReceived(Event event) {
        onEventReceived(event, false);
    }

    /**
     * Applies a freshly loaded event after the jailbreak check, using the same continue, block and
     * decide paths as attaching, except that they do nothing without a navigator. The field is set
     * directly rather than through setEvent, so bound properties are not notified here. The event
     * then goes to the QR-code and navigation models, the social sync restarts, both update bus
     * events are posted and the result is reported.
     */
    private void onEventReceived(Event event, boolean proceedEvenInJailBreak) {
        if (event == null) {
            return;
        }
        if(securityManager.checkJailbreak(getEventId(), event.getJailbreakDetection(), event.getJailbreakDetectionUserDecide(), proceedEvenInJailBreak, new cc.dranovik.common.security.SecurityManager.OnContinueJailBreak() {
            @Override
            public void onBlock() {
                Navigator navigator = getNavigator();
                if (navigator != null) {
                    EventActivityViewModel.this.onBlock(navigator);
                }
            }

            @Override
            public void onContinue() {
                onEventReceived(event, true);
            }

            @Override
            public void onJailbreakUserDecide() {
                Navigator navigator = getNavigator();
                if (navigator != null) {
                    continueJailbreakFlow(navigator, this);
                }
            }
        })) {
            return;
        }
        this.event = event;
        qrCodeViewModel.setEvent(event);
        startSyncSocialStream();
        dataManager.postEvent(BusEvent.Event.EVENT_UPDATED, event);
        setEventChanged(event);
        actionDecorator.hide();
        navigationViewModel.setEvent(event);
        dataManager.postEvent(BusEvent.Event.EVENT_UPDATED_EVENT, event);
        // The parked tab is cleared before it is replayed. The replay passes fromPendingAction, so
        // a tab that is still not allowed falls back to HOME without being parked again. MEETINGS
        // opens only when the event has a meeting tab.
        if (pendingAction != null) {
            switch (pendingAction) {
                case MEETINGS:
                    pendingAction = null;
                    if (EventKt.hasMeetingTab(event)) {
                        onNavigationEvent(NavigationItem.Type.MEETINGS.ordinal(), false, true);
                    } else {
                        onNavigationEvent(NavigationItem.Type.HOME.ordinal(), false, true);
                    }
                    break;
                default:
                    int action = pendingAction.ordinal();
                    pendingAction = null;
                    onNavigationEvent(action, false, true);
            }
        }
        if (showTagsDialog) {
            showTagsDialog();
        }
        tryDisplaySplashScreen(event);
    }

    /**
     * Every choice in this dialog, including dismissing it, finishes the screen.
     */
    private void onBlock(Navigator navigator) {
        navigator.showInfo(dataManager.getString(R.string.error_jailbreak_detected_title), dataManager.getString(R.string.error_jailbreak_detected_content),
                dataManager.getString(R.string.Ok),
                (dialog, which) -> navigator.finish(), "", (dialog, which) -> navigator.finish(),
                dialog -> navigator.finish());
    }

    /**
     * Requests the notifications permission once after an authenticated attach, but not in a
     * session that displayed a splash screen, because displaySplashScreen stays set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tryRequestNotificationsPermission && !displaySplashScreen) {
            tryRequestNotificationsPermission = false;
            Navigator navigator = getNavigator();
            if (navigator != null) {
                EventListActivityViewModelKt.requestPermission(navigator, dataManager);
            }
        }
    }

    /**
     * Dispatches a scan response by its type code. An e code for the event already on screen
     * refreshes it in place and shows the server message, asking for tags when the user was not
     * already an attendee. An e code with no event held is ignored. An e code for another event,
     * and every code other than e and s, goes to the QR-code view model. An s code first asks the
     * navigator to update the QR spot screen.
     */
    private void handleQrCodeAction(QrCodeActionResponse response) {
        switch (response.getQrCodeType()) {
            case "e":
                if (event != null) {
                    Event event = response.getEvent();
                    if (event != null && this.event.getId() == event.getId()) {
                        this.event = event;
                        onEventReceived(event);
                        dataManager.postEvent(BusEvent.Event.EVENT_UPDATED, this.event);
                        if (event.hasTags() && !response.getWasAttendee()) {
                            showTagsDialog();
                        }
                        dataManager.showToast(response.getMessage(), Toast.LENGTH_LONG);
                    } else {
                        qrCodeViewModel.handleScannedQrCode(response);
                    }
                }
                break;
            case "s":
                Navigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.moveForward(Navigator.Options.UPDATE_QR_SPOTS_SCREEN, response.getQrSpot());
                }
                // falls through
            default:
                qrCodeViewModel.handleScannedQrCode(response);
        }
    }

    /**
     * The title is empty without an event, on HOME or UNKNOWN, or with no current item. Otherwise
     * it is the tab's string resource, or the feature-tabs title when the event defines feature
     * tabs, with the first letter capitalized for the device locale.
     */
    @Bindable
    public String getTitle() {
        if (event == null) {
            return "";
        }
        if (event.getFeatureTabs() == null) {
            if (navigationViewModel.currentItem.get() == NavigationItem.Type.HOME
                    || navigationViewModel.currentItem.get() == NavigationItem.Type.UNKNOWN) {
                return "";
            }
            NavigationItem.Type type = navigationViewModel.currentItem.get();
            if (type == null) {
                return "";
            }
            return cc.dranovik.common.utils.UtilsKt.capitalizeOnlyFirstLetter(dataManager.getString(type.stringRes), dataManager.getDeviceLocale());
        } else {
            if (navigationViewModel.currentItem.get() == NavigationItem.Type.HOME
                    || navigationViewModel.currentItem.get() == NavigationItem.Type.UNKNOWN) {
                return "";
            }
            NavigationItem.Type type = navigationViewModel.currentItem.get();
            if (type == null) {
                return "";
            }
            return cc.dranovik.common.utils.UtilsKt.capitalizeOnlyFirstLetter(NavigationItem.getFeatureTabsTitle(dataManager, type, event.getFeatureTabs()), dataManager.getDeviceLocale());
        }
    }

    /**
     * Back from any tab other than HOME returns to HOME and consumes the press. On HOME, or
     * without an event, the host handles it.
     */
    @Override
    public boolean onBackPressed() {
        if (event != null && navigationViewModel.currentItem.get() != NavigationItem.Type.HOME) {
            navigationViewModel.setCurrentItem(NavigationItem.Type.HOME);
            return true;
        }
        return false;
    }

    public long getEventId() {
        return this.event == null ? eventId : event.getId();
    }

    /**
     * Stores the target day, together with the stored eventId, in the shared SCHEDULE bundle, then
     * reopens the schedule, which recomputes its fragment from the current agenda preference.
     */
    public void onAgendaTypeChanged(long dayId) {
        NavigationItem.Type schedule = NavigationItem.Type.SCHEDULE;
        if (schedule.data == null) {
            schedule.data = new Bundle();
        }
        AltAgendaContainerFragmentKt.setTargetDayId(schedule.data, eventId, dayId);
        onNavigationEvent(schedule.ordinal());
    }

    /**
     * Saves eventId, records whether a non-default user is stored, and lets the saved-state
     * helper, the navigation bar and the progress decorator write their own state.
     */
    @Override
    public void saveInstanceState(Bundle outState) {
        super.saveInstanceState(outState);
        outState.putLong("EVENT_ID", eventId);
        wasUser = !dataManager.getStoredUser().isDefaultUser();
        SisFactoryDranovikApp.saveSis(this, outState);
        navigationViewModel.saveInstanceState(outState);
        actionDecorator.saveInstanceState(outState);
    }

    /**
     * Reads back the saved id and states. With no event held, it sets the decorator state and
     * reloads the event. With an event held, it passes the event to the navigation bar and reloads
     * only when a user has logged in since the save.
     */
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);
        eventId = savedInstanceState.getLong("EVENT_ID");
        navigationViewModel.restoreInstanceState(savedInstanceState);
        actionDecorator.restoreInstanceState(savedInstanceState);
        SisFactoryDranovikApp.restoreSis(this, savedInstanceState);
        if (this.event == null) {
            actionDecorator.setState(1);
            refreshEvent();
        } else {
            navigationViewModel.setEvent(event);
            if (!wasUser && !dataManager.getStoredUser().isDefaultUser()) {
                refreshEvent();
            }
        }
    }

    /**
     * Sends the scanned QR text to the backend while showing a progress indicator. A 404 shows a
     * wrong-code toast, other failures show the error message, and a successful response is
     * dispatched through handleQrCodeAction. The progress indicator is hidden on both paths if a
     * navigator is still attached.
     */
    private void qrCodeAction(Navigator navigator, String url) {
        navigator.showProgress(dataManager.getString(R.string.processing));
        dataManager.qrCodeAction(url).doOnError(errorMessage -> {
            if (errorMessage instanceof ApiError) {
                int code = ((ApiError) errorMessage).getCode();
                if (code == 404) {
                    dataManager.showToast(dataManager.getString(R.string.wrong_qr_code), Toast.LENGTH_LONG);
                } else {
                    dataManager.showToast(errorMessage.getMessage(), Toast.LENGTH_LONG);
                }
            } else {
                dataManager.showToast(errorMessage.getMessage(), Toast.LENGTH_LONG);
            }
            if (getNavigator() != null) {
                getNavigator().hideProgress();
            }
        }).doOnNext(qrCodeActionResponse -> {
            if (getNavigator() != null) {
                getNavigator().hideProgress();
            }
            handleQrCodeAction(qrCodeActionResponse);
        }).subscribe();
    }

    /**
     * Drops any parked tab and stops a pending user load. The nested event load is stopped in
     * detachNavigator.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pendingAction = null;
        UtilsKt.unsubscribe(userSubscription);
    }

    /**
     * Only successful QR scanner results are handled. The scanned text comes from the qrRES extra,
     * and a missing data bundle shows a generic error toast.
     */
    @Override
    public void onActivityResult(final Navigator navigator, int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(navigator, requestCode, resultCode, data);
        if (requestCode == QrScannerActivity.QR_CODE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                qrCodeAction(navigator, data.getString("qrRES"));
            } else {
                dataManager.showToast(dataManager.getString(R.string.Something_went_wrong), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Only stores the value. No change is notified here, so getToolbarElevation picks it up the
     * next time it is evaluated.
     */
    public void setToolbarAlpha(int alpha) {
        this.alpha = alpha;
    }

    public ProgressActionDecorator getActionDecorator() {
        return actionDecorator;
    }

    public QrSpot getQrSpot() {
        return qrSpot;
    }

    public void setQrSpot(QrSpot qrSpot) {
        this.qrSpot = qrSpot;
    }

    public NavigationItem.Type getPendingAction() {
        return pendingAction;
    }

    public void setPendingAction(NavigationItem.Type pendingAction) {
        this.pendingAction = pendingAction;
    }

    public void setLastPollId(long lastPollId) {
        this.lastPollId = lastPollId;
    }

    public boolean getShowedTagsDialog() {
        return showedTagsDialog;
    }

    public void setShowedTagsDialog(boolean showedTagsDialog) {
        this.showedTagsDialog = showedTagsDialog;
    }

    public long getLastPollId() {
        return lastPollId;
    }

    public boolean getWasUser() {
        return wasUser;
    }

    public void setWasUser(boolean wasUser) {
        this.wasUser = wasUser;
    }

    /**
     * Opens the user's schedule at the base track item from the intent's agendaBaseTrackItemKey;
     * an absent key, read as -1, does nothing. The key goes into the shared USER_SCHEDULE bundle,
     * and the type is passed directly instead of being looked up by ordinal.
     */
    public void handleRedirectToMyScheduleIntent(Intent intent) {
        if (intent != null) {
            long baseTrackItemKey = intent.getLongExtra("agendaBaseTrackItemKey", -1);
            if (baseTrackItemKey != -1) {
                NavigationItem.Type userSchedule = NavigationItem.Type.USER_SCHEDULE;
                if (userSchedule.data == null) {
                    userSchedule.data = new Bundle();
                }
                userSchedule.data.putLong("agendaBaseTrackItemKey", baseTrackItemKey);
                onNavigationEvent(userSchedule.ordinal(), false, false, userSchedule);
            }
        }
    }

}
