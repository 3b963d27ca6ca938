/*
 * Declares the abstract binding for the login_start_page layout. It holds the three buttons, the
 * prompt text view, the included terms-of-use binding and the bound LoginStartPageViewModel. Its
 * static inflate and bind methods resolve the concrete binding through ViewDataBinding for that
 * layout id. A subclass supplies setViewModel, which is expected to store the model in mViewModel.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.ui.activities.launcher.startpage.LoginStartPageViewModel;

public abstract class LoginStartPageBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;
    @NonNull
    public final TextView loginOrRegisterText;
    @NonNull
    public final com.google.android.material.button.MaterialButton registerButton;
    @NonNull
    public final cc.dranovik.app.databinding.TermsOfUseBinding termsOfUseView;
    @NonNull
    public final com.google.android.material.button.MaterialButton tryAsGuest;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel, so it is null until a
     * model is set.
     */
    @Bindable
    protected LoginStartPageViewModel mViewModel;
    /**
     * The subclass passes in views it has already taken from the layout. _localFieldCount is how
     * many observed objects the subclass tracks.
     */
    protected LoginStartPageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton loginButton, TextView loginOrRegisterText, com.google.android.material.button.MaterialButton registerButton, cc.dranovik.app.databinding.TermsOfUseBinding termsOfUseView, com.google.android.material.button.MaterialButton tryAsGuest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginOrRegisterText = loginOrRegisterText;
        this.registerButton = registerButton;
        this.termsOfUseView = termsOfUseView;
        this.tryAsGuest = tryAsGuest;
    }
    public abstract void setViewModel(@Nullable LoginStartPageViewModel viewModel);
    @Nullable
    public LoginStartPageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LoginStartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginStartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates login_start_page and returns the binding created for its root.
        return ViewDataBinding.<LoginStartPageBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.login_start_page, root, attachToRoot, component);
    }
    @NonNull
    public static LoginStartPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginStartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<LoginStartPageBinding>inflateInternal(inflater, cc.dranovik.app.R.layout.login_start_page, null, false, component);
    }
    public static LoginStartPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginStartPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a login_start_page layout for the cast to hold.
        return (LoginStartPageBinding)bind(component, view, cc.dranovik.app.R.layout.login_start_page);
    }
}
