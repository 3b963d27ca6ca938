/*
 * Declares the view fields and the entry points for the email registration step page. The fields
 * are the email, repeat-email and password inputs with their layouts, the button to the next step,
 * and the terms-of-use binding. Callers get an instance from inflate or bind, which resolve the
 * login_register_email_step_page layout through ViewDataBinding. A concrete subclass then stores
 * the view model in setViewModel and refreshes the views.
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
import cc.dranovik.app.ui.activities.launcher.registeremailpage.RegisterEmailStepPageViewModel;
import cc.dranovik.common.views.input.text.StrengthTextInputEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public  abstract class LoginRegisterEmailStepPageBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText email2EditText;
    @NonNull
    public final LauncherTextInputLayout email2TextInputLayout;
    @NonNull
    public final MaterialButton gotoSecondStepButton;
    @NonNull
    public final StrengthTextInputEditText password2EditText;
    @NonNull
    public final LauncherTextInputLayout password2TextInputLayout;
    @NonNull
    public final TextInputEditText repeatEmailEditText;
    @NonNull
    public final LauncherTextInputLayout repeatEmailRegisterTextInputLayout;
    /**
     * A nested binding object, not a plain view. Its own views are reached through it.
     */
    @NonNull
    public final TermsOfUseBinding termsOfUseView;

    @Bindable
    protected RegisterEmailStepPageViewModel mViewModel;

    /**
     * Views arrive already resolved and are stored once. The local field count tells the base
     * class how many observer slots the subclass will use.
     */
    protected LoginRegisterEmailStepPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText email2EditText, LauncherTextInputLayout email2TextInputLayout, MaterialButton gotoSecondStepButton, StrengthTextInputEditText password2EditText, LauncherTextInputLayout password2TextInputLayout, TextInputEditText repeatEmailEditText, LauncherTextInputLayout repeatEmailRegisterTextInputLayout, TermsOfUseBinding termsOfUseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email2EditText = email2EditText;
        this.email2TextInputLayout = email2TextInputLayout;
        this.gotoSecondStepButton = gotoSecondStepButton;
        this.password2EditText = password2EditText;
        this.password2TextInputLayout = password2TextInputLayout;
        this.repeatEmailEditText = repeatEmailEditText;
        this.repeatEmailRegisterTextInputLayout = repeatEmailRegisterTextInputLayout;
        this.termsOfUseView = termsOfUseView;
    }

    /**
     * Subclasses store the value in mViewModel and schedule a rebind. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable RegisterEmailStepPageViewModel viewModel);
    @Nullable
    public RegisterEmailStepPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoginRegisterEmailStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginRegisterEmailStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root supplies
        // only layout parameters.
        return ViewDataBinding.<LoginRegisterEmailStepPageBinding>inflateInternal(inflater, R.layout.login_register_email_step_page, root, attachToRoot, component);
    }
    @NonNull
    public static LoginRegisterEmailStepPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginRegisterEmailStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no layout parameters from a container.
        return ViewDataBinding.<LoginRegisterEmailStepPageBinding>inflateInternal(inflater, R.layout.login_register_email_step_page, null, false, component);
    }
    public static LoginRegisterEmailStepPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginRegisterEmailStepPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from login_register_email_step_page, because the
        // layout id is what selects this binding type.
        return (LoginRegisterEmailStepPageBinding)bind(component, view, R.layout.login_register_email_step_page);
    }
}
