/*
 * Binds the change_password_dialog layout, holding references to the current and new password
 * fields with their input layouts, an error TextView, the save Button and the title, plus a
 * ChangePasswordDialogViewModel variable. Callers obtain an instance through inflate or bind, then
 * hand in the model with setViewModel, which subclasses implement. The short overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which call
 * ViewDataBinding's shared inflate or bind with this layout id.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;
import cc.dranovik.app.ui.activities.editprofile.ChangePasswordDialogViewModel;
import cc.dranovik.app.ui.views.FixedTextInputLayout;
import cc.dranovik.common.views.input.text.StrengthTextInputEditText;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangePasswordDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText currentPasswordEditText;
    @NonNull
    public final FixedTextInputLayout currentPasswordInputLayout;
    @NonNull
    public final TextView errorLoginTextView;
    @NonNull
    public final StrengthTextInputEditText newPasswordEditText;
    @NonNull
    public final FixedTextInputLayout newPasswordInputLayout;
    @NonNull
    public final Button save;
    @NonNull
    public final TextView title;
    @Bindable
    protected ChangePasswordDialogViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the seven views are
     * supplied by the subclass that maps the inflated hierarchy.
     */
    protected ChangePasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextInputEditText currentPasswordEditText, FixedTextInputLayout currentPasswordInputLayout, TextView errorLoginTextView,
                                          StrengthTextInputEditText newPasswordEditText, FixedTextInputLayout newPasswordInputLayout, Button save, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPasswordEditText = currentPasswordEditText;
        this.currentPasswordInputLayout = currentPasswordInputLayout;
        this.errorLoginTextView = errorLoginTextView;
        this.newPasswordEditText = newPasswordEditText;
        this.newPasswordInputLayout = newPasswordInputLayout;
        this.save = save;
        this.title = title;
    }

    public static ChangePasswordDialogBinding bind(@NonNull View view) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChangePasswordDialogViewModel getViewModel() {
        // Returns null when no model has been assigned yet.
        return mViewModel;
    }

    /**
     * Subclasses store the model here; the getter only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable ChangePasswordDialogViewModel viewModel);

    @NonNull
    public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the layout id selects
        // the binding the base class builds.
        return ViewDataBinding.inflateInternal(inflater, R.layout.change_password_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, for a caller that adds the view to a hierarchy
        // itself.
        return ViewDataBinding.<ChangePasswordDialogBinding>inflateInternal(inflater, R.layout.change_password_dialog, null, false, component);
    }

    @Deprecated
    public static ChangePasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class result, which is built for this layout id from the given view.
        return (ChangePasswordDialogBinding) bind(component, view, R.layout.change_password_dialog);
    }
}
