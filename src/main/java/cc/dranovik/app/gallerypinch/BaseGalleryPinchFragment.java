/*
 * Hosts a tabbed pager of gallery pages. On first creation it wires the view model's adapter,
 * loading view and event id into the bound layout, then asks the view model to load data. After a
 * restore it wires the same views again and flushes pending bindings instead of reloading. The tab
 * strip follows the view pager and is redrawn when navigation sends NOTIFY_TABS_CHANGED.
 */
package cc.dranovik.app.gallerypinch;

import android.os.Bundle;

import androidx.core.content.ContextCompat;

import cc.dranovik.app.ApplicationController;
import cc.dranovik.app.R;
import cc.dranovik.app.databinding.BaseGalleryFragmentBinding;
import cc.dranovik.app.ui.activities.EventActivityKt;
import cc.dranovik.app.ui.fragments.DranovikFragment;
import cc.dranovik.common.architecture.Navigator;

public class BaseGalleryPinchFragment extends DranovikFragment {

    @Override
    public void beforeViews() {
        super.beforeViews();
        setDataBindingEnabled(true);
        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews() {
        super.afterViews();
        init();
        getViewModel().loadData();
    }

    @Override
    public void afterViews(Bundle restored) {
        super.afterViews(restored);
        init();
        getViewDataBinding().executePendingBindings();
    }

    private void init() {
        getViewDataBinding().loadingView.bind(getViewModel().loadingView);

        // init runs on both the fresh and the restored path, so the event id from the arguments is
        // set each time, and on the fresh path it is set before loadData is called.
        getViewModel().setEventId(EventActivityKt.getEventId(requireArguments()));
        getViewDataBinding().viewPager.setAdapter(getViewModel().adapter);

        getViewDataBinding().slidingTabLayout.setDistributeEvenly(true);
        getViewDataBinding().slidingTabLayout.setViewPager(getViewDataBinding().viewPager);
        // The colorizer ignores the tab index, so every tab indicator gets the same accent colour.
        getViewDataBinding().slidingTabLayout.setCustomTabColorizer(i -> ContextCompat.getColor(ApplicationController.getInstance(), R.color.accent));

        getViewDataBinding().setViewModel(getViewModel());
    }

    @Override
    public GalleryPinchPageViewModel getViewModel() {
        return (GalleryPinchPageViewModel) super.getViewModel();
    }

    @Override
    public BaseGalleryFragmentBinding getViewDataBinding() {
        return (BaseGalleryFragmentBinding) super.getViewDataBinding();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void moveForward(Navigator.Options action, Object... data) {
        super.moveForward(action, data);
        // Any other action gets only the base class handling above.
        switch (action) {
            case NOTIFY_TABS_CHANGED:
                getViewDataBinding().slidingTabLayout.notifyTabsChanged();
                break;
        }
    }

    @Override
    public int getContentId() {
        return R.layout.base_gallery_fragment;
    }
}
