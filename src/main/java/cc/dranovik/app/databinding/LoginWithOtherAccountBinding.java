/*
 * Gives typed access to the views of the login_with_other_account layout: four ImageButton fields
 * and one TextView, plus a bindable view model slot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads wrap a view tree that
 * already exists. All of them return this abstract type, whose setViewModel a subclass must
 * supply. The view fields are fixed at construction, so callers read them after inflate or bind
 * and then hand over a view model.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.launcher.loginwithotheraccont.LoginWithOtherAccountViewModel;

public abstract class LoginWithOtherAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton loginWithAppleIdButton;

    @NonNull
    public final ImageButton loginWithFacebookButton;

    @NonNull
    public final ImageButton loginWithLinkedInButton;

    @NonNull
    public final ImageButton loginWithMicrosoftButton;

    @NonNull
    public final TextView orLoginWithLabel;

    /**
     * This class never assigns the field, so getViewModel returns null unless a subclass writes
     * it.
     */
    @Bindable
    protected LoginWithOtherAccountViewModel mViewModel;

    /**
     * The int goes to ViewDataBinding as the count of observable local fields to track. The views
     * arrive already resolved from the inflated layout, so this class does no lookup of its own.
     */
    protected LoginWithOtherAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton loginWithAppleIdButton,
            ImageButton loginWithFacebookButton, ImageButton loginWithLinkedInButton,
            ImageButton loginWithMicrosoftButton, TextView orLoginWithLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginWithAppleIdButton = loginWithAppleIdButton;
        this.loginWithFacebookButton = loginWithFacebookButton;
        this.loginWithLinkedInButton = loginWithLinkedInButton;
        this.loginWithMicrosoftButton = loginWithMicrosoftButton;
        this.orLoginWithLabel = orLoginWithLabel;
    }

    /**
     * Abstract, so each subclass decides how the view model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable LoginWithOtherAccountViewModel viewModel);

    @Nullable
    public LoginWithOtherAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters, and the returned root view is not added to it.
     */
    @NonNull
    public static LoginWithOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes a caller-supplied component. The layout id lets inflateInternal build the
     * views and the binding in one step.
     */
    @NonNull
    @Deprecated
    public static LoginWithOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginWithOtherAccountBinding>inflateInternal(inflater, R.layout.login_with_other_account, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view comes back detached and its
     * layout parameters are not resolved against any parent.
     */
    @NonNull
    public static LoginWithOtherAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginWithOtherAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LoginWithOtherAccountBinding>inflateInternal(inflater, R.layout.login_with_other_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LoginWithOtherAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginWithOtherAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind builds for this layout id to this type.
        return (LoginWithOtherAccountBinding)bind(component, view, R.layout.login_with_other_account);
    }
}
