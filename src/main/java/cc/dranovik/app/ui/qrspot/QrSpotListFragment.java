/*
 * Shows an event's QR spots as a two-column grid, with a scan button that follows the host
 * screen's vertical translation. beforeViews turns on saved state and data binding, and both
 * afterViews variants call init to bind the view model and build the grid. Only the variant
 * without a bundle loads the event from the arguments into the view model.
 */
package cc.dranovik.app.ui.qrspot;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.dranovik.app.R;
import cc.dranovik.app.databinding.FragmentQrSpotListBinding;
import cc.dranovik.app.ui.activities.EventActivity;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.app.ui.views.TranslateAwareRelativeLayout;
import cc.dranovik.common.architecture.ViewModel;
import cc.dranovik.common.lists.GridSpacingItemDecoration;

/**
 * Displays all of the available QR spots user will be able to scan
 */
public class QrSpotListFragment extends DranovikFragment {

    /**
     * The GridLayoutManager and the spacing decoration in init both take this value, so they agree
     * on the column count.
     */
    public static final int SPAN_COUNT = 2;

    @Override
    public void beforeViews() {
        super.beforeViews();
        setSaveInstanceStateEnabled(true);
        setDataBindingEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);
        // This path only sets up the views; the event is not loaded from the arguments here.
        init();
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
        // The event is resolved from the required arguments, so the fragment must be created with
        // an arguments bundle or requireArguments throws.
        getViewModel().setData(EventActivityKt.getEvent(requireArguments(), dataManager));

        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof EventActivity)) {
            final TranslateAwareRelativeLayout translationAwareView = ((EventActivity) activity).getTranslationAwareView();
            if (translationAwareView != null) {
                getViewDataBinding().scanButton.setTranslationY(translationAwareView.getTranslationY());
            }
        }
    }

    public void init() {
        getViewDataBinding().setViewModel(getViewModel());

        FragmentActivity activity = getActivity();

        // Spacing between cells is the small spacing dimension converted to pixels, spread over
        // SPAN_COUNT columns.
        getViewDataBinding().endlessRecyclerView.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(SPAN_COUNT,
                        dataManager.getDimensionInPixelSize(R.dimen.spacing_small), true));


        if (activity != null) {
            getViewDataBinding().endlessRecyclerView.recyclerView.setLayoutManager(
                    new GridLayoutManager(activity, SPAN_COUNT));

            // Only an EventActivity host exposes the translation-aware view, and the button starts
            // at that view's current offset so it lines up before any change callback arrives.
            if (activity instanceof EventActivity) {
                final TranslateAwareRelativeLayout translationAwareView = ((EventActivity) activity).getTranslationAwareView();
                if (translationAwareView != null) {
                    getViewDataBinding().scanButton.setTranslationY(translationAwareView.getTranslationY());
                }
            }
        }
    }

    @Override
    public FragmentQrSpotListBinding getViewDataBinding() {
        return (FragmentQrSpotListBinding) super.getViewDataBinding();
    }

    @Override
    public ViewModel createViewModel() {
        return new QrSpotListFragmentViewModel(dataManager);
    }

    @Override
    public QrSpotListFragmentViewModel getViewModel() {
        return (QrSpotListFragmentViewModel) super.getViewModel();
    }

    @Override
    public void onTranslationYChanged(float translationY) {
        super.onTranslationYChanged(translationY);

        FragmentQrSpotListBinding viewDataBinding = getViewDataBinding();
        // The callback can arrive when no binding exists, so the button is moved only when a
        // binding is present.
        if (viewDataBinding != null) {
            viewDataBinding.scanButton.setTranslationY(translationY);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_qr_spot_list;
    }

}
