/*
 * Binds quick_login_view to a holder that exposes none of its views, only a QuickLoginViewModel
 * variable whose setter is left abstract for the implementing class. The inflate overloads create
 * a new tree and the bind overloads wrap an existing one. The short forms fill in
 * DataBindingUtil's default component and forward to the longer forms, which all pass the same
 * layout id.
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
import cc.dranovik.common.viewmodels.QuickLoginViewModel;

public abstract class QuickLoginViewBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setViewModel and returned by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected QuickLoginViewModel mViewModel;

  /**
   * Takes no view arguments because this binding declares no view fields.
   */
  protected QuickLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation decides how the new model is observed and when the views are refreshed.
   */
  public abstract void setViewModel(@Nullable QuickLoginViewModel viewModel);

  @Nullable
  public QuickLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root immediately; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<QuickLoginViewBinding>inflateInternal(inflater, R.layout.quick_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static QuickLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the returned tree has no parent until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<QuickLoginViewBinding>inflateInternal(inflater, R.layout.quick_login_view, null, false, component);
  }

  public static QuickLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static QuickLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; view is expected to be the root of a
    // quick_login_view tree.
    return (QuickLoginViewBinding)bind(component, view, R.layout.quick_login_view);
  }
}
