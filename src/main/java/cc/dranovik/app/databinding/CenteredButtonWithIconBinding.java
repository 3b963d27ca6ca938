/*
 * Binds the centered_button_with_icon layout, exposing its two ImageViews and its
 * MultilineWrapTextView as final fields, with static inflate and bind entry points. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding's shared inflate or bind with this layout id. No bindable variable is declared
 * in this class, so it only holds view references.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.views.MultilineWrapTextView;

public abstract class CenteredButtonWithIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView drawableRightView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MultilineWrapTextView textView;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the views come from the
     * concrete subclass after it maps the inflated hierarchy.
     */
    protected CenteredButtonWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView drawableRightView, ImageView iconView, MultilineWrapTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawableRightView = drawableRightView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @NonNull
    public static CenteredButtonWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CenteredButtonWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, while the layout id
        // fixes which binding the base class builds.
        return ViewDataBinding.inflateInternal(inflater, R.layout.centered_button_with_icon, root, attachToRoot, component);
    }

    @NonNull
    public static CenteredButtonWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CenteredButtonWithIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the view is inflated without layout params from a parent
        // and is left unattached.
        return ViewDataBinding.<CenteredButtonWithIconBinding>inflateInternal(inflater, R.layout.centered_button_with_icon, null, false, component);
    }

    public static CenteredButtonWithIconBinding bind(@NonNull View view) {
        // The default component is whatever was set through DataBindingUtil, and is null if none
        // was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CenteredButtonWithIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base class building a binding for this layout id from an existing
        // view.
        return (CenteredButtonWithIconBinding) bind(component, view, R.layout.centered_button_with_icon);
    }
}
