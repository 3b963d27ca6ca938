/*
 * Declares the views of the my-tickets layout, a TabLayout, a Toolbar and a ViewPager2, along with
 * a bindable MyTicketsActivityViewModel. How the model is applied is left to a subclass through
 * the abstract setViewModel. The static inflate and bind methods produce bindings for
 * R.layout.activity_my_tickets. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.mytickets.MyTicketsActivityViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyTicketsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected MyTicketsActivityViewModel mViewModel;

    /**
     * All views arrive resolved and are stored final. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActivityMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyTicketsActivityViewModel viewModel);

    @Nullable
    public MyTicketsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_tickets, null, false, component);
    }

    @NonNull
    public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the inflated layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_tickets, root, attachToRoot, component);
    }

    public static ActivityMyTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of an activity_my_tickets
        // layout.
        return (ActivityMyTicketsBinding)bind(component, view, R.layout.activity_my_tickets);
    }
}
