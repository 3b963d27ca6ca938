/*
 * Shows the notification list in an endless recycler view with a toolbar. The list is backed by an
 * injected NotificationsViewModel, which createViewModel hands to the base activity. Once the
 * views exist, setUp gives the list a single-column grid, item dividers and the view model. The
 * menu's mark-all-as-read action is forwarded to the view model. On Android 13 and newer, a
 * notification permission executor lives from onStart to onStop. Forward navigations that carry a
 * command run it through that executor.
 */
package cc.dranovik.app.ui.activities.notifications;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBinding;
import cc.dranovik.common.architecture.Command;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.commands.PermissionsExecutor;
import cc.dranovik.common.permissions.RequestPermissionHelper;

import javax.inject.Inject;

public class NotificationsActivity extends Hilt_NotificationsActivity {
    /**
     * Saved as true when the stored user is not the default user.
     */
    public static final String WAS_USER_KEY = "cc.dranovik.app.ui.activities.notifications.NotificationsActivity.wasUserKey";

    @Inject
    public NotificationsViewModel viewModel;

    /**
     * Non-null only between onStart and onStop, and only on API 33 or newer; while it is null,
     * moveForward drops commands.
     */
    PermissionsExecutor permissionsExecutor = null;

    @Override
    public int contentId() {
        return R.layout.endless_recycler_view_with_toolbar;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Turned on before the views are built, because setUp and the binding casts below rely on
        // a binding for this layout.
        setDataBindingEnabled(true);
    }

    @Override
    protected void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        setTitle(R.string.Notifications);
        setUp();
        // Pushes the view model into the layout right away; the no-argument afterViews does not do
        // this step.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        setTitle(R.string.Notifications);
        setUp();
    }

    private void setUp() {
        getViewDataBinding().endlessRecyclerView.recyclerView.addItemDecoration(ViewUtils.getItemDecorator());
        // A grid with a span count of one lays the items out as a plain vertical list.
        getViewDataBinding().endlessRecyclerView.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The inner endless list and the outer layout binding both receive the same view model.
        getViewDataBinding().endlessRecyclerView.setEndlessRecyclerViewModel(getViewModel());
        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
    }

    @Override
    public NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) super.getViewModel();
    }


    @Override
    public EndlessRecyclerViewWithToolbarBinding getViewDataBinding() {
        return (EndlessRecyclerViewWithToolbarBinding) super.getViewDataBinding();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(WAS_USER_KEY, !dataManager.getStoredUser().isDefaultUser());
    }

    @Override
    public ViewModel createViewModel() {
        // Returns the injected field, so injection must already have run when the base class asks;
        // the context-available listener makes sure of that.
        return viewModel;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_mark_all_as_read) {
            getViewModel().markAllNewsAsRead();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (getViewDataBinding() != null) {
            // Detaching the adapter lets the list release its item views before the activity is
            // destroyed.
            getViewDataBinding().endlessRecyclerView.recyclerView.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (Tiramisu), so older
        // versions get no executor. The executor is created before super.onStart runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsExecutor = new PermissionsExecutor(this,
                    () -> dataManager.getAppLaunchNumber(),
                    Manifest.permission.POST_NOTIFICATIONS, true);
        }

        super.onStart();
    }

    @Override
    protected void onStop() {
        if (permissionsExecutor != null) {
            permissionsExecutor.clear();
        }
        // Reset after clearing, so commands arriving after onStop are skipped.
        permissionsExecutor = null;
        super.onStop();
    }

    @Override
    public void moveForward(Navigator.Options options, Object... data) {
        super.moveForward(options, data);
        Command command = NavigatorExtensionsKt.getCommand(options, data);
        // For example, on API 33 while the activity is started, a navigation whose options carry a
        // command runs it through the executor. On older versions, or after onStop, the command is
        // ignored here.
        if (command != null && permissionsExecutor != null) {
            permissionsExecutor.execute(command);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The shared helper receives every result, after the base class has handled it.
        RequestPermissionHelper.INSTANCE
                .onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
