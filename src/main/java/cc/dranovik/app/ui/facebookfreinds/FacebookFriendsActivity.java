/*
 * Screen that lists a user's Facebook friends in an endless-scrolling list under a toolbar. The
 * view model is injected into vm, and createViewModel then restores its state from the intent
 * extras that getStartBundle builds from a UserList. init binds that view model to the layout and
 * configures the RecyclerView. Back navigation opens the events list and closes this screen, and
 * command navigations go to a helper that shows a dialog with a text field.
 */
package cc.dranovik.app.ui.facebookfreinds;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.dranovik.app.R;
import cc.dranovik.app.Routing;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.backend.models.UserList;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBinding;
import cc.dranovik.app.ui.meeting.createinvitation.CreateMeetingInvitationActivityKt;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.views.ViewsKt;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import javax.inject.Inject;

public class FacebookFriendsActivity extends Hilt_FacebookFriendsActivity {
    /**
     * Callers launch this screen with this bundle as extras; createViewModel reads the same bundle
     * back into the view model.
     */
    public static Bundle getStartBundle(UserList facebookFriends) {
        return IntentFactoryDranovikApp.INSTANCE.createBundleFacebookFriendsViewModel(facebookFriends);
    }

    /**
     * Filled by injection; createViewModel restores state into this instance and returns it.
     */
    @Inject FacebookFriendsViewModel vm;

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Switched on before the views are created, since init casts getViewDataBinding to this
        // layout's binding class.
        setDataBindingEnabled(true);
    }

    @Override
    public int contentId() {
        return R.layout.endless_recycler_view_with_toolbar;
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    @Override
    protected void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();
    }

    /**
     * Called from both afterViews overloads, so the binding and list are set up the same way
     * whichever one the base activity invokes.
     */
    private void init() {
        setViewModel(getViewModel());

        setTitle(getString(R.string.facebook_friends));

        getViewDataBinding().endlessRecyclerView.recyclerView.addItemDecoration(ViewUtils.getItemDecorator());
        // A one-column grid lays the rows out as a single vertical list.
        getViewDataBinding().endlessRecyclerView.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // With clipping off, rows can draw into the list's padding area while scrolling.
        getViewDataBinding().endlessRecyclerView.recyclerView.setClipToPadding(false);

        ViewsKt.updateSystemInsetDatabinding(getViewDataBinding().endlessRecyclerView.recyclerView, false, false, false, true);

        // The same view model drives the endless list; pending bindings are flushed immediately
        // afterwards.
        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public ViewModel createViewModel() {
        // Without extras the injected view model is returned unchanged, with no friends restored
        // into it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            IntentFactoryDranovikApp.INSTANCE.restoreSis(vm, getIntent().getExtras());
        }

        return vm;
    }

    @Override
    public EndlessRecyclerViewWithToolbarBinding getViewDataBinding() {
        return (EndlessRecyclerViewWithToolbarBinding) super.getViewDataBinding();
    }

    @Override
    public FacebookFriendsViewModel getViewModel() {
        return (FacebookFriendsViewModel) super.getViewModel();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the events list is started and this activity finished,
        // so going back leads to the events list.
        super.onBackPressed();
        startActivity(Routing.getEventsList(this));
        finish();
    }

    @Override
    public void moveForward(Navigator.Options options, Object... data) {
        super.moveForward(options, data);

        // Only command-type navigations get extra handling here, after the base class has already
        // processed the options.
        if (NavigatorExtensionsKt.isCommand(options)) {
            CreateMeetingInvitationActivityKt.handleShowDialogWithEditText(options, data, this);
        }
    }
}
