/*
 * Shows a single-column list with toolbar search and a drawer holding a second list of tags. It
 * sits on a base fragment that manages data binding and the view model. Injection supplies the
 * view model and a delegate that saves and restores the main list's state. afterViews builds the
 * lists and search first, then restores the delegate and search from the saved bundle. The search
 * decorator is rebuilt on each view creation and torn down in the destroy and menu callbacks. Back
 * presses reach the search first, and translation changes move the drawer and filter button.
 */
package cc.dranovik.app.ui.fragments.speakers;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.FilteringWithEndlessBinding;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.architecture.ViewModel;

import javax.inject.Inject;

public class SpeakersListFragment extends Hilt_SpeakersListFragment {

    @Inject
    SpeakersListFragmentViewModel vm;

    /**
     * Stays null when the host is not an EventActivity, which is why most teardown paths check it
     * before use.
     */
    private SearchDecorator searchDecorator;

    @Inject
    SaveRecyclerViewStateDelegate delegate;

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Without this, Android never calls onCreateOptionsMenu for the fragment, so the search
        // menu item and its decorator hookup would not exist.
        setHasOptionsMenu(true);
        setDataBindingEnabled(true);
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        setUp();
        // Both restores must come after setUp, because setUp creates the search decorator that the
        // bundle is read into.
        delegate.readState(savedInstanceState);
        requireActivity().setTitle(ApplicationController.getInstance().getString(R.string.speakers));
        searchDecorator.restoreInstanceState(savedInstanceState);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        setUp();
    }

    private void setUp() {
        // The result list and the drawer's tag list get the same divider and layout setup.
        setUpRecyclerView(getViewDataBinding().endlessRecyclerView.recyclerView);
        setUpRecyclerView(getViewDataBinding().drawer.recyclerViewTags);
        setUpSearch();
        getViewDataBinding().setViewModel(getViewModel());

        FragmentActivity activity = getActivity();

        // Only an EventActivity host provides a translated view. The drawer and filter button copy
        // its current offset so they line up from the start, and later changes arrive through
        // onTranslationYChanged.
        if (activity instanceof EventActivity) {
            TranslateAwareRelativeLayout translationAwareView = ((EventActivity) activity).getTranslationAwareView();

            if (translationAwareView != null) {
                getViewDataBinding().drawerLayout.setTranslationY(translationAwareView.getTranslationY());
                getViewDataBinding().filterActionButtonLayout.filterFab.setTranslationY(translationAwareView.getTranslationY());
            }
        }
    }

    private void setUpRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(ViewUtils.getItemDecorator());
        // A span count of 1 lays items out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    }

    @Override
    public FilteringWithEndlessBinding getViewDataBinding() {
        return (FilteringWithEndlessBinding) super.getViewDataBinding();
    }

    @Override
    public SpeakersListFragmentViewModel getViewModel() {
        return (SpeakersListFragmentViewModel) super.getViewModel();
    }

    @Override
    public int getContentId() {
        return R.layout.filtering_with_endless;
    }

    @Override
    public ViewModel createViewModel() {
        return vm;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search is only toggled here; every item, search included, still goes on to the base
        // handler.
        if (item.getItemId() == R.id.action_search) {
            searchDecorator.toggleSearch();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search item is inflated before the decorator is told the menu exists.
        inflater.inflate(R.menu.menu_search, menu);
        searchDecorator.onCreateOptionsMenu();
    }


    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        // Null when setUpSearch found no host activity.
        if (searchDecorator != null) {
            searchDecorator.closeSearch(true);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the search as closeSearch(true) does, then lets go of the list being destroyed.
        if (searchDecorator != null) {
            searchDecorator.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchDecorator != null) {
            searchDecorator.closeSearch(true);
            searchDecorator.destroy();
        }
    }

    protected void setUpSearch() {
        // Built anew on every view creation, so it works on this view's list. onDestroyView
        // destroys it together with the view.
        EventActivity eventActivity = (EventActivity) getActivity();
        if (eventActivity != null) {

            // The decorator filters through the view model and is bound to the main list, not the
            // tag list.
            searchDecorator = new SearchDecorator(eventActivity, eventActivity.getToolbar(), getViewModel(), getRecyclerView());
            searchDecorator.setSearchWithDelay(false);
            searchDecorator.setupSearch();
            searchDecorator.setTitle(ApplicationController.getInstance().getString(R.string.speakers));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list position is written to the bundle only while a binding exists;
        // EndlessRecyclerViewModel and the delegate each write their own entries into the same
        // bundle.
        if (getViewDataBinding() != null) {
            EndlessRecyclerViewModel.saveRecyclerInstanceState(outState, getRecyclerView());
        }
        searchDecorator.saveInstanceState(outState);
        if (getViewDataBinding() != null) {
            delegate.saveState(outState, getRecyclerView());
        }
    }

    private RecyclerView getRecyclerView() {
        return getViewDataBinding().endlessRecyclerView.recyclerView;
    }

    @Override
    public boolean onBackPressed() {

        // The search gets the first chance at the back press; true tells the caller the fragment
        // consumed it.
        boolean closeSearch = (searchDecorator != null) && searchDecorator.handleBackPressed();
        if (closeSearch) {
            return true;
        } else {
            // The base handling still runs, but false is returned whatever the base returned.
            super.onBackPressed();
            return false;
        }
    }

    @Override
    public void moveForward(Navigator.Options options, Object... data) {
        // After the base navigation, the delegate may restore the list position according to the
        // options; this is skipped when there is no binding.
        super.moveForward(options, data);
        if (getViewDataBinding() != null) {
            delegate.handleRestoreRecyclerViewState(options, getRecyclerView());
        }
    }

    @Override
    public void onTranslationYChanged(float translationY) {
        super.onTranslationYChanged(translationY);
        FilteringWithEndlessBinding viewDataBinding = getViewDataBinding();
        // Without a binding there are no views to move, so only the base handler sees the change.
        if(viewDataBinding == null) {
            return;
        }
        viewDataBinding.drawerLayout.setTranslationY(translationY);
        viewDataBinding.filterActionButtonLayout.filterFab.setTranslationY(translationY);
    }
}
