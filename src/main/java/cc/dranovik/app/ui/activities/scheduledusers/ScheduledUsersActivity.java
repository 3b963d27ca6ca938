/*
 * Lists scheduled users in an endless RecyclerView under a toolbar. getStartBundle packs the
 * ScheduledUsers, the track item id and the event into the launch extras. createViewModel rebuilds
 * the event from those extras and passes it to the injected assisted factory, then restores the
 * rest of the extras into the new view model. onCreate sets the toolbar title and up button, calls
 * setData on the view model, configures the list and binds the view model to the layout.
 */
package cc.dranovik.app.ui.activities.scheduledusers;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.ScheduledUsers;
import cc.dranovik.app.backend.models.agenda.TrackItem;
import cc.dranovik.app.databinding.EndlessRecyclerViewWithToolbarBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.views.ViewsKt;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import javax.inject.Inject;

/**
 * Shows list of scheduled users.
 */
public class ScheduledUsersActivity extends Hilt_ScheduledUsersActivity implements Navigator {

    /**
     * Holds a factory, not a view model, because the view model needs the event from the intent,
     * which is only known in createViewModel.
     */
    @Inject
    ScheduledUsersViewModel.AssistedFactoryScheduledUsersViewModel vm;

    public static Bundle getStartBundle(ScheduledUsers scheduledUsers, Event event, TrackItem trackItem, DataManager dataManager) {
        // Only the track item's id is stored, and trackItem must be non-null for getId.
        Bundle bundle = IntentFactoryDranovikApp.INSTANCE.createBundleScheduledUsersViewModel(scheduledUsers, trackItem.getId());
        EventActivityKt.putEvent(bundle, event, dataManager);
        return bundle;
    }

    @Override
    public ViewModel createViewModel() {
        Intent intent = getIntent();
        // With no intent or extras, no view model is built and null goes back to the base class.
        if (intent == null) return null;
        Bundle bundle = intent.getExtras();
        if (intent.getExtras() == null) return null;
        ScheduledUsersViewModel viewModel = vm.create(EventActivityKt.getEvent(intent.getExtras(), dataManager));
        // The event is consumed by the factory, and restoreSis then fills the remaining fields
        // from the same extras.
        IntentFactoryDranovikApp.INSTANCE.restoreSis(viewModel, bundle);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Data binding must be switched on before super.onCreate, which is where the base activity
        // builds the view.
        setDataBindingEnabled(true);
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.title_activity_attendee));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getViewModel().setData(1);

        // set list
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(ViewUtils.getItemDecorator());
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        //work with insets
        ViewsKt.updateSystemInsetDatabinding(recyclerView, false, false, false, true);

        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
        getViewDataBinding().executePendingBindings();
    }

    @Nullable
    @Override
    public EndlessRecyclerViewWithToolbarBinding getViewDataBinding() {
        return (EndlessRecyclerViewWithToolbarBinding) super.getViewDataBinding();
    }

    @Override
    public ScheduledUsersViewModel getViewModel() {
        return (ScheduledUsersViewModel) super.getViewModel();
    }

    @Override
    public int contentId() {
        return R.layout.endless_recycler_view_with_toolbar;
    }

}
