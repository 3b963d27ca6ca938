/*
 * Shows one user's profile screen. The intent carries the user under USER_EXTRA and, optionally,
 * an event. createViewModel copies a User extra into the injected view model, afterViews passes
 * the event to it, and init wires insets, the collapsing toolbar and a property callback that
 * redraws the toolbar. Commands from the view model arrive in moveForward and are offered to the
 * friendship presenter, the contact handler and a local switch. onDestroy undoes what init
 * registered.
 */
package cc.dranovik.app.ui.activities.attendedetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.databinding.Observable;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.BR;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.Routing;
import cc.dranovik.app.backend.models.ConversationCreate;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.User;
import cc.dranovik.app.base.ShowDialog;
import cc.dranovik.app.base.ShowOrCreateContact;
import cc.dranovik.app.databinding.ActivityUserDetailsBinding;
import cc.dranovik.app.ui.activities.CollapseToolbarDecorator;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.activities.blockedusers.ReportOrBlock;
import cc.dranovik.app.ui.activities.conversation.ConversationsActivity;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.permissions.RequestPermissionHelper;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.InsetViewHelper;
import cc.dranovik.common.views.ViewsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.Serializable;

import javax.inject.Inject;

import timber.log.Timber;

public class UserDetailsActivity extends Hilt_UserDetailsActivity implements ReportOrBlock {

    /**
     * Key that getStartBundle writes the user under and createViewModel reads it back from.
     */
    public static final String USER_EXTRA = "cc.dranovik.app.ui.activities.attendedetails.user_extra";

    private final FriendshipDelegatePresenter friendshipDelegatePresenter = new FriendshipDelegatePresenter();

    public static Bundle getStartBundle(IUserDetails user) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_EXTRA, user);
        return bundle;
    }

    /**
     * Also stores the event through putEvent, so that getEventExtras can read it back with
     * getEvent.
     */
    public static Bundle getStartBundle(IUserDetails user, Event event, DataManager dataManager) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(USER_EXTRA, user);
        EventActivityKt.putEvent(bundle, event, dataManager);
        return bundle;
    }

    /**
     * Set by setUpCollapseToolbar only when both toolbar views are found, and stays null
     * otherwise.
     */
    private CollapseToolbarDecorator collapseDecorator;
    /**
     * Kept in a field so onDestroy removes the same callback instance that init added.
     */
    private Observable.OnPropertyChangedCallback onViewModelChanged;

    /**
     * Attached to coordinatorLayout in init and detached in onDestroy.
     */
    InsetViewHelper helper = new InsetViewHelper();

    /**
     * Set by injection during creation; createViewModel returns this same instance as the screen's
     * view model.
     */
    @Inject public UserDetailsViewModel viewModel;
    /**
     * Used for MAIN_COMMAND when it accepts the command's arguments.
     */
    ShowDialogReportOrBlockUser.Executor reportOrBlockDialog = new ShowDialogReportOrBlockUser.Executor();

    @Override
    public int contentId() {
        return R.layout.activity_user_details;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Turns on data binding, so getViewDataBinding yields the ActivityUserDetailsBinding that
        // init uses.
        setDataBindingEnabled(true);
    }

    @Override
    protected void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        // Here init runs before the event is set. executePendingBindings then applies the bound
        // values at once instead of on the next frame.
        init();
        Event eventExtras = getEventExtras();
        getViewModel().setData(eventExtras);
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        // Unlike the Bundle overload, the event is set before init and pending bindings are not
        // flushed here.
        Event eventExtras = getEventExtras();
        getViewModel().setData(eventExtras);
        init();
    }

    @Override
    public ViewModel createViewModel() {
        Intent intent = getIntent();
        if (intent != null) {
            // Only a User extra is copied. With no intent, or with an IUserDetails that is not a
            // User, the view model keeps whatever user it was injected with.
            Serializable serializableExtra = intent.getSerializableExtra(USER_EXTRA);
            if (serializableExtra instanceof User) {
                User user = (User) serializableExtra;
                viewModel.setUser(user);
            }
        }
        return viewModel;
    }

    private void init() {
        helper.attach(getViewDataBinding().coordinatorLayout);
        // The boolean flags choose which inset sides each view takes. The toolbar gets different
        // sides from the scroll view and the action menu.
        ViewsKt.updateSystemInset(getViewDataBinding().scrollView, helper, false, false, false, true);
        ViewsKt.updateSystemInset(getViewDataBinding().actionMenu, helper, false, false, false, true);
        ViewsKt.updateSystemInset(getViewDataBinding().appBarLayout.toolbar, helper, false, true, false, false);

        setFullScreenMode();

        getViewDataBinding().userDescriptionTextView.setMovementMethod(ApplicationController.getInstance().linkHandler);
        getViewDataBinding().userEventsSection.enableDividers();

        // Must run before the callback is built and before setUp below, since both use
        // collapseDecorator.
        setUpCollapseToolbar();

        setViewModel(getViewModel());
        onViewModelChanged = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                switch (i) {
                    // _all means that all properties changed
                    case BR._all:
                    case BR.imageUrl:
                        // Cleared before setUp so that a full change or an imageUrl change
                        // rebuilds the title and image again.
                        collapseDecorator.wasSetUp = false;
                        collapseDecorator.setUp(getViewModel().getDisplayName(),
                                getViewModel().getImageUrl());
                        break;
                    // A name change updates only the subtitle, and fills it with the headline
                    // rather than the name.
                    case BR.displayName:
                        collapseDecorator.setSubtitle(getViewModel().getHeadline());
                        break;
                }
            }
        };

        getViewModel().addOnPropertyChangedCallback(onViewModelChanged);
        // Sets up the toolbar for values already present, because the callback reacts only to
        // later changes.
        collapseDecorator.setUp(getViewModel().getDisplayName(), getViewModel().getImageUrl());

        // The binding gets the view model last, after the callback is registered.
        getViewDataBinding().setViewModel(getViewModel());
    }

    public void setUpCollapseToolbar() {
        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        if (appBarLayout != null && collapsingToolbarLayout != null) {

            collapseDecorator = new CollapseToolbarDecorator(this, appBarLayout, collapsingToolbarLayout);
        } else Timber.e("you should include toolbar_collapse.xml to layout.");
    }

    @Override
    public int getSnackBartParentId() {
        return R.id.scrollView;
    }

    @Override
    public int getSnackbarAnchorViewId() {
        return R.id.snackBarAnchorView;
    }

    private Event getEventExtras() {
        Intent intent = getIntent();
        // Returns null when there is no intent or it has no extras. Otherwise it reads the event
        // that getStartBundle stored with putEvent.
        if (intent != null && intent.getExtras() != null) {
            return EventActivityKt.getEvent(intent.getExtras(), true, dataManager);
        } else {
            return null;
        }
    }

    @Override
    public ActivityUserDetailsBinding getViewDataBinding() {
        // The cast holds because contentId's layout binds to ActivityUserDetailsBinding.
        return (ActivityUserDetailsBinding) super.getViewDataBinding();
    }

    @Override
    public UserDetailsViewModel getViewModel() {
        return (UserDetailsViewModel) super.getViewModel();
    }

    @Override
    public void moveForward(Navigator.Options command, Object... extra) {
        super.moveForward(command, extra);
        // Every command goes to the base class, the friendship presenter and ShowOrCreateContact,
        // then to the switch below. Commands the switch does not list get no further local
        // handling.
        friendshipDelegatePresenter.handleCommand(command, extra, this, this, dataManager);
        ShowOrCreateContact.Companion.handleCommand(this, command, extra);
        switch (command) {
            case OPEN_WEB_PAGE:
                // extra[0] must be the page address as a String.
                dataManager.openWebBrowser(this, (String) extra[0]);
                break;
            case REFRESH_TOOLBAR:
                if (collapseDecorator != null) {
                    // extra must hold the title, image URL and subtitle as Strings at indexes 0 to
                    // 2. The refresh is skipped when the toolbar was never set up.
                    collapseDecorator.setUp((String) extra[0], (String) extra[1]);
                    collapseDecorator.setSubtitle((String) extra[2]);
                }
                break;
            case INVALIDATE_OPTIONS_MENU:
                // Makes onCreateOptionsMenu run again, so call and message visibility is re-read
                // from the view model.
                invalidateOptionsMenu();
                break;
            case SET_RESULT:
                setResult(RESULT_OK);
                break;
            case MAIN_COMMAND:
                // The report-or-block dialog takes the command if it accepts the arguments;
                // otherwise the generic dialog executor handles it.
                if (reportOrBlockDialog.canExecute(command, extra))
                    reportOrBlockDialog.show(getSupportFragmentManager());
                else
                    new ShowDialog.Executor().handleCommand(this, command, extra);
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that requests started through RequestPermissionHelper complete with this
        // activity.
        RequestPermissionHelper.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attendee, menu);
        MenuItem itemSendMessage = menu.findItem(R.id.action_send_message);
        MenuItem itemCall = menu.findItem(R.id.action_call);
        if (itemSendMessage != null)
            itemSendMessage.setVisible(getViewModel().getActionSendMessageVisibility());
        // Visibility comes from the view model; INVALIDATE_OPTIONS_MENU makes this method run
        // again.
        itemCall.setVisible(getViewModel().getActionCallVisibility());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_call) {
            // Dials only when a phone number is present, using the application context.
            if (getViewModel().getUser().getPhoneNumber() != null) {
                Utils.dialPhoneNumberWithCheckPackage(getApplicationContext(), getViewModel().getUser().getPhoneNumber());
            }
        } else if (id == R.id.action_send_message) {
            startConversationActivity();

        }

        // Every item, handled or not, still reaches the base class.
        return super.onOptionsItemSelected(item);
    }

    private void startConversationActivity() {
        // On that variant the conversation list opens instead of a new conversation being created.
        if (dataManager.isHuaweiVersion()) {
            startActivity(ConversationsActivity.getStartIntent(this));
            return;
        }

        getViewModel().getUser();
        // Creates a conversation with the user's id. An error shows its message as a toast and is
        // logged. On success the single conversation opens, unless the activity is already
        // finishing, since the reply can arrive after the screen closed.
        dataManager.createConversation(new ConversationCreate(getViewModel().getUser().getUserId()))
                .doOnError(e -> dataManager.showToast(e.getMessage(), Toast.LENGTH_SHORT))
                .doOnNext(conversation -> {
                    if (!isFinishing())
                        startActivity(Routing.getConversationSingle(this, conversation));
                })
                .subscribe(conversation -> { }, e -> Timber.e(e));

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The decorator writes its own state into the same bundle before the base class saves.
        collapseDecorator.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back what onSaveInstanceState stored before the base class restores views.
        collapseDecorator.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * ReportOrBlock dialog callbacks are passed straight to the view model.
     */
    @Override
    public void onClickedReportUser() {
        getViewModel().onClickedReportUser();
    }

    @Override
    public void onClickedBlockUser() {
        getViewModel().onClickedBlockUser();
    }

    @Override
    protected void onDestroy() {
        // Reverses init's registrations; the callback field is cleared once it has been removed.
        helper.detach(getViewDataBinding().coordinatorLayout);
        getViewModel().removeOnPropertyChangedCallback(onViewModelChanged);
        if (getViewDataBinding() != null)
            getViewDataBinding().userEventsSection.release();
        onViewModelChanged = null;


        super.onDestroy();
    }
}
