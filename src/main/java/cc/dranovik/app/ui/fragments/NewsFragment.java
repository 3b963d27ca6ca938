/*
 * Shows the news list in an endless recycler view bound to an injected NewsViewModel, and handles
 * navigation requests. Both afterViews variants run init, which sets a vertical
 * LinearLayoutManager, applies padding and binds the view model to the layout. moveForward handles
 * two requests: it cancels a notification by tag and id, or it smoothly scrolls the list to a
 * position, snapping on a side chosen by whether the target item is taller than the list.
 */
package cc.dranovik.app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cc.dranovik.app.R;
import cc.dranovik.app.ViewUtils;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.databinding.EndlessRecyclerViewBinding;
import cc.dranovik.app.ui.activities.liveqa.LiveQuestionsActivity;
import cc.dranovik.app.viewmodels.NewsViewModel;
import cc.dranovik.common.architecture.Command;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.viewmodels.BaseViewModel;

import javax.inject.Inject;

public class NewsFragment extends Hilt_NewsFragment {
    /**
     * Set by injection before createViewModel hands it to the base class; the typed getViewModel
     * casts the base's value back to NewsViewModel.
     */
    @Inject public NewsViewModel vm;

    @Override
    public void beforeViews() {
        super.beforeViews();

        setSaveInstanceStateEnabled(true);
    }

    @Override
    public void afterViews(Bundle savedInstanceState) {
        super.afterViews(savedInstanceState);

        init();
    }

    @Override
    public void afterViews() {
        super.afterViews();

        init();
    }

    public void init() {
        getViewDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.setRecyclerPadding(getViewDataBinding().recyclerView);

        getViewDataBinding().setEndlessRecyclerViewModel(getViewModel());
    }

    @Override
    public EndlessRecyclerViewBinding getViewDataBinding() {
        return (EndlessRecyclerViewBinding) super.getViewDataBinding();
    }

    @Override
    public NewsViewModel getViewModel() {
        return (NewsViewModel) super.getViewModel();
    }

    @Override
    public BaseViewModel createViewModel() {
        return vm;
    }

    @Override
    public void moveForward(Navigator.Options options, Object... params) {
        super.moveForward(options, params);

        // Without a context, neither request is handled, although the base moveForward has already
        // run.
        Context context = getContext();
        if (context == null) {
            return;
        }

        switch (options) {
            case CANCEL_NOTIFICATION:
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

                // params must be a String tag followed by an int id, in that order. Other types
                // fail the casts, and fewer than two entries throw.
                notificationManager.cancel((String) params[0], (int) params[1]);
                break;
        }

        // Only a ScrollToFullVisiblePosition command is acted on, and only when the list uses a
        // LinearLayoutManager; any other command has no effect here.
        if (NavigatorExtensionsKt.isCommand(options)) {
            Command command = NavigatorExtensionsKt.getCommand(options, params);
            if (command instanceof LiveQuestionsActivity.ScrollToFullVisiblePosition) {
                RecyclerView.LayoutManager recyclerLayoutManager = getViewDataBinding().recyclerView.getLayoutManager();

                if (recyclerLayoutManager instanceof LinearLayoutManager) {
                    int position = ((LiveQuestionsActivity.ScrollToFullVisiblePosition) command).getPosition();
                    // A position of -1 returns before any scroller is built.
                    if (position == -1) {
                        return;
                    }

                    // The view is looked up before scrolling starts. It is null when the item is
                    // not laid out yet, and then the scroller falls back to SNAP_TO_ANY.
                    View view = recyclerLayoutManager.findViewByPosition(position);
                    // Items taller than the list snap to their top edge
                    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                        @Override
                        protected int getVerticalSnapPreference() {
                            if (view != null && view.getMeasuredHeight() > getViewDataBinding().recyclerView.getMeasuredHeight()) {
                                return SNAP_TO_START;
                            } else {
                                return SNAP_TO_ANY;
                            }
                        }
                    };

                    smoothScroller.setTargetPosition(position);
                    recyclerLayoutManager.startSmoothScroll(smoothScroller);
                }

            }
        }
    }

    /**
     * The getViewDataBinding cast to EndlessRecyclerViewBinding relies on this layout.
     */
    public int getContentId() {
        return R.layout.endless_recycler_view;
    }

    @Override
    public boolean isEnableBiding() {
        return true;
    }
}
