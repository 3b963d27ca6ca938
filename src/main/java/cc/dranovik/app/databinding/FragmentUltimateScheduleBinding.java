/*
 * Gives typed access to the fragment_ultimate_schedule layout: in and out floating action buttons,
 * a retry loading view, a sliding tab strip, a toolbar view, a view pager and a zoom container,
 * along with the AgendaGridFragmentViewModel bound to them. Each static inflate or bind method
 * resolves to inflateInternal or bind with that layout id, and the component-free overloads use
 * DataBindingUtil's default component. setViewModel is abstract, and getViewModel returns the
 * stored field, which is null until a subclass sets it.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.views.LoadingView;
import cc.dranovik.app.ui.views.slidingtab.SlidingTabLayout;
import cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel;
import cc.dranovik.app.ultimateagenda.views.UltimateViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentUltimateScheduleBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton inButton;
    @NonNull
    public final FloatingActionButton outButton;
    @NonNull
    public final LoadingView retryView;
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    /**
     * Typed as a plain View, so callers must cast it before using any toolbar-specific methods.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final UltimateViewPager viewPager;
    @NonNull
    public final LinearLayout zoomView;
    @Bindable
    protected AgendaGridFragmentViewModel mViewModel;

    protected FragmentUltimateScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton inButton
        , FloatingActionButton outButton
        , LoadingView retryView
        , SlidingTabLayout slidingTabLayout
        , View toolbar
        , UltimateViewPager viewPager
        , LinearLayout zoomView
    ) {
        // The seven views are assigned in the same order as the constructor arguments, so a
        // subclass must pass them in exactly that order or the fields get the wrong objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.inButton = inButton;
        this.outButton = outButton;
        this.retryView = retryView;
        this.slidingTabLayout = slidingTabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.zoomView = zoomView;
    }
    public abstract void setViewModel(@Nullable cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel viewModel);
    @Nullable
    public cc.dranovik.app.ultimateagenda.AgendaGridFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUltimateScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which may be null, and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUltimateScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the layout to inflate; the root view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentUltimateScheduleBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_ultimate_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUltimateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUltimateScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the returned root
        // view where it belongs.
        return ViewDataBinding.<FragmentUltimateScheduleBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_ultimate_schedule, null, false, component);
    }
    @NonNull
    public static FragmentUltimateScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUltimateScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of a fragment_ultimate_schedule layout.
        return (FragmentUltimateScheduleBinding)bind(component, view, cc.dranovik.app.R.layout.fragment_ultimate_schedule);
    }
}
