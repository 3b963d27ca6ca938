/*
 * Lists events in an endless recycler view, either all events or only the user's own, with toolbar
 * search. newInstance packs the type and query into the arguments. createViewModel restores them
 * and copies them into the injected EventsViewModel, which setUp then binds to the layout. setUp
 * also builds the SearchDecorator that the later menu, start, back, save and destroy callbacks
 * delegate to. For the own-events list, a subscription to the stored user decides whether search
 * is shown.
 */
package cc.dranovik.app.ui.eventlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.UtilsKt;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.activities.DranovikActivity;
import cc.dranovik.app.ui.events.myevents.EventsViewModel;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.views.ViewsKt;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

public class EventsListFragment extends Hilt_EventsListFragment {
    public static final String EVENT_LIST_FRAGMENT = "EventListFragmentTag";
    /**
     * Only TYPE_MINE changes behaviour here. It sets myEvents and hides the passcode item; any
     * other value acts as the full list.
     */
    public static final int TYPE_ALL = 1, TYPE_MINE = 2;
    /**
     * Must be set before createViewModel runs, because that method configures and returns this
     * same instance.
     */
    @Inject public EventsViewModel vm;
    /**
     * Created only in setUp, and only when an activity is attached. afterViews(Bundle),
     * onCreateOptionsMenu and onOptionsItemSelected use it without a null check, so they expect
     * setUp to have done so.
     */
    SearchDecorator searchDecorator;

    String searchQuery;

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    /**
     * Type and query travel in the argument bundle, so they are still available when the fragment
     * is recreated from its arguments.
     */
    public static EventsListFragment newInstance(int type, String searchQuery) {
        EventsListFragment eventsListFragment = new EventsListFragment();
        eventsListFragment.setArguments(IntentFactoryDranovikApp.INSTANCE.createBundleEventsListFragment(searchQuery, type));
        return eventsListFragment;
    }

    @Override
    public ViewModel createViewModel() {
        // searchQuery and type are read after restoreSis. With no arguments they keep their
        // defaults, a null query and TYPE_ALL, which gives myEvents false; a type of 2 gives true.
        Bundle b = getArguments();
        if (b != null) IntentFactoryDranovikApp.INSTANCE.restoreSis(this, b);
        vm.lastSearchedQuery = searchQuery;
        vm.myEvents = type == TYPE_MINE;
        return vm;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        setSaveInstanceStateEnabled(true);
        setDataBindingEnabled(true);
        // Needed so that onCreateOptionsMenu is called to add the search and passcode items.
        setHasOptionsMenu(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 4 with RESULT_OK and non-null data. The event read from the
        // extras is passed to refreshEventData.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null) {
            getViewModel().refreshEventData(EventActivityKt.getEvent(data.getExtras(), dataManager));
        }
    }

    @Override
    public EventsViewModel getViewModel() {
        return (EventsViewModel) super.getViewModel();

    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        setUp();
        // Must follow setUp, which creates the decorator that reads the saved search state back.
        // Unlike the no-argument overload, this one does not call loadData.
        searchDecorator.restoreInstanceState(savedInstanceState);

    }

    @Override
    public void afterViews() {
        super.afterViews();
        setUp();
        getViewModel().loadData(true, 1);
    }

    int type = TYPE_ALL;
    private Disposable userSubscribeMenu;

    public void setUp() {
        RecyclerView recyclerView = getViewDataBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        ViewUtils.setRecyclerPadding(recyclerView);
        ViewsKt.updateSystemInsetDatabinding(recyclerView, false, false, false, true);

        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
        getViewDataBinding().executePendingBindings();

        // The cast throws if the host is not a DranovikActivity. A null activity skips search
        // setup and leaves searchDecorator unset.
        DranovikActivity dranovikActivity = (DranovikActivity) getActivity();

        if (dranovikActivity!=null) {
            searchDecorator = new SearchDecorator(dranovikActivity, dranovikActivity.getToolbar(), getViewModel(), recyclerView);

            searchDecorator.setupSearch();
            searchDecorator.setSearchWithDelay(true);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Returns early when there is no view model. A non-empty last query reopens search with
        // that text whenever the fragment starts again.
        if (getViewModel() == null) return;
        if (!Utils.isEmpty(getViewModel().lastSearchedQuery) && searchDecorator != null) {
            searchDecorator.showSearch(true);
            setSearchText(getViewModel().lastSearchedQuery);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_event_list, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        MenuItem passcodeItem = menu.findItem(R.id.action_use_passcode);
        if (type == TYPE_MINE) {
            passcodeItem.setVisible(false);

            // Disposes any earlier subscription first, so rebuilding the menu never leaves two
            // listeners on the user stream.
            UtilsKt.unsubscribe(userSubscribeMenu);
            // Search stays visible only for a non-default user, and this is checked again each
            // time the stream emits.
            userSubscribeMenu = dataManager.getStoredUserRx().doOnNext(user -> searchItem.setVisible(!user.isDefaultUser())).subscribe();
        }

        searchDecorator.onCreateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_use_passcode) {
            NavigatorExtensionsKt.command(this, new EventListActivity.ShowFragment(DiscoverFragment.class.getName(), null, DiscoverFragment.DiscoverState.USE_PASSCODE));
            return true;
        }
        // Every other item goes to the decorator, whose result reports whether the click was
        // handled.
        return searchDecorator.handleMenuClick(item);
    }


    public void setSearchText(String text) {
        if (searchDecorator != null) searchDecorator.setSearchText(text, false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UtilsKt.unsubscribe(userSubscribeMenu);
        if (searchDecorator != null) searchDecorator.destroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (searchDecorator != null) searchDecorator.saveInstanceState(outState);
    }

    @Override
    public boolean onBackPressed() {
        // A back press the decorator handles is consumed. Otherwise the base handler runs and
        // false is returned whatever it did.
        if (searchDecorator != null && searchDecorator.handleBackPressed()) return true;
        super.onBackPressed();
        return false;
    }

    public void closeSearch() {
        if (searchDecorator != null) searchDecorator.closeSearch();
    }

    @Override
    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int. Changing it after createViewModel does not update vm.myEvents, though the
     * next menu build reads the new value.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * Only createViewModel copies this into the view model, so later changes do not reach
     * lastSearchedQuery.
     */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }


}
