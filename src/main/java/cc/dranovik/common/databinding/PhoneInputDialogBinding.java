/*
 * An abstract binding type for the phone_input_dialog layout that holds a
 * PhoneInputDialogViewModel for a concrete subclass to bind. The static inflate methods build a
 * new view tree from that layout, and the bind methods attach to a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind.
 */
package cc.dranovik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.common.dialog.phoneinput.PhoneInputDialogViewModel;

public abstract class PhoneInputDialogBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; the getter returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected PhoneInputDialogViewModel mViewModel;

    protected PhoneInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PhoneInputDialogViewModel viewModel);

    @Nullable
    public PhoneInputDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhoneInputDialogBinding) ViewDataBinding.inflateInternal(inflater, cc.dranovik.common.R.layout.phone_input_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated views are not attached to anything and take no layout
        // parameters from a parent.
        return (PhoneInputDialogBinding) ViewDataBinding.inflateInternal(inflater, cc.dranovik.common.R.layout.phone_input_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static PhoneInputDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhoneInputDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding that is created for the phone_input_dialog layout id
        // being of this type.
        return (PhoneInputDialogBinding)bind(bindingComponent, view, cc.dranovik.common.R.layout.phone_input_dialog);
    }
}
