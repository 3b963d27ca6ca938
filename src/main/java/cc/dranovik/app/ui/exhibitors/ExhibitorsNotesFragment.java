/*
 * Shows the event's exhibitor notes as a one-column list inside EventActivity and connects the
 * toolbar search, the options menu and the CSV export button to ExhibitorsNotesViewModel. The view
 * model's observables drive the views: searchOpened closes the toolbar search, transitionY moves
 * the export button, and visibleSearchMenu shows or hides the search item. init builds the views
 * on each view creation, and bind attaches the fragment as navigator so the view model can start
 * loading and ask for the share chooser. SaveRecyclerViewStateDelegate saves the list position in
 * the state bundle and restores it.
 */
package cc.dranovik.app.ui.exhibitors;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.FragmentExhibitorsNotesBinding;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.permissions.RequestPermissionHelper;
import cc.dranovik.common.viewmodels.BaseViewModel;

import java.io.File;

public class ExhibitorsNotesFragment extends DranovikFragment {

    /**
     * Saved state key whose value is true when the stored user was not the default user at save
     * time.
     */
    public static final String WAS_USER_KEY = "cc.dranovik.app.ui.exhibitors.ExhibitorsNotesFragment.wasUserKey";

    private SearchDecorator searchDecorator;
    /**
     * Lives as long as the fragment, not the view, so the list state it reads survives view
     * recreation.
     */
    private final SaveRecyclerViewStateDelegate delegate = new SaveRecyclerViewStateDelegate();
    private Observable.OnPropertyChangedCallback transitionListener;
    /**
     * Kept in a field so the exact same instance can be removed again in bind and onDestroyView.
     */
    private Observable.OnPropertyChangedCallback onSearchOpendeListener;
    private MenuItem searchMenu;
    private Observable.OnPropertyChangedCallback searchVisibilityCallback;

    @Override
    public boolean isEnableBiding() {
        return true;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_exhibitors_notes;
    }

    @Override
    public void beforeViews() {
        super.beforeViews();
        // Without setHasOptionsMenu the search item would never be inflated and searchMenu would
        // stay null.
        setHasOptionsMenu(true);
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        // init runs before readState, so the delegate gets a list that already has its layout
        // manager and view model.
        super.afterViews(savedInstanceState);
        init();
        delegate.readState(savedInstanceState);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    public void init() {
        // A GridLayoutManager with span count 1 lays the notes out as a single column.
        getViewDataBinding().endlessRecyclerView.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        getViewDataBinding().endlessRecyclerView.setEndlessRecyclerViewModel(getViewModel());
        ViewUtils.setRecyclerFabPadding(getViewDataBinding().endlessRecyclerView.recyclerView, true);
        // The host must be an EventActivity, because the toolbar and translation view come from
        // it; any other host fails this cast.
        EventActivity rootActivity = (EventActivity) getActivity();
        // With no activity the fragment finishes, and none of the listeners below are registered.
        if (rootActivity == null) {
            finish();
            return;
        }
        // The decorator is built anew on every view creation, so it works on this view's list.
        // onDestroyView destroys it together with the view.
        searchDecorator = new SearchDecorator(rootActivity, rootActivity.getToolbar(), getViewModel(), getViewDataBinding().endlessRecyclerView.recyclerView);
        searchDecorator.setTitle(ApplicationController.getInstance().getString(R.string.notes));
        searchDecorator.setupSearch();
        getViewDataBinding().setViewModel(getViewModel());
        TranslateAwareRelativeLayout translationAwareView = rootActivity.getTranslationAwareView();
        if (translationAwareView != null) {
            // Starts the export button at the activity's current vertical offset; later changes
            // arrive through transitionListener.
            getViewDataBinding().exportButton.setTranslationY(translationAwareView.getTranslationY());
        }
        // Fires on every searchOpened change but only acts on false, for example after the view
        // model's handleBackPressed clears it, so the toolbar search closes to match.
        onSearchOpendeListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (getViewModel() != null && !getViewModel().searchOpened.get()) {
                    searchDecorator.closeSearch();
                }
            }
        };

        transitionListener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (getViewModel() != null) {
                    ExhibitorsNotesFragment.this.onTranslationYChanged(getViewModel().transitionY.get());
                }
            }
        };

        // Each callback is removed before it is added, because bind registers the same callbacks
        // again and would otherwise register them twice.
        if (getViewModel() != null) {
            getViewModel().searchOpened.removeOnPropertyChangedCallback(onSearchOpendeListener);
            getViewModel().searchOpened.addOnPropertyChangedCallback(onSearchOpendeListener);
            getViewModel().transitionY.removeOnPropertyChangedCallback(transitionListener);
            getViewModel().transitionY.addOnPropertyChangedCallback(transitionListener);
        }

        searchVisibilityCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                ExhibitorsNotesFragment.this.invalidateSearchMenuVisibility();
            }
        };
        // This callback is removed only in onDestroy, not with the view.
        if (getViewModel() != null) {
            getViewModel().visibleSearchMenu.addOnPropertyChangedCallback(searchVisibilityCallback);
        }
        // Applies the current flag right away, in case the menu already exists and the flag will
        // not change again.
        invalidateSearchMenuVisibility();
    }

    @Override
    public ExhibitorsNotesViewModel getViewModel() {
        return (ExhibitorsNotesViewModel) super.getViewModel();
    }

    @Override
    public FragmentExhibitorsNotesBinding getViewDataBinding() {
        return (FragmentExhibitorsNotesBinding) super.getViewDataBinding();
    }

    @Override
    public BaseViewModel createViewModel() {
        // No view model is built here, so getViewModel relies on the superclass to provide one.
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only this fragment's search item in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        searchMenu = menu.findItem(R.id.action_search);
        // The menu and the view model flag can appear in either order, so visibility is applied
        // here as well as in the callback.
        invalidateSearchMenuVisibility();
        // A freshly built menu starts with the search closed.
        if (searchDecorator != null) {
            searchDecorator.closeSearch();
        }
    }

    public void invalidateSearchMenuVisibility() {
        // Does nothing until both the menu item and the view model exist; the later of the two
        // triggers the update.
        if (searchMenu != null && getViewModel() != null) {
            searchMenu.setVisible(getViewModel().visibleSearchMenu.get());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            searchDecorator.toggleSearch();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
        searchDecorator.closeSearch(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Hands the permission result and the host activity to the shared helper.
        RequestPermissionHelper.INSTANCE.onRequestPermissionsResult(requestCode, permissions,
                grantResults, requireActivity());
    }

    @Override
    public void onDestroyView() {
        if (getViewModel() != null) {
            // Listeners go before the view so that view model changes no longer reach views that
            // are being destroyed.
            getViewModel().searchOpened.removeOnPropertyChangedCallback(onSearchOpendeListener);
            getViewModel().transitionY.removeOnPropertyChangedCallback(transitionListener);
            transitionListener = null;
            onSearchOpendeListener = null;
        }
        if (getViewDataBinding() != null) {
            // Setting a null adapter makes the RecyclerView stop observing the view model's
            // adapter, so the adapter keeps no link to the destroyed list.
            getViewDataBinding().endlessRecyclerView.recyclerView.setAdapter(null);
        }
        super.onDestroyView();
        // Closes the search as closeSearch(true) does, then lets go of the list being destroyed.
        if (searchDecorator != null) {
            searchDecorator.destroy();
        }
    }

    @Override
    public void onDestroy() {
        if (getViewModel() != null) {
            // visibleSearchMenu outlives the view, so its callback is removed only when the
            // fragment itself goes.
            getViewModel().visibleSearchMenu.removeOnPropertyChangedCallback(searchVisibilityCallback);
        }
        searchVisibilityCallback = null;
        super.onDestroy();
        if (searchDecorator != null) {
            searchDecorator.destroy();
        }
    }

    @Override
    public void moveForward(Navigator.Options option, Object... objects) {
        switch (option) {
            case START_CSV_CHOOSER:
                // The content URI comes from FileProvider under the "cc.dranovik.app.fileprovider"
                // authority, and the read grant is set on both the send intent and the chooser, so
                // the chosen app can open the cached file. objects[0] must be a File.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("text/csv");

                Uri receivedUri = FileProvider.getUriForFile(ApplicationController.getInstance(), String.format("%s.fileprovider", "cc.dranovik.app"), (File) objects[0]);
                intent.putExtra(Intent.EXTRA_STREAM, receivedUri);
                startActivity(Intent.createChooser(intent, "Text").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                break;
        }
        if (getViewDataBinding() != null) {
            // Runs for every option, not only the CSV chooser, so the delegate decides which
            // options restore the list position.
            delegate.handleRestoreRecyclerViewState(option, getViewDataBinding().endlessRecyclerView.recyclerView);
        }
    }

    @Override
    public void onTranslationYChanged(float translation) {
        super.onTranslationYChanged(translation);
        if (getViewDataBinding() != null) {
            // Keeps the export button at the same vertical offset as the translating content.
            getViewDataBinding().exportButton.setTranslationY(translation);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // true when the stored user is not the default user, for example a logged-in user.
        outState.putBoolean(WAS_USER_KEY, !this.dataManager.getStoredUser().isDefaultUser());
        delegate.saveState(outState, getViewDataBinding().endlessRecyclerView.recyclerView);
    }

    @Override
    public boolean onBackPressed() {
        // When the decorator handles back, for example by closing an open search, super is skipped
        // and true tells the caller the press was used.
        boolean shouldBlock = (searchDecorator != null && searchDecorator.handleBackPressed());
        if (!shouldBlock) {
            super.onBackPressed();
        }
        return shouldBlock;
    }

    @Override
    public void bind() {
        super.bind();
        if (getViewDataBinding() != null && getViewModel() != null) {
            getViewDataBinding().setViewModel(getViewModel());
            // Attaching starts the loads in ExhibitorsNotesViewModel.attachNavigator, so the check
            // keeps repeated bind calls from attaching and loading again.
            if (!getViewModel().isNavigatorAttached()) {
                getViewModel().attachNavigator(this);
            }
        }

        // The view model receives the decorator's show, close and query events through
        // OnSearchListener.
        if (getViewModel() != null && searchDecorator != null) {
            searchDecorator.setOnSearchListener(getViewModel());
        }

        if (getViewModel() != null) {
            getViewModel().searchOpened.removeOnPropertyChangedCallback(onSearchOpendeListener);
            getViewModel().searchOpened.addOnPropertyChangedCallback(onSearchOpendeListener);
            getViewModel().transitionY.removeOnPropertyChangedCallback(transitionListener);
            getViewModel().transitionY.addOnPropertyChangedCallback(transitionListener);
        }
    }
}
