/*
 * Fragment that shows recommendations in an endless single-column list bound to an injected
 * RecommendationsViewModel. The injected vm field becomes the fragment's view model through
 * createViewModel, and init sets up the RecyclerView, the title and the binding once views exist,
 * whichever afterViews variant the base class calls. On save it records whether the stored user is
 * a non-default one, and when the view is torn down it detaches the adapter.
 */
package cc.dranovik.app.ui.recommendations;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.common.viewmodels.BaseViewModel;

import javax.inject.Inject;

public class RecommendationsFragment extends Hilt_RecommendationsFragment {


    /**
     * Bundle key under which onSaveInstanceState stores true when the stored user is not the
     * default user.
     */
    public static final String WAS_USER_KEY = "cc.dranovik.app.ui.recommendations.RecommendationsFragment.wasUserKey";

    public static RecommendationsFragment newInstance() {
        return new RecommendationsFragment();
    }


    @Inject
    public RecommendationsViewModel vm;


    @Override
    public void beforeViews() {
        super.beforeViews();
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(@Nullable Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        init();
        getViewDataBinding().executePendingBindings();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
    }

    public void init() {
        // Setup list of entries
        getViewDataBinding().recyclerView.setHasFixedSize(false);
        // A span count of 1 makes the grid a single column.
        getViewDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        ViewUtils.setRecyclerPadding(getViewDataBinding().recyclerView);

        // Skipped when no base activity is available.
        if (getBaseActivity() != null)
            getBaseActivity().setTitle(R.string.title_Recommendations);

        // Binding the view model to the layout is what fills the list; init runs on every
        // afterViews call, so this is bound again after each view recreation.
        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
    }


    @Override
    public BaseViewModel createViewModel() {
        // Returns the field filled by RecommendationsFragment_MembersInjector, so it yields null
        // if called before injection.
        return vm;
    }


    @Override
    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    @Override
    public boolean isEnableBiding() {
        return true;
    }

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    @Override
    public RecommendationsViewModel getViewModel() {
        return (RecommendationsViewModel) super.getViewModel();
    }

    @Override
    public void onDestroyView() {
        if(getViewDataBinding() != null) {
            // Detaching the adapter means the adapter no longer refers to the view hierarchy being
            // destroyed.
            getViewDataBinding().recyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(WAS_USER_KEY, !dataManager.getStoredUser().isDefaultUser());
    }

}
