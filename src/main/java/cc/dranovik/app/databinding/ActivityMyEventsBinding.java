/*
 * Declares the views of the my-events layout: a RelativeLayout container, a FrameLayout and the
 * binding of an included toolbar layout. It also supplies the static ways to obtain a binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to their
 * deprecated twins. Those twins inflate R.layout.activity_my_events through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ActivityMyEventsBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityContainer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ViewToolbarBinding toolbar;

    /**
     * Views arrive already resolved and are stored final, so they stay fixed for the life of the
     * binding. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityMyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout activityContainer, FrameLayout container,
            ViewToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityContainer = activityContainer;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_events, null, false, component);
    }

    @NonNull
    public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyEventsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_events, root, attachToRoot, component);
    }

    public static ActivityMyEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an activity_my_events
        // layout.
        return (ActivityMyEventsBinding)bind(component, view, R.layout.activity_my_events);
    }
}
