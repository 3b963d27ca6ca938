/*
 * Typed binding for view_custom_checkbox that exposes no view fields, only a bindable
 * TagsRowViewModel reached through setViewModel and getViewModel. Like the other row bindings, its
 * inflate and bind overloads without a component use DataBindingUtil.getDefaultComponent(). Every
 * path reaches ViewDataBinding with R.layout.view_custom_checkbox.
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

public abstract class ViewCustomCheckboxBinding extends ViewDataBinding {
  @Bindable
  protected cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel mViewModel;

  /**
   * No view fields are declared, so the subclass passes only the component, root and local field
   * count.
   */
  protected ViewCustomCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete form is expected to store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.fragments.attendees.TagsRowViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root gives layout parameters and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ViewCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomCheckboxBinding>inflateInternal(inflater, R.layout.view_custom_checkbox, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ViewCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomCheckboxBinding>inflateInternal(inflater, R.layout.view_custom_checkbox, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_custom_checkbox rather than inflating a new one.
   */
  public static ViewCustomCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCustomCheckboxBinding)bind(component, view, R.layout.view_custom_checkbox);
  }
}
