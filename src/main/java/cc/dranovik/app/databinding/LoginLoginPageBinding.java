/*
 * Abstract binding for the login_login_page layout. It holds the included terms-of-use binding and
 * the LoginPageViewModel, and its static inflate and bind helpers create the concrete binding or
 * attach one to an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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

public abstract class LoginLoginPageBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.databinding.TermsOfUseBinding termsOfUseView;

  @Bindable
  protected cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel mViewModel;

  protected LoginLoginPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.TermsOfUseBinding termsOfUseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsOfUseView = termsOfUseView;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.launcher.loginpage.LoginPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<LoginLoginPageBinding>inflateInternal(inflater, R.layout.login_login_page, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a view with no parent and default layout params.
    return ViewDataBinding.<LoginLoginPageBinding>inflateInternal(inflater, R.layout.login_login_page, null, false, component);
  }

  public static LoginLoginPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginLoginPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from login_login_page, since the binding class is
    // chosen by that layout id.
    return (LoginLoginPageBinding)bind(component, view, R.layout.login_login_page);
  }
}
