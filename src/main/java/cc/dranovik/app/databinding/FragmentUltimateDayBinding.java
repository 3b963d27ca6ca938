/*
 * Wraps the fragment_ultimate_day layout, exposing its RecyclerViewNoScrollBy list and a view
 * model typed only as BaseViewModel. Instances come from the static inflate and bind methods,
 * which use the fragment_ultimate_day layout id and, when no component is passed,
 * DataBindingUtil's default. Subclasses implement setViewModel; getViewModel returns the stored
 * field.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ultimateagenda.RecyclerViewNoScrollBy;
import cc.dranovik.common.viewmodels.BaseViewModel;

public abstract class FragmentUltimateDayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewNoScrollBy mainRecyclerView;
    /**
     * Typed as the general BaseViewModel, so any subclass can be stored, but getViewModel returns
     * it only under that type, and callers that need a specific model must cast.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected FragmentUltimateDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewNoScrollBy mainRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list is kept as its own RecyclerViewNoScrollBy type, so code using this binding
        // reaches that class's members without a cast.
        this.mainRecyclerView = mainRecyclerView;
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUltimateDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUltimateDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; with a null root no parent
        // layout params are used.
        return ViewDataBinding.<FragmentUltimateDayBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_ultimate_day, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUltimateDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUltimateDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must insert the root view.
        return ViewDataBinding.<FragmentUltimateDayBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.fragment_ultimate_day, null, false, component);
    }
    @NonNull
    public static FragmentUltimateDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUltimateDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a fragment_ultimate_day layout.
        return (FragmentUltimateDayBinding)bind(component, view, cc.dranovik.app.R.layout.fragment_ultimate_day);
    }
}
