/*
 * Gives typed access to the two views of logo_text_item, an ImageView and a name TextView, with a
 * LogoTextViewModel as the bindable variable. Every inflate overload ends in inflateInternal with
 * that layout id, and bind wraps views inflated earlier. setViewModel is abstract, so a subclass
 * decides how the model reaches the views.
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
import cc.dranovik.app.viewmodels.LogoTextViewModel;

public abstract class LogoTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Only getViewModel reads it here. No assignment exists in this class, so it returns null
     * until a subclass sets it.
     */
    @Bindable
    protected LogoTextViewModel mViewModel;

    /**
     * Stores the two views as given. The int is the observable-field count for ViewDataBinding.
     */
    protected LogoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable LogoTextViewModel viewModel);

    @Nullable
    public LogoTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default component. If attachToRoot is false, root only shapes the layout parameters of the
     * new view.
     */
    @NonNull
    public static LogoTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LogoTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogoTextItemBinding>inflateInternal(inflater, R.layout.logo_text_item, root, attachToRoot, component);
    }

    /**
     * Null parent and false are passed on, so the new view is returned on its own.
     */
    @NonNull
    public static LogoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LogoTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LogoTextItemBinding>inflateInternal(inflater, R.layout.logo_text_item, null, false, component);
    }

    /**
     * Builds this binding over an existing logo_text_item view.
     */
    public static LogoTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind makes for this layout id.
        return (LogoTextItemBinding)bind(component, view, R.layout.logo_text_item);
    }
}
