/*
 * Hosts one event's screens and swaps the fragment in the containerFragment view whenever the view
 * model's currentItem changes; handleCurrentItemChange builds that fragment's argument Bundle and
 * records it as lastSetupDranovikFragment. Static helpers build the launch extras (EVENT_ID,
 * EVENT_NAV and the tags-dialog flag) that afterViews hands to the view model. Listeners on the
 * navigation bar, drawer, overlay and translating container reach the activity through a
 * WeakReference and are detached in onDestroy. moveForward routes navigator options and commands
 * to dialogs, shortcuts, the notification permission executor or the current fragment, which also
 * receives back presses, activity results and translation changes.
 */
package cc.dranovik.app.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.KeyboardUtils;
import cc.dranovik.app.R;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.QrSpot;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.base.ShowListDialog;
import cc.dranovik.app.databinding.ActivityEventBinding;
import cc.dranovik.app.listeners.EventNavigationBarListener;
import cc.dranovik.app.backend.models.beacons.DranovikBeaconAction;
import cc.dranovik.app.ui.dialogs.BeaconActionDialog;
import cc.dranovik.app.ui.dialogs.DialogFactory;
import cc.dranovik.app.ui.dialogs.QrOptionsDialog;
import cc.dranovik.app.ui.dialogs.TagsSetupDialog;
import cc.dranovik.app.ui.fragments.CreateEventShortcut;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.app.ui.fragments.EventHomeFragment;
import cc.dranovik.app.ui.fragments.altagenda.AltAgendaChangeListener;
import cc.dranovik.app.ui.fragments.attendees.AttendeesFragment;
import cc.dranovik.app.ui.qrspot.QrSpotListFragment;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;
import cc.dranovik.app.ui.views.navigationbar.NavigationItem;
import cc.dranovik.app.viewmodels.EventActivityViewModel;
import cc.dranovik.app.viewmodels.QrCodeViewModel;
import cc.dranovik.app.viewmodels.ViewModelBindHelper;
import cc.dranovik.common.architecture.Command;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.commands.PermissionsExecutor;
import cc.dranovik.common.exceptions.ExceptionsUtilsKt;
import cc.dranovik.common.permissions.RequestPermissionHelper;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.views.InsetViewHelper;
import cc.dranovik.common.views.ViewsKt;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Implements the agenda, keyboard, navigation-bar and translate-aware callbacks so child views and
 * fragments can call back into it; the injected vm is what createViewModel returns.
 */
public class EventActivity extends Hilt_EventActivity implements AltAgendaChangeListener, KeyboardUtils.KeyboardCallbacks, EventNavigationBarListener, TranslateAwareRelativeLayout.TranslateAwareOwner {
    public static final String TOOLBAR_TITLE_KEY = "toolbarTitleKey";
    public static final String TOOLBAR_COLOR_KEY = "toolbarColorKey";
    /**
     * Key under which the current fragment is stored with FragmentManager.putFragment and read
     * back with getFragment when the activity is recreated.
     */
    public static final String LAST_SETUP_DRANOVIK_FRAGMENT = "lastSetupDranovikFragment";
    /**
     * Every bundle and intent builder below writes this flag alongside the event data.
     */
    public static final String SHOW_TAGS_DIALOG_KEY = "showTagsDialogKey";
    public static final String ANNOUNCEMENT_ID = "cc.dranovik.app.ui.activities.EventActivity.announcementId";
    public static final String HAS_INVITATION_KEY = "cc.dranovik.app.ui.activities.EventActivity.hasInvitationKey";
    /**
     * Saved as true when the stored user at save time is not the default user.
     */
    public static final String WAS_USER_KEY = "cc.dranovik.app.ui.activities.EventActivity.wasUserKey";
    /**
     * Created in init against the drawer and released in onDestroy.
     */
    KeyboardUtils keyboardUtils;
    /**
     * Fragment currently placed in containerFragment. It is assigned in handleCurrentItemChange or
     * restored in onCreate, and it is null until the first item is set up, so every caller checks
     * it before forwarding translation, results, back presses or filter options.
     */
    DranovikFragment lastSetupDranovikFragment;

    @Inject
    public EventActivityViewModel vm;

    /**
     * The Bundles below are held on behalf of the event screens through the setter and getter
     * pairs; this class never fills them itself, and each has* method is true only after a
     * non-null set.
     */
    private Bundle socialStreamStat;
    private TagsSetupDialog myTagsDialog;
    private Bundle eventHomeState;
    private Bundle altAgendaState;
    private Bundle myScheduleState;
    private Bundle ultimateAgendaState;

    /**
     * Exists only between onStart and onStop, and only on API 33 and above; moveForward hands
     * every non-null command to it while it is set.
     */
    PermissionsExecutor permissionsExecutor = null;
    /**
     * Both callbacks are kept in fields so onDestroy can remove the same instances that were
     * added.
     */
    private Observable.OnPropertyChangedCallback viewModelChangeCallback;
    private Observable.OnPropertyChangedCallback currentItemChangeCallback;

    /**
     * Set when padding was computed while the toolbar still had zero height, so the overlay's
     * layout listener can recompute it once.
     */
    private boolean shouldInvalidateContainerPadding;
    public ActionBarDrawerToggle drawerToggle;
    private Disposable userSubscription;
    private Disposable friendQrSubscription;
    /**
     * Dialog returned by ShowListDialog for a generic command; dismissed by
     * HIDE_INTERACTIVE_POINT_DIALOG or onDestroy.
     */
    private AlertDialog interactivePointDialog;
    /**
     * Captured by every listener and callback instead of the activity itself, so each one checks
     * get() for null before touching the activity.
     */
    private WeakReference<EventActivity> weakReference;

    /**
     * Carries the event object through putEvent but no EVENT_NAV index, unlike the overload below.
     */
    public static Bundle getBundle(Event event, boolean shouldOpenMyTagsDialog, DataManager dataManager) {
        Bundle bundle = new Bundle();
        EventActivityKt.putEvent(bundle, event, dataManager);
        bundle.putBoolean(SHOW_TAGS_DIALOG_KEY, shouldOpenMyTagsDialog);
        return bundle;
    }

    /**
     * nav is stored as EVENT_NAV; moveForward passes a NavigationItem.Type ordinal in the same
     * position when it builds a shortcut intent.
     */
    static public Bundle getBundle(Event event, boolean shouldOpenMyTagsDialog, int nav, DataManager dataManager) {
        Bundle b = new Bundle();
        EventActivityKt.putEvent(b, event, dataManager);
        b.putInt("EVENT_NAV", nav);
        b.putBoolean(SHOW_TAGS_DIALOG_KEY, shouldOpenMyTagsDialog);
        return b;
    }

    /**
     * Identifies the event by EVENT_ID alone, without an Event object.
     */
    public static Bundle getBundle(final long eventId, boolean shouldOpenMyTagsDialog, final int nav) {
        Bundle b = new Bundle();
        b.putLong("EVENT_ID", eventId);
        b.putInt("EVENT_NAV", nav);
        b.putBoolean(SHOW_TAGS_DIALOG_KEY, shouldOpenMyTagsDialog);
        return b;
    }
    /**
     * Starts from the bundle that IntentFactoryDranovikApp builds for the QR spot and then adds
     * the same three keys, so the spot entries travel with them.
     */
    public static Bundle getBundle(final long eventId, boolean shouldOpenMyTagsDialog, final int nav, QrSpot qrSpot) {
        Bundle b = IntentFactoryDranovikApp.INSTANCE.createBundleEventActivityViewModel(qrSpot);
        b.putLong("EVENT_ID", eventId);
        b.putInt("EVENT_NAV", nav);
        b.putBoolean(SHOW_TAGS_DIALOG_KEY, shouldOpenMyTagsDialog);
        return b;
    }

    /**
     * Same keys as the id-based builder, but the starting Bundle comes from dataManager.
     */
    public static Bundle getEventBaseBundle(final long eventId, boolean openMyTagsDialog, final int nav, DataManager dataManager) {
        Bundle b = dataManager.provideEmptyBundle();
        b.putLong("EVENT_ID", eventId);
        b.putInt("EVENT_NAV", nav);
        b.putBoolean(SHOW_TAGS_DIALOG_KEY, openMyTagsDialog);
        return b;
    }

    /**
     * Same three keys as extras on an explicit intent; moveForward uses it with the HOME ordinal
     * for home-screen shortcuts.
     */
    public static Intent getStartIntent(Context c, final long eventId, boolean shouldOpenMyTagsDialog, int nav) {
        Intent i = new Intent(c, EventActivity.class);
        i.putExtra("EVENT_ID", eventId);
        i.putExtra("EVENT_NAV", nav);
        i.putExtra(SHOW_TAGS_DIALOG_KEY, shouldOpenMyTagsDialog);
        return i;
    }

    @Override
    public TranslateAwareRelativeLayout getTranslationAwareView() {
        return getViewDataBinding().mainContainer;
    }

    public DranovikFragment getLastFragment() {
        return lastSetupDranovikFragment;
    }

    public void setSocialStreamInstancesState(Bundle b) {
        socialStreamStat = b;
    }

    public Bundle getSocialStreamStat() {
        return socialStreamStat;
    }

    public void setEventHomeInstanceState(Bundle state) {
        eventHomeState = state;
    }

    public boolean hasHomeState() {
        return eventHomeState != null;
    }

    public Bundle getEventHomeState() {
        return eventHomeState;
    }

    public void setAltAgendaInstanceState(Bundle state) {
        altAgendaState = state;
    }

    public boolean hasAltAgendaState() {
        return altAgendaState != null;
    }

    public Bundle getAltAgendaState() {
        return altAgendaState;
    }

    public void setMyScheduleInstanceState(Bundle state) {
        myScheduleState = state;
    }

    public boolean hasMyScheduleState() {
        return myScheduleState != null;
    }

    public Bundle getMyScheduleState() {
        return myScheduleState;
    }

    public Bundle getUltimateAgendaState() {
        return ultimateAgendaState;
    }

    public void setUltimateAgendaState(Bundle state) {
        ultimateAgendaState = state;
    }

    public boolean hasUltimateAgendaState() {
        return ultimateAgendaState != null;
    }

    @Override
    public int contentId() {
        return R.layout.activity_event;
    }

    /**
     * init passes weakReference to every listener, so the reference must already exist when
     * afterViews runs.
     */
    @Override
    public void beforeViews() {
        super.beforeViews();
        this.weakReference = new WeakReference<>(this);
        setDataBindingEnabled(true);
    }

    /**
     * Without extras there is no event to show, so the activity finishes at once. Otherwise the
     * view model reads the bundle, init wires the views, and only then is the currentItem callback
     * registered, because init is what creates currentItemChangeCallback. A beacon action in the
     * extras also opens BeaconActionDialog; instanceof is false for a missing entry.
     */
    @Override
    public void afterViews() {
        super.afterViews();
        Bundle args = getIntent().getExtras();
        if(args == null) {
            finish();
            return;
        }

        getViewModel().handleStartBundle(args);
        init();
        getViewModel().navigationViewModel.currentItem.addOnPropertyChangedCallback(currentItemChangeCallback);
        if (args.getSerializable(BeaconActionDialog.ACTION_KEY) instanceof DranovikBeaconAction) {
            new BeaconActionDialog(this).showDialogForAction((DranovikBeaconAction) args.getSerializable(BeaconActionDialog.ACTION_KEY), args.getInt(BeaconActionDialog.MINOR_KEY));
        }
    }

    /**
     * Opens the social-stream database for the intent's event id; onDestroy releases it using the
     * same id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        if(i != null && i.getExtras() != null)
            dataManager.openSocialStreamDataBase(EventActivityKt.getEventId(i.getExtras()));

        // After recreation, the saved fragment is placed back into the container, and the view
        // model restores its state only when that fragment was found.
        if(savedInstanceState != null) {
            lastSetupDranovikFragment = (DranovikFragment) getSupportFragmentManager().getFragment(savedInstanceState, LAST_SETUP_DRANOVIK_FRAGMENT);
            if(lastSetupDranovikFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.containerFragment, lastSetupDranovikFragment).commit();
                getViewModel().restoreInstanceState(savedInstanceState);
            }
        }  else if(getViewModel().navigationViewModel.currentItem.get() != NavigationItem.Type.UNKNOWN) {
            // Re-notify the already selected item so its fragment gets set up
            getViewModel().navigationViewModel.currentItem.notifyChange();
        }
    }

    /**
     * Wires the listeners before the bindings that depend on them, then sets titles, elevation and
     * window insets.
     */
    private void init() {
        setupTranslationYListeners(weakReference);
        setUpNavigationDrawer(weakReference);
        setupBlackOverlay(weakReference);


        getViewDataBinding().loadingView.hide();
        getViewDataBinding().setNavigationViewModel(getViewModel().navigationViewModel);
        // Gives the navigation bar its secondary navigation view and its dimming overlay.
        getViewDataBinding().navigationBar.setOthereNavigationBar(getViewDataBinding().otherNavigationView);
        getViewDataBinding().navigationBar.setBlackOverlay(getViewDataBinding().blackOverlay);

        keyboardUtils = new KeyboardUtils(this, getViewDataBinding().drawer);

        getViewDataBinding().mainContainer.setSelfTranslationEnabled( false );

        // The title comes from the view model and is set on both the toolbar and the activity.
        getToolbar().setTitle(getViewModel().getTitle());
        setTitle(getViewModel().getTitle());
        handleElevation();

        getViewDataBinding().setViewModel(getViewModel());

        // Draws the content edge to edge and attaches inset handling to the toolbar, the
        // navigation bar and the other navigation view.
        ViewUtilsKt.setWindowEdgeToEdgeLight(getViewDataBinding().getRoot(), true, false, true);
        InsetViewHelper insetViewHelper = new InsetViewHelper();
        insetViewHelper.attach(getViewDataBinding().toolbar);
        ViewsKt.updateSystemInset(getViewDataBinding().toolbar, insetViewHelper, false, true, false, false);

        ViewsKt.updateSystemInsetDatabinding(getViewDataBinding().navigationBar, false, false, false, true);

        ViewsKt.updateSystemInsetMargin(getViewDataBinding().otherNavigationView, insetViewHelper,false, true, false, false);
    }

    /**
     * Can be reached from the view model's property callback, so it returns early when the binding
     * is not available.
     */
    public void handleElevation() {
        if(getViewDataBinding() == null) return;

        float toolbarElevation = getViewModel().getToolbarElevation();
        getToolbar().setElevation(toolbarElevation);
    }

    @Override
    public ViewModel createViewModel() {
        return vm;
    }

    @Override
    public EventActivityViewModel getViewModel() {
        return (EventActivityViewModel) super.getViewModel();
    }

    /**
     * Besides the translation listener, this wires the navigation-bar listener, a one-shot overlay
     * layout listener, the view model's elevation callback and the currentItem callback. It
     * registers all of them except the currentItem callback, which afterViews adds.
     */
    private void setupTranslationYListeners(WeakReference<EventActivity> weakReference) {
        getViewDataBinding().navigationBar.setNavigationListener(position -> {
            EventActivity eventActivity = weakReference.get();
            if(eventActivity != null)
                eventActivity.onNavigationEvent(position);
        });

        // Runs once on the first layout pass: it hides the keyboard and then removes itself.
        getViewDataBinding().blackOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                EventActivity eventActivity = weakReference.get();
                if(eventActivity != null) {
                    Utils.hideKeyboard(eventActivity);
                    ActivityEventBinding viewDataBinding = eventActivity.getViewDataBinding();
                    if(viewDataBinding != null) {
                        ViewUtils.removeOnGlobalLayoutListener(viewDataBinding.blackOverlay, this);
                    }
                }
            }
        });

        viewModelChangeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                EventActivity eventActivity = weakReference.get();
                if(eventActivity != null) {
                    // Data binding id of the toolbar elevation property
                    if(i == BR.toolbarElevation) {
                        eventActivity.handleElevation();
                    }
                }
            }
        };
        // Only BR.toolbarElevation changes are acted on; other property ids are ignored.
        getViewModel().addOnPropertyChangedCallback(viewModelChangeCallback);

        // Only created here; afterViews attaches it to currentItem after init returns.
        currentItemChangeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                EventActivity eventActivity = weakReference.get();
                if(eventActivity != null)
                    eventActivity.handleCurrentItemChange();
            }
        };

        // Translation changes reach the current fragment only after one has been set up.
        getViewDataBinding().mainContainer.setOnTranslationYChangeListener(translationY -> {
            EventActivity eventActivity = weakReference.get();
            if(eventActivity != null && eventActivity.lastSetupDranovikFragment != null)
                eventActivity.lastSetupDranovikFragment.onTranslationYChanged(translationY);
        });
    }


    /**
     * The title is refreshed even for items without a fragment class. HOME zeroes the container
     * padding, MORE leaves padding alone, and every other item makes the toolbar opaque and pads
     * the container below it. HOME with no loaded event stops before any fragment is created. The
     * new fragment is assigned to lastSetupDranovikFragment inside the replace call and committed
     * with commitAllowingStateLoss, so the swap does not fail if the state was already saved.
     */
    public void handleCurrentItemChange() {

        NavigationItem.Type currentItem = getViewModel().navigationViewModel.currentItem.get();
        getToolbar().setTitle(getViewModel().getTitle());

        if(currentItem == null || currentItem.fragmentClass == null) {
            return;
        }

        final Bundle bundle;

        // item.data belongs to the shared enum constant, so it is cloned before the event id and
        // event are added; otherwise those entries would remain on the constant for later
        // selections.
        if(currentItem.data == null) {
            bundle = new Bundle();
        } else {
            bundle = (Bundle) currentItem.data.clone();
        }

        if(currentItem == NavigationItem.Type.HOME || currentItem == NavigationItem.Type.MORE) {
            if(currentItem == NavigationItem.Type.HOME) {
                getViewDataBinding().containerFragment.setPadding(0, 0, 0, 0);
            }
        } else {
            handleToolbarAlpha(255);
            invalidateContainerPaddingHeight();
        }

        EventActivityKt.putEventId(bundle, getViewModel().getEventId());

        final Event event = getViewModel().getEvent();

        if(currentItem == NavigationItem.Type.HOME && event == null) {
            return;
        }

        if(event != null)
            EventActivityKt.putEvent(bundle, event, dataManager);

        if(currentItem == NavigationItem.Type.HOME) {
            // The join-dialog flag is read from the launch intent and then removed, so it applies
            // only to the first HOME fragment and not to later reselections.
            bundle.putBoolean(EventHomeFragment.ARG_SHOW_JOIN_DIALOG, getIntent().getBooleanExtra(EventHomeFragment.ARG_SHOW_JOIN_DIALOG, false));
            getIntent().removeExtra(EventHomeFragment.ARG_SHOW_JOIN_DIALOG);
        }

        if(currentItem.fragmentClass != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.containerFragment, lastSetupDranovikFragment = (DranovikFragment) Fragment.instantiate(getApplicationContext(), currentItem.fragmentClass.getName(), bundle))
                    .commitAllowingStateLoss();
        }

        // The clone above has already taken the current track value, so this reset to -1 only
        // affects the next time USER_SCHEDULE is selected.
        if(currentItem == NavigationItem.Type.USER_SCHEDULE)
            NavigationItem.Type.USER_SCHEDULE.data.putLong("agendaBaseTrackItemKey", -1L);
    }

    /**
     * Pads the container by the toolbar height, for example 168 px of toolbar gives a top padding
     * of 168. A height of 0 means the toolbar is not yet measured; padding 0 is applied for now
     * and the flag asks the overlay listener to retry.
     */
    private void invalidateContainerPaddingHeight() {
        ActivityEventBinding viewDataBinding = getViewDataBinding();
        if(viewDataBinding == null) return;

        int toolbarHeight = viewDataBinding.toolbar.getHeight();
        if(toolbarHeight == 0) { // Toolbar is not measured, when it does it would trigger globallayout of navigation overlay to reapply padding
            shouldInvalidateContainerPadding = true;
        }

        viewDataBinding.containerFragment.setPadding(0, toolbarHeight, 0, 0);
    }

    /**
     * Second one-shot overlay listener. After hiding the keyboard and removing itself, it clears
     * shouldInvalidateContainerPadding and recomputes the padding if the flag was set.
     */
    private void setupBlackOverlay(WeakReference<EventActivity> weakReference) {
        getViewDataBinding().blackOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                EventActivity eventActivity = weakReference.get();
                if(eventActivity == null) return;
                Utils.hideKeyboard(eventActivity);

                ActivityEventBinding viewDataBinding = eventActivity.getViewDataBinding();
                if(viewDataBinding == null) return;
                ViewUtils.removeOnGlobalLayoutListener(viewDataBinding.blackOverlay, this);

                if(EventActivity.this.shouldInvalidateContainerPadding) {
                    shouldInvalidateContainerPadding = false;
                    invalidateContainerPaddingHeight();
                }
            }
        });
    }

    /**
     * Only intents with extras are passed on, to the view model's redirect handling.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if(intent.getExtras() != null) {
            if(getViewModel() != null) {
                getViewModel().handleRedirectToMyScheduleIntent(intent);
            } else {
                Timber.e("onNewIntent handleRedirectToMyScheduleIntent view model should not be null.");
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The fragment is saved only while it is added, because FragmentManager.putFragment
        // rejects fragments that are not attached.
        if(lastSetupDranovikFragment != null && lastSetupDranovikFragment.isAdded())
            getSupportFragmentManager().putFragment(outState, LAST_SETUP_DRANOVIK_FRAGMENT, lastSetupDranovikFragment);

        // The colour is saved only when the toolbar background is a PaintDrawable; the title is
        // saved whenever a toolbar exists.
        if(this.toolbar != null && this.toolbar.getBackground() instanceof PaintDrawable)
            outState.putInt(TOOLBAR_COLOR_KEY, ((PaintDrawable)this.toolbar.getBackground()).getPaint().getColor());

        if(this.toolbar != null)
            outState.putString(TOOLBAR_TITLE_KEY, this.toolbar.getTitle().toString());

        outState.putBoolean(WAS_USER_KEY, !dataManager.getStoredUser().isDefaultUser());

        // View model state is written before super so it sits in the same outState that onCreate
        // later restores from.
        getViewModel().saveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // RESULT_ATTENDEE_CHANGED only refreshes the attendee list, and only on RESULT_OK while
            // AttendeesFragment is shown. Every other code is forwarded to the current fragment.
            case EventActivityViewModel.RESULT_ATTENDEE_CHANGED:
                if (resultCode == Activity.RESULT_OK && getLastFragment() != null && getLastFragment() instanceof AttendeesFragment) {
                    ((AttendeesFragment) getLastFragment()).refreshData();
                }
                break;
            default:
                if (getLastFragment() != null)
                    getLastFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Releases the database opened in onCreate, dismisses the interactive dialog and detaches
     * every callback and listener while the binding and view model are still reachable. The fields
     * are nulled only after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        Intent i = getIntent();
        if(i != null && i.getExtras() != null)
            dataManager.releaseSocialStreamDataBase(EventActivityKt.getEventId(i.getExtras()));

        hideInteractivePointDialog();
        getViewModel().navigationViewModel.currentItem.removeOnPropertyChangedCallback(currentItemChangeCallback);
        getViewModel().removeOnPropertyChangedCallback(viewModelChangeCallback);
        if(keyboardUtils != null)
            keyboardUtils.onDestroy();
        if(getViewDataBinding() != null) {
            getViewDataBinding().mainContainer.setOnTranslationYChangeListener(null);
        }
        if(getViewDataBinding() != null) {
            getViewDataBinding().navigationBar.setNavigationListener(null);
        }

        if(myTagsDialog != null)
            myTagsDialog.release();

        if(getViewDataBinding() != null && drawerToggle != null) {
            getViewDataBinding().drawer.removeDrawerListener(drawerToggle);
        }

        UtilsKt.unsubscribe(userSubscription);
        UtilsKt.unsubscribe(friendQrSubscription);

        super.onDestroy();

        viewModelChangeCallback = null;
        lastSetupDranovikFragment = null;
        currentItemChangeCallback = null;
        userSubscription = null;
        drawerToggle = null;
    }

    /**
     * Nulling the field makes repeated calls do nothing.
     */
    private void hideInteractivePointDialog() {
        if(interactivePointDialog != null) {
            DialogFactory.safeDismissDialog(interactivePointDialog);
            interactivePointDialog = null;
        }
    }

    /**
     * Builds the drawer toggle. Opening the drawer hides the keyboard, syncs badge counters and
     * user data, and switches the window's edge-to-edge style; closing it restores the light
     * style. The toggle is also bound to the total notification count view model.
     */
    private void setUpNavigationDrawer(WeakReference<EventActivity> weakReference) {

        this.drawerToggle = new ActionBarDrawerToggle( this, getViewDataBinding().drawer, toolbar, R.string.drawer_open, R.string.drawer_close ) {

            @Override
            public void onDrawerOpened( View drawerView ) {
                super.onDrawerOpened( drawerView );
                final EventActivity activity = weakReference.get();
                if(activity != null) {
                    Utils.hideKeyboard( activity );
                    activity.dataManager.syncBadgeCounters();
                    activity.dataManager.syncUserData();

                    if(activity.drawerToggle != null)
                        activity.drawerToggle.syncState();
                }

                ViewUtilsKt.setWindowEdgeToEdge( (View) getViewDataBinding().getRoot().getParent(), false, false, true);
            }

            @Override
            public void onDrawerClosed( View drawerView ) {
                super.onDrawerClosed( drawerView );
                syncState();

                ViewUtilsKt.setWindowEdgeToEdgeLight( (View) getViewDataBinding().getRoot().getParent(), true, false, true);
            }

        };

        ViewModelBindHelper.bindViewModel( this, drawerToggle, getViewModel().totalNotificationCountViewModel );
        this.drawerToggle.syncState();

        // Removing the listener before adding it keeps the toggle registered once even if this
        // runs again.
        getViewDataBinding().drawer.removeDrawerListener( drawerToggle );
        getViewDataBinding().drawer.addDrawerListener( drawerToggle );

        // The drawer list gets a vertical layout and a white background; its content comes from
        // viewModelNavigationDrawer.
        getViewDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewDataBinding().recyclerView.setBackgroundColor( dataManager.getColor( R.color.white ) );

        getViewDataBinding().setViewModelNavigationDrawer(getViewModel().viewModelNavigationDrawer);
    }

    @Override
    public ActivityEventBinding getViewDataBinding() {
        return (ActivityEventBinding) super.getViewDataBinding();
    }

    @Override
    public void onChangeAgendaType(Event event, long dayId) {
        getViewModel().onAgendaTypeChanged(dayId);
    }

    /**
     * Disposes any earlier request first, so repeated calls leave one subscription and one dialog.
     * Errors are shown as a toast in doOnError, and the empty error consumer in subscribe keeps
     * them from reaching RxJava's global error handler.
     */
    private void showQrInviteFriend() {
        UtilsKt.unsubscribe(friendQrSubscription);
        friendQrSubscription = dataManager.getFriendshipQR()
            .doOnError(throwable -> dataManager.showToast(ExceptionsUtilsKt.getErrorMessage(throwable, dataManager)))
            .doOnNext(friendshipQR -> showFragmentDialog(
                DialogFactory.inviteQrFriendDialog(dataManager, friendshipQR.code),
                "cc.dranovik.app.ui.dialogs.dialog_qr.QrCodeDialog"))
            .subscribe(friendshipQR -> { }, throwable -> { });
    }

    /**
     * The navigation bar expands when the keyboard is hidden and collapses when it opens; the
     * other two keyboard callbacks do nothing.
     */
    @Override
    public void onKeyboardHidden() {
        ActivityEventBinding viewDataBinding = getViewDataBinding();
        if(viewDataBinding != null)
            viewDataBinding.navigationBar.expand();
    }

    @Override
    public void onKeyboardHide() {
    }

    @Override
    public void onKeyboardOpen() {
        ActivityEventBinding viewDataBinding = getViewDataBinding();
        if(viewDataBinding != null)
            viewDataBinding.navigationBar.collapse();
    }

    @Override
    public void onKeyboardVisible() {

    }

    /**
     * Commands are handled first, without returning, so the options switch below still runs for
     * the same call. A tab-change command navigates by ordinal. A shortcut command builds a HOME
     * intent and uses the event id as the shortcut id. Any other command goes to ShowListDialog,
     * whose result replaces interactivePointDialog. Every non-null command is also passed to the
     * permission executor when present, and QrOptionsDialog sees every command call.
     */
    @Override
    public void moveForward(Navigator.Options options, Object... data) {
        if(NavigatorExtensionsKt.isCommand(options)) {
            Command command = NavigatorExtensionsKt.getCommand(options, data);
            if(command == null) return;

            if(command instanceof QrCodeViewModel.ChangeEventTabCommand) {
                QrCodeViewModel.ChangeEventTabCommand changeEventTabCommand = (QrCodeViewModel.ChangeEventTabCommand) command;
                onNavigationEvent(changeEventTabCommand.getNavInt().ordinal());
            } else if(command instanceof CreateEventShortcut) {

                CreateEventShortcut createEventShortcut = (CreateEventShortcut) command;
                Intent shortcutIntent = getStartIntent(this, createEventShortcut.getEvent().getId(), false, NavigationItem.Type.HOME.ordinal());
                // A toast confirms success only when immediate shortcut creation is supported; a
                // failed creation always shows the error toast.
                if(dataManager.createShortcut(shortcutIntent, String.valueOf(createEventShortcut.getEvent().getId()), createEventShortcut.getEvent().getName(), createEventShortcut.getBitmap())) {
                    if(dataManager.createImmediatelyShortcutSupport()) {
                        dataManager.showToast(dataManager.getString(R.string.add_shortcut_toast_message, createEventShortcut.getEvent().getName()), Toast.LENGTH_SHORT);
                    }
                } else {
                    dataManager.showToast(dataManager.getString(R.string.coudnt_create_shortcut), Toast.LENGTH_SHORT);
                }
            } else {
                interactivePointDialog = ShowListDialog.Companion.handleCommand(this, options, data);
            }

            if(permissionsExecutor != null) {
                permissionsExecutor.execute(command);
            }

            QrOptionsDialog.Companion.handleCommand(this, options, data);
        }

        final DranovikFragment lastFragment;

        switch (options) {
            // data[0] is the Event and data[1] the click listener. Any previous tags dialog is
            // released before it is replaced.
            case SHOW_TAGS_DIALOG:
                if(myTagsDialog != null)
                    myTagsDialog.release();

                myTagsDialog = DialogFactory.myTagsSetupDialog(this, (Event) data[0], (DialogInterface.OnClickListener) data[1], getViewModel().myTagsViewModel);

                myTagsDialog.show(dataManager);
                break;
            // data[0] is passed as a String. The dialog is shown only if the activity is not
            // finishing and the dialog has a window, with the soft keyboard kept hidden.
            case SHOW_SPLASH_SCREEN_DIALOG:
                final Dialog splahDialog = DialogFactory.createSplashScreenDialog(this, (String)data[0]);
                if(!isFinishing() && splahDialog.getWindow() != null) {
                    splahDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    DialogFactory.safeShowDialog(this, splahDialog);
                }
                break;
            // Both options are passed to the current fragment; with no fragment they are dropped.
            case FLOATING_BUTTON_VISIBILITY:
            case CLEAR_FILTERS:
                lastFragment = getLastFragment();
                if(lastFragment != null) {
                    lastFragment.moveForward(options, data);
                    break;
                }
                break;
            case CLOSE_DRAWER:
                getViewDataBinding().drawer.closeDrawer(GravityCompat.START);
                break;
            case SHOW_FRIEND_QRCODE:
                showQrInviteFriend();
                break;
            // data[0] is a NavigationItem.Type ordinal. For SOCIAL_STREAM, data[1] is a Long
            // timestamp that is stored on the view model before navigating.
            case NAVIGATE_TO_EVENT:
                int item = (Integer)data[0];
                if(item == NavigationItem.Type.SOCIAL_STREAM.ordinal()) {
                    getViewModel().socialStreamTimestamp = (Long)data[1];
                }
                getViewModel().onNavigationEvent(item);
                break;
            // Applied only while a QrSpotListFragment is showing.
            case UPDATE_QR_SPOTS_SCREEN:
                if(getLastFragment() != null && getLastFragment() instanceof QrSpotListFragment) {
                    ((QrSpotListFragment) getLastFragment()).getViewModel().updateQrSpotStatus(((QrSpot) data[0]));
                }
                break;
            // A null spot in data[0] shows nothing.
            case SHOW_QR_SPOT_DIALOG:
                QrSpot qrSpot = (QrSpot) data[0];
                if(qrSpot != null) {
                    DialogFactory.safeShowDialog(this, DialogFactory.createQrSpotDialog(this, dataManager, qrSpot));
                }
                break;
            case HIDE_INTERACTIVE_POINT_DIALOG:
                hideInteractivePointDialog();
                break;
            // Unhandled options fall through to the base navigator.
            default:
                super.moveForward(options, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After super, the result is also given to RequestPermissionHelper with this activity.
        RequestPermissionHelper.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Reached from the navigation bar listener and from ChangeEventTabCommand; the activity itself
     * only delegates to the view model.
     */
    @Override
    public void onNavigationEvent(int navigationEvent) {
        getViewModel().onNavigationEvent(navigationEvent);
    }

    /**
     * Back closes the open drawer first, then hides the secondary navigation overlay, then lets
     * the fragment and then the view model consume it, and only then finishes with the
     * shared-element transition.
     */
    @Override
    public void onBackPressed() {
        if(getViewDataBinding().drawer.isDrawerOpen(GravityCompat.START)) {
            getViewDataBinding().drawer.closeDrawers();
            return;
        }

        if( getViewDataBinding().otherNavigationView.isVisible()) {
            getViewDataBinding().navigationBar.hideBlackOverlay( );
            return;
        }

        if(getLastFragment() != null && getLastFragment().onBackPressed()) return;
        if(getViewModel() != null && getViewModel().onBackPressed()) return;

        supportFinishAfterTransition();
    }

    /**
     * Sets a white toolbar whose alpha is this value, from 0 transparent to 255 opaque. The alpha
     * is stored on the view model before handleElevation reads the elevation from it.
     */
    public void handleToolbarAlpha(int alpha) {
        getToolbar().setBackgroundColor(Color.argb(alpha, 255,255,255));
        getViewModel().setToolbarAlpha(alpha);
        handleElevation();
    }

    @Override
    protected void onStart() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the executor is created
        // only there, before super.onStart.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsExecutor = new PermissionsExecutor(this,() -> dataManager.getAppLaunchNumber(), Manifest.permission.POST_NOTIFICATIONS,true);
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Cleared and nulled so commands that arrive while the activity is stopped skip the
        // permission request.
        if(permissionsExecutor != null) {
            permissionsExecutor.clear();
        }
        permissionsExecutor = null;
        super.onStop();
    }

    @Override
    public int getSnackBartParentId() {
        return R.id.mainContainer;
    }

    @Override
    public int getSnackbarAnchorViewId() {
        return R.id.navigationBar;
    }
}
