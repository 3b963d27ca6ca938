/*
 * Shows the event's partners in a recycler list with a toolbar search, and smooth-scrolls the list
 * when the view model asks for it. Hilt injects the view model, which createViewModel hands to the
 * base class. Each view creation runs init, which builds the scroller and layout manager, binds
 * the view model and sets up a new SearchDecorator over the toolbar and the list. Navigation calls
 * from the view model arrive in moveForward: share commands are passed on, and SMOOTH_SCROLL
 * positions are scrolled to after the change animation.
 */
package cc.dranovik.app.ui.fragments.partners;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.base.ShareEvent;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.viewmodels.BaseViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class PartnersFragment extends Hilt_PartnersFragment {
    @Inject
    public PartnersFragmentViewModel viewModel;

    private LinearSmoothScroller smoothScroller;
    private SearchDecorator searchDecorator;
    /**
     * Holds delayed scroll tasks so onDestroyView can cancel any that are still pending.
     */
    private final CompositeDisposable scrollDisposables = new CompositeDisposable();

    @Override
    public void beforeViews() {
        super.beforeViews();
        setSaveInstanceStateEnabled(true);
        // Without this the fragment receives no options-menu callbacks, so the search item and its
        // toggle would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // The selection still goes on to super, and super's result is returned.
            searchDecorator.toggleSearch();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        // Depends on setUpSearch having created the decorator for the current view.
        searchDecorator.onCreateOptionsMenu();
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();

        // Runs after init so the saved search state goes into the decorator just built for this
        // view.
        searchDecorator.restoreInstanceState(savedInstanceState);
    }

    /**
     * Both afterViews overloads call init. The scroller, layout manager and search decorator are
     * rebuilt each time.
     */
    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    public void init() {
        // Uses the application context, so the scroller does not hold on to the activity.
        smoothScroller = new LinearSmoothScroller(ApplicationController.getInstance()) {
            @Override
            protected int getVerticalSnapPreference() {
                // Puts the target row at the top of the list instead of scrolling only until it
                // becomes visible.
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // A new layout manager on each init, because each view creation brings a new RecyclerView.
        getViewDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final EndlessRecyclerViewModel viewModel = getViewModel();
        getViewDataBinding().setEndlessRecyclerViewModel(viewModel);

        setUpSearch();

        // Runs the pending binding now rather than on the next frame.
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public PartnersFragmentViewModel getViewModel() {
        return (PartnersFragmentViewModel) super.getViewModel();
    }

    @Override
    public BaseViewModel createViewModel() {
        return viewModel;
    }

    @Override
    public void moveForward(Navigator.Options options, Object... params) {
        super.moveForward(options, params);

        // Commands are handled here and still reach the switch, where only SMOOTH_SCROLL has any
        // effect.
        if (NavigatorExtensionsKt.isCommand(options)) {
            ShareEvent.Companion.handleCommand(getBaseActivity(), options, params);
        }

        switch (options) {
            case SMOOTH_SCROLL:
                // params[0] must be an Integer; -1 means there is no target, and nothing is
                // scrolled.
                int position = (int) params[0];

                if (position != -1) {
                    RecyclerView.ItemAnimator itemAnimator = getViewDataBinding().recyclerView.getItemAnimator();

                    // Without an item animator no scroll is started at all.
                    if (itemAnimator != null) {
                        // Wait for the change animation to finish before scrolling
                        scrollDisposables.add(Flowable.just(1)
                                .delay(itemAnimator.getChangeDuration(), TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(integer -> {
                                    // Runs on the main thread once the delay ends, for example 250
                                    // ms after the call when the animator's change duration is
                                    // 250.
                                    smoothScroller.setTargetPosition(position);
                                    RecyclerView.LayoutManager layoutManager = getViewDataBinding().recyclerView.getLayoutManager();

                                    // Skips the scroll when the list has no layout manager.
                                    if (layoutManager != null) {
                                        layoutManager.startSmoothScroll(smoothScroller);
                                    }
                                })
                                .subscribe());
                    }
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the search state next to the base state so that afterViews can restore it.
        searchDecorator.saveInstanceState(outState);
    }


    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();

        if (searchDecorator != null) {
            // Closes the search when the menu goes, so the search is not left open without its
            // menu item.
            searchDecorator.closeSearch(true);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels pending delayed scrolls before the base teardown, so none of them runs against a
        // list being destroyed.
        scrollDisposables.clear();
        super.onDestroyView();
        // Closes the search as closeSearch(true) does, then lets go of the list being destroyed.
        if (searchDecorator != null) {
            searchDecorator.destroy();
        }
    }

    @Override
    public void onDestroy() {

        // Null check because setUpSearch returns early without a host activity, which leaves the
        // decorator unset.
        if (searchDecorator != null) {
            searchDecorator.closeSearch(true);
            searchDecorator.destroy();
        }

        super.onDestroy();
    }

    protected void setUpSearch() {
        // Built anew on every view creation, so it works on this view's list; onDestroyView
        // destroys it together with the view. The cast requires the host to be an EventActivity,
        // and it returns early while detached.
        EventActivity eventActivity = (EventActivity) getActivity();

        if (eventActivity == null) return;
        searchDecorator = new SearchDecorator(eventActivity, eventActivity.getToolbar(), getViewModel(), getViewDataBinding().recyclerView);
        searchDecorator.setSearchWithDelay(false);
        searchDecorator.setupSearch();
        searchDecorator.setTitle(ApplicationController.getInstance().getString(R.string.event_partners_title));
    }

    @Override
    public boolean onBackPressed() {
        // A back press the search handles is consumed here; otherwise the base class handles it
        // and false is returned.
        if (searchDecorator != null && searchDecorator.handleBackPressed()) {
            return true;
        }

        super.onBackPressed();
        return false;
    }

    @Override
    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    @Override
    public boolean isEnableBiding() {
        return true;
    }
}
