package cc.dranovik.app;

import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;

/**
 * Applies a ProgressActionDecorator STATE_* value to a LoadingView or a list footer.
 */
public class LoadingViewListBinder {

    public static void setState(LoadingView view, int state) {
        if (view == null) return;
        switch (state) {
            case ProgressActionDecorator.STATE_LOADING:
                view.showProgressBar();
                break;
            case ProgressActionDecorator.STATE_ERROR:
                view.showError(null);
                break;
            case ProgressActionDecorator.STATE_INFO:
                view.showInfo();
                break;
            default:
                view.hide();
                break;
        }
    }

    /**
     * The footer keeps its place in the list while hidden, so it collapses rather than vanishes.
     */
    public static void footerState(FooterView<?> view, int state) {
        if (view == null) return;
        setState(view, state);
    }
}
