/*
 * Declares the typed handle for the view_custom_tag layout, with the name text view and the tag
 * check box as public fields, plus static inflate and bind entry points. Each overload without a
 * component argument passes DataBindingUtil's default component to the longer overload. The longer
 * overload hands the layout id to ViewDataBinding to build the concrete binding.
 */
package cc.dranovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cc.dranovik.app.R;

public abstract class ViewCustomTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final cc.dranovik.app.ui.views.TagCheckBox tagCheckbox;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies how many observables
   * it watches.
   */
  protected ViewCustomTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView name
      , cc.dranovik.app.ui.views.TagCheckBox tagCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.tagCheckbox = tagCheckbox;
  }

  @NonNull
  public static ViewCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCustomTagBinding>inflateInternal(inflater, R.layout.view_custom_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated unattached.
    return ViewDataBinding.<ViewCustomTagBinding>inflateInternal(inflater, R.layout.view_custom_tag, null, false, component);
  }

  public static ViewCustomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCustomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated view_custom_tag layout.
    return (ViewCustomTagBinding)bind(component, view, R.layout.view_custom_tag);
  }
}
