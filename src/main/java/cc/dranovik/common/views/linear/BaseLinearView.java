/*
 * Gives linear-layout views one construction path, run from every constructor. It wraps inflation
 * in hooks, chooses between data-bound and plain inflation, and keeps the binding for
 * getViewDataBinding.
 */
package cc.dranovik.common.views.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.architecture.BaseView;

/**
 * Inflates the layout of contentId() into itself: beforeViews(), then the layout (data-bound
 * unless a subclass clears dataBidingEnabled in beforeViews()), then afterViews().
 */
public abstract class BaseLinearView extends LinearLayout implements BaseView {
    /**
     * Only read once beforeViews has returned, so clearing it anywhere later has no effect on
     * inflation.
     */
    protected boolean dataBidingEnabled = true;
    private ViewDataBinding viewDataBinding;

    public BaseLinearView(Context context) {
        super(context);
        init();
    }

    public BaseLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseLinearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs during this class's constructor, ahead of subclass field initializers, so overridden
     * hooks and contentId cannot rely on subclass fields.
     */
    private void init() {
        beforeViews();
        // A contentId of 0 means no inflation; afterViews is still called.
        if (contentId() != 0) {
            if (dataBidingEnabled) {
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), contentId(), this, true);
            } else {
                // This path creates no binding, so getViewDataBinding returns null afterwards.
                inflate(getContext(), contentId(), this);
            }
        }
        afterViews();
    }

    protected abstract int contentId();

    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void beforeViews() {
    }

    @Override
    public void afterViews() {
    }
}
