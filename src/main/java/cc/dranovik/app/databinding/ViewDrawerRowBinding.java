/*
 * Declares the typed handle for the view_drawer_row layout, with its icon image and label text as
 * public fields and a NavigationDrawerRowViewModel slot. The concrete class implements
 * setViewModel and observes parts of the model, and getViewModel reads the slot back. The static
 * inflate and bind overloads fill in DataBindingUtil's default component and pass the
 * view_drawer_row layout id to ViewDataBinding.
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

public abstract class ViewDrawerRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView label;

  @Bindable
  protected cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel mViewModel;

  protected ViewDrawerRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.widget.TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public cc.dranovik.app.ui.navigationdrawer.NavigationDrawerRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDrawerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDrawerRowBinding>inflateInternal(inflater, R.layout.view_drawer_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDrawerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ViewDrawerRowBinding>inflateInternal(inflater, R.layout.view_drawer_row, null, false, component);
  }

  public static ViewDrawerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrawerRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_drawer_row layout.
    return (ViewDrawerRowBinding)bind(component, view, R.layout.view_drawer_row);
  }
}
