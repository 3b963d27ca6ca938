/*
 * Abstract binding for the login_register_additional_info_step_page layout. It exposes the company
 * and position edit texts, their input layouts, and the done and skip buttons as public final
 * fields, and holds the RegisterAdditionalInfoStepPageViewModel. A concrete subclass passes the
 * views to the protected constructor and implements setViewModel. The static inflate and bind
 * helpers create the binding or attach one to an existing view, and the overloads without a
 * component pass DataBindingUtil's default component.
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

public abstract class LoginRegisterAdditionalInfoStepPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText companyEditText;

  @NonNull
  public final cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout companyTextInputLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton done;

  @NonNull
  public final android.widget.EditText positionEditText;

  @NonNull
  public final cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout positionTextInputLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton skipForNow;

  /**
   * Protected so the subclass's setViewModel can assign it; getViewModel returns the last value,
   * which may be null.
   */
  @Bindable
  protected cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views are
   * stored in final fields, so they cannot be replaced after construction.
   */
  protected LoginRegisterAdditionalInfoStepPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText companyEditText
      , cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout companyTextInputLayout
      , com.google.android.material.button.MaterialButton done
      , android.widget.EditText positionEditText
      , cc.dranovik.app.ui.activities.launcher.launcheractivity.LauncherTextInputLayout positionTextInputLayout
      , com.google.android.material.button.MaterialButton skipForNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyEditText = companyEditText;
    this.companyTextInputLayout = companyTextInputLayout;
    this.done = done;
    this.positionEditText = positionEditText;
    this.positionTextInputLayout = positionTextInputLayout;
    this.skipForNow = skipForNow;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.launcher.registeradditionainfopage.RegisterAdditionalInfoStepPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginRegisterAdditionalInfoStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterAdditionalInfoStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LoginRegisterAdditionalInfoStepPageBinding>inflateInternal(inflater, R.layout.login_register_additional_info_step_page, root, attachToRoot, component);
  }

  @NonNull
  public static LoginRegisterAdditionalInfoStepPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginRegisterAdditionalInfoStepPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root gives a view with no parent and default layout params.
    return ViewDataBinding.<LoginRegisterAdditionalInfoStepPageBinding>inflateInternal(inflater, R.layout.login_register_additional_info_step_page, null, false, component);
  }

  public static LoginRegisterAdditionalInfoStepPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginRegisterAdditionalInfoStepPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from login_register_additional_info_step_page, since
    // the binding class is chosen by that layout id.
    return (LoginRegisterAdditionalInfoStepPageBinding)bind(component, view, R.layout.login_register_additional_info_step_page);
  }
}
