/*
 * Shows the surveys list in an endless recycler view backed by an injected
 * SurveysListFragmentViewModel, and keeps the list's scroll state across recreation. beforeViews
 * restores the arguments into the fragment, and createViewModel passes screenType to the view
 * model. A SaveRecyclerViewStateDelegate writes the recycler state in onSaveInstanceState and
 * reads it back in afterViews(Bundle). It is also given each moveForward option so it can restore
 * that state on the list.
 */
package cc.dranovik.app.ui.fragments;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.app.ui.exhibitors.SaveRecyclerViewStateDelegate;
import cc.dranovik.app.ui.surveys.SurveysListFragmentViewModel;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.viewmodels.BaseViewModel;

import com.evvalia.sis.DranovikApp.IntentFactoryDranovikApp;

import javax.inject.Inject;

public class SurveysListFragment extends Hilt_SurveysListFragment {
    @Inject public SurveysListFragmentViewModel vm;

    private final SaveRecyclerViewStateDelegate recyclerViewState = new SaveRecyclerViewStateDelegate();
    private int screenType;

    @Override
    public void beforeViews() {
        super.beforeViews();

        setSaveInstanceStateEnabled(true);

        Bundle args = getArguments();
        if (args != null) {
            IntentFactoryDranovikApp.INSTANCE.restoreSis(this, args);
        }
    }

    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);

        init();

        // Bindings are applied now rather than on the next frame, so the view model is attached to
        // the list before the saved state is read.
        getViewDataBinding().executePendingBindings();

        recyclerViewState.readState(savedInstanceState);
    }

    @Override
    public void afterViews() {
        super.afterViews();

        init();
    }

    public void init() {
        getViewDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
    }

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    @Override
    public SurveysListFragmentViewModel getViewModel() {
        return (SurveysListFragmentViewModel) super.getViewModel();
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model gets whatever screenType holds when the base class calls this method.
        // setScreenType or the argument restore must happen first, or the view model gets the
        // default of 0.
        vm.setScreenType(screenType);

        return vm;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // There is no binding when the view was never created, so state is saved only when it
        // exists.
        if (getViewDataBinding() != null) {
            recyclerViewState.saveState(outState, getViewDataBinding().recyclerView);
        }
    }

    @Override
    public void moveForward(Navigator.Options options, Object... params) {
        super.moveForward(options, params);

        recyclerViewState.handleRestoreRecyclerViewState(options, getViewDataBinding().recyclerView);
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    @Override
    public boolean isEnableBiding() {
        return true;
    }
}
