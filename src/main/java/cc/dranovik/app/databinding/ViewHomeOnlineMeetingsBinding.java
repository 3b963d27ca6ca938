/*
 * Abstract binding for the view_home_online_meetings layout: it exposes the section list view and
 * a bindable OnlineMeetingsEventHomeViewModel. Each static inflate and bind factory resolves to
 * ViewDataBinding with this layout's resource id and casts the result, leaving the concrete
 * subclass to apply the view model to the views.
 */
package cc.dranovik.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.onlinemeetings.home.OnlineMeetingsEventHomeViewModel;

public abstract class ViewHomeOnlineMeetingsBinding extends ViewDataBinding {

    @NonNull
    @SuppressLint("NonConstantResourceId")
    public final cc.dranovik.common.sectionlistview.SectionListView sectionList;


    /**
     * Holds the bound view model; getViewModel returns it as is, and storing it and rebinding are
     * left to the subclass's setViewModel.
     */
    @Bindable
    protected OnlineMeetingsEventHomeViewModel mViewModel;


    protected ViewHomeOnlineMeetingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cc.dranovik.common.sectionlistview.SectionListView sectionList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.sectionList = sectionList;
    }

    public abstract void setViewModel(@Nullable OnlineMeetingsEventHomeViewModel ViewModel);

    @Nullable
    public OnlineMeetingsEventHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewHomeOnlineMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeOnlineMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHomeOnlineMeetingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_online_meetings, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeOnlineMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeOnlineMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the root view has no parent layout params.
        return (ViewHomeOnlineMeetingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_online_meetings, null, false, component);
    }
    @NonNull
    public static ViewHomeOnlineMeetingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeOnlineMeetingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id; the cast relies on that call
        // returning a binding of this layout.
        return (ViewHomeOnlineMeetingsBinding)bind(component, view, R.layout.view_home_online_meetings);
    }
}
