package cc.dranovik.app;

import android.content.Context;
import android.view.View;

import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.common.lists.BaseItemView;

/**
 * Last row of a paged list: progress while the next page loads, an error with retry, or nothing.
 */
public class FooterView<T> extends LoadingView implements BaseItemView<T> {

    public FooterView(Context context) {
        super(context);
    }

    @Override
    public void setData(int position, T data) {
    }

    @Override
    public View getView() {
        return this;
    }

    public void beforeViews() {
    }

    public void afterViews() {
    }
}
