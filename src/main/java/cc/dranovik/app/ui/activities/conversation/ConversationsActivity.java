/*
 * Shows a conversations screen whose list, adapter and data come from an injected
 * ConversationsViewModel. Setup runs in two steps: beforeViews creates the divider decoration,
 * then either afterViews overload runs init, which makes the window edge to edge, configures the
 * recycler view and toolbar, sets the title and binds the view model. Between onStart and onStop
 * the activity listens to the adapter's loading placeholder visibility so the last divider follows
 * it. On Android 13 and later each onStart also registers a notification permission executor.
 * Permission results go to RequestPermissionHelper after the base class has handled them.
 */
package cc.dranovik.app.ui.activities.conversation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.AppStartupInitializers;
import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.ActivityConversationsBinding;
import cc.dranovik.common.commands.PermissionsExecutor;
import cc.dranovik.common.permissions.RequestPermissionHelper;
import cc.dranovik.common.utils.ViewUtilsKt;
import cc.dranovik.common.views.ViewsKt;
import cc.dranovik.common.views.recyclerview.decorations.DividerItemDecoration;

import javax.inject.Inject;

/**
 * The vm and dataManager fields are package-visible because ConversationsActivity_MembersInjector
 * assigns them directly.
 */
public class ConversationsActivity extends Hilt_ConversationsActivity<ActivityConversationsBinding, ConversationsViewModel> {

    @Inject
    ConversationsViewModel vm;

    /**
     * Replaced by a new executor on each onStart on Android 13 and later, and stays null on older
     * versions.
     */
    private PermissionsExecutor permissionsExecutor;

    @Inject
    DataManager dataManager;

    /**
     * Shared by setUpRecyclerView, which adds it to the list, and drawLastDividerCallback, which
     * toggles its last divider, so it must exist before either runs.
     */
    private DividerItemDecoration itemDecoration;

    // Hides the last divider while the loading placeholder is visible
    private Observable.OnPropertyChangedCallback drawLastDividerCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Any sender that is not an ObservableInt keeps the last divider drawn, as does a
            // visibility of GONE or INVISIBLE; only VISIBLE turns it off.
            itemDecoration.setDrawLastDivider(!(sender instanceof ObservableInt) || ((ObservableInt) sender).get() != View.VISIBLE);
        }
    };

    @Override
    public int contentId() {
        return R.layout.activity_conversations;
    }

    @Override
    public int navHostFragmentId() {
        return 0;
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ConversationsActivity.class);
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        AppStartupInitializers.Companion.initMainComponent();

        // Created here, before views exist, so init and the callback registered in onStart can
        // rely on it being set.
        itemDecoration = new DividerItemDecoration(this, 1, /*hasLinesInside*/ true);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();
    }

    public void init() {
        ActivityConversationsBinding binding = getViewDataBinding();
        // Without a binding there are no views to configure, so init returns and does nothing.
        if (binding == null) {
            return;
        }

        ViewUtilsKt.setWindowEdgeToEdgeLight(binding.getRoot(), /*light status bar*/ false, /*light navigation bar*/false, /*resize bottom*/false);

        setUpRecyclerView(binding);

        setUpToolbar(binding.toolbar.toolbar);
        setTitle(getString(R.string.Messages));

        binding.setViewModel(getViewModel());
    }

    private void setUpRecyclerView(ActivityConversationsBinding binding) {
        RecyclerView recyclerView = binding.endlessRecyclerView.recyclerView;

        recyclerView.addItemDecoration(itemDecoration);
        ViewUtils.setRecyclerFabPadding(recyclerView, /*addBigger*/ false);
        ViewsKt.updateSystemInsetDatabinding(recyclerView, /*top*/false, /*left*/false, /*right*/false, /*bottom*/true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null item animator turns off RecyclerView's add, remove and change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConversationsViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Registered here and removed in onStop, so the divider only reacts while the activity
            // is started; skipped while no view model exists.
            viewModel.getAdapter().getPlaceHolderLoadingViewModel().getVisibility().addOnPropertyChangedCallback(drawLastDividerCallback);
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions
        // create no executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The app launch number is passed as a lambda, so it is read whenever the executor
            // asks for it, not when the executor is built.
            permissionsExecutor = new PermissionsExecutor(
                    this,
                    () -> dataManager.getAppLaunchNumber(),
                    Manifest.permission.POST_NOTIFICATIONS,
                    true
            );

            getSystemInteractor().registerExecutor(permissionsExecutor);
        }
    }

    @Override
    protected void onStop() {
        ConversationsViewModel viewModel = getViewModel();
        // Removes the same callback object added in onStart, before the base class stops.
        if (viewModel != null)
            viewModel.getAdapter().getPlaceHolderLoadingViewModel().getVisibility().removeOnPropertyChangedCallback(drawLastDividerCallback);
        super.onStop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen; every other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public ConversationsViewModel createViewModel() {
        // Hands the base class the view model injected into vm instead of building one.
        return vm;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after the base class so both it and RequestPermissionHelper see every result.
        RequestPermissionHelper.INSTANCE.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
