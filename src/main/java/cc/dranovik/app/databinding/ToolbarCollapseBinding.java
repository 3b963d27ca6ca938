/*
 * Exposes the views and the UserDetailsViewModel of the collapsing toolbar layout, and leaves
 * setViewModel to a concrete subclass. Every static inflate and bind overload ends in a
 * ViewDataBinding call that names R.layout.toolbar_collapse. The overloads without a component
 * pass DataBindingUtil's default component.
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

/**
 * The collapsingToolbar and toolbar fields are assigned once in the constructor, from views the
 * subclass finds in the inflated layout.
 */
public abstract class ToolbarCollapseBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final cc.dranovik.app.ui.views.CustomToolbar toolbar;

  @Bindable
  protected cc.dranovik.app.ui.activities.attendedetails.UserDetailsViewModel mViewModel;

  /**
   * The local field count is the number of observable slots the subclass tracks; it is passed
   * through unchanged to ViewDataBinding.
   */
  protected ToolbarCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
      , cc.dranovik.app.ui.views.CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass and not during this call.
   */
  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.activities.attendedetails.UserDetailsViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.activities.attendedetails.UserDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true; root still
    // supplies layout parameters when the view is not attached.
    return ViewDataBinding.<ToolbarCollapseBinding>inflateInternal(inflater, R.layout.toolbar_collapse, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<ToolbarCollapseBinding>inflateInternal(inflater, R.layout.toolbar_collapse, null, false, component);
  }

  public static ToolbarCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view from this layout rather than inflating a new one.
    return (ToolbarCollapseBinding)bind(component, view, R.layout.toolbar_collapse);
  }
}
