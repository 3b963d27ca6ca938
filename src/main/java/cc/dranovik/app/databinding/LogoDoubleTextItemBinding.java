/*
 * Gives typed access to the views of logo_double_text_item: a headline and two name TextViews
 * around one ImageView, with a LogoDoubleTextViewModel as its variable. The inflate overloads all
 * end in inflateInternal with that layout id, and bind wraps an existing view tree. setViewModel
 * is abstract, so the way values reach the views is decided by a subclass.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.viewmodels.LogoDoubleTextViewModel;

public abstract class LogoDoubleTextItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView headline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView name2;

    /**
     * Not assigned in this class. getViewModel therefore returns null until a subclass stores a
     * value here.
     */
    @Bindable
    protected LogoDoubleTextViewModel mViewModel;

    /**
     * The view arguments are stored as given in final fields. The int is the observable-field
     * count handed to ViewDataBinding.
     */
    protected LogoDoubleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headline, ImageView image, TextView name, TextView name2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.image = image;
        this.name = name;
        this.name2 = name2;
    }

    public abstract void setViewModel(@Nullable LogoDoubleTextViewModel viewModel);

    @Nullable
    public LogoDoubleTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. When attachToRoot is false, root only provides layout parameters
     * for the inflated root view.
     */
    @NonNull
    public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogoDoubleTextItemBinding>inflateInternal(inflater, R.layout.logo_double_text_item, root, attachToRoot, component);
    }

    /**
     * No parent is given: inflateInternal receives null and false, so the item comes back
     * detached, as list adapters usually expect before adding it themselves.
     */
    @NonNull
    public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LogoDoubleTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LogoDoubleTextItemBinding>inflateInternal(inflater, R.layout.logo_double_text_item, null, false, component);
    }

    /**
     * Builds the binding over a view already inflated from logo_double_text_item.
     */
    public static LogoDoubleTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoDoubleTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
        return (LogoDoubleTextItemBinding)bind(component, view, R.layout.logo_double_text_item);
    }
}
