/*
 * Gives typed access to the views of logo_double_text_item_with_color_label: a headline, a name,
 * an ImageView and a TagsView. Its variable is a LogoDoubleTextWithTagLabels. All inflate
 * overloads finish in inflateInternal with that layout id, and bind wraps a tree inflated earlier.
 * setViewModel is abstract, so pushing values into the views is left to a subclass.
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
import cc.dranovik.app.viewmodels.LogoDoubleTextWithTagLabels;
import cc.dranovik.tagsview.TagsView;

public abstract class LogoDoubleTextItemWithColorLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView headline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    /**
     * Comes from the cc.dranovik.tagsview library rather than the platform. It is final and
     * non-null, like the other view fields.
     */
    @NonNull
    public final TagsView tagsView;

    /**
     * This class only reads the field, through getViewModel. It stays null here until a subclass
     * assigns it.
     */
    @Bindable
    protected LogoDoubleTextWithTagLabels mViewModel;

    /**
     * The views are stored exactly as passed. The int tells ViewDataBinding how many observable
     * local fields to watch.
     */
    protected LogoDoubleTextItemWithColorLabelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView headline, ImageView image, TextView name,
            TagsView tagsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.image = image;
        this.name = name;
        this.tagsView = tagsView;
    }

    public abstract void setViewModel(@Nullable LogoDoubleTextWithTagLabels viewModel);

    @Nullable
    public LogoDoubleTextWithTagLabels getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component overload. With attachToRoot false, root only serves to build layout
     * parameters.
     */
    @NonNull
    public static LogoDoubleTextItemWithColorLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LogoDoubleTextItemWithColorLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LogoDoubleTextItemWithColorLabelBinding>inflateInternal(inflater, R.layout.logo_double_text_item_with_color_label, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the inflated root is returned unattached.
     */
    @NonNull
    public static LogoDoubleTextItemWithColorLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LogoDoubleTextItemWithColorLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LogoDoubleTextItemWithColorLabelBinding>inflateInternal(inflater, R.layout.logo_double_text_item_with_color_label, null, false, component);
    }

    /**
     * Builds the binding over an existing view from logo_double_text_item_with_color_label, using
     * the default component.
     */
    public static LogoDoubleTextItemWithColorLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoDoubleTextItemWithColorLabelBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this type.
        return (LogoDoubleTextItemWithColorLabelBinding)bind(component, view, R.layout.logo_double_text_item_with_color_label);
    }
}
