/*
 * Declares the view references and the view model slot for the name registration page. It also
 * offers static factories that either inflate R.layout.login_register_name_step_page or bind an
 * existing view. A concrete subclass supplies setViewModel and receives the views through the base
 * constructor, and getViewModel returns whatever that subclass last stored in mViewModel. The
 * overloads without a component use DataBindingUtil's default component.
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

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout;
import cc.dranovik.app.ui.activities.launcher.registernamepage.RegisterNameStepViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginRegisterNameStepPageBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText firstNameEditText;

    @NonNull
    public final LauncherTextInputLayout firstNameTextInputLayout;

    @NonNull
    public final MaterialButton gotoSecondStepButton;

    @NonNull
    public final TextInputEditText lastNameEditText;

    @NonNull
    public final LauncherTextInputLayout lastNameTextInputLayout;

    @NonNull
    public final LoginWithOtherAccountBinding loginWithOtherAccount;

    @NonNull
    public final TermsOfUseBinding termsOfUseView;

    @Bindable
    protected RegisterNameStepViewModel mViewModel;

    /**
     * _localFieldCount passes through to ViewDataBinding and sizes the observable slots the
     * subclass may register.
     */
    protected LoginRegisterNameStepPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText firstNameEditText, LauncherTextInputLayout firstNameTextInputLayout,
        MaterialButton gotoSecondStepButton, TextInputEditText lastNameEditText,
        LauncherTextInputLayout lastNameTextInputLayout, LoginWithOtherAccountBinding loginWithOtherAccount,
        TermsOfUseBinding termsOfUseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstNameEditText = firstNameEditText;
        this.firstNameTextInputLayout = firstNameTextInputLayout;
        this.gotoSecondStepButton = gotoSecondStepButton;
        this.lastNameEditText = lastNameEditText;
        this.lastNameTextInputLayout = lastNameTextInputLayout;
        this.loginWithOtherAccount = loginWithOtherAccount;
        this.termsOfUseView = termsOfUseView;
    }

    public abstract void setViewModel(@Nullable RegisterNameStepViewModel viewModel);

    @Nullable
    public RegisterNameStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginRegisterNameStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginRegisterNameStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns its binding typed as this class. With attachToRoot
        // false, a non-null root still supplies layout params.
        return ViewDataBinding.<LoginRegisterNameStepPageBinding>inflateInternal(inflater, R.layout.login_register_name_step_page, root, attachToRoot, component);
    }
    @NonNull
    public static LoginRegisterNameStepPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginRegisterNameStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return ViewDataBinding.<LoginRegisterNameStepPageBinding>inflateInternal(inflater, R.layout.login_register_name_step_page, null, false, component);
    }
    @NonNull
    public static LoginRegisterNameStepPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginRegisterNameStepPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for this layout, so the view passed in must come from
        // login_register_name_step_page.
        return (LoginRegisterNameStepPageBinding)bind(component, view, R.layout.login_register_name_step_page);
    }
}
