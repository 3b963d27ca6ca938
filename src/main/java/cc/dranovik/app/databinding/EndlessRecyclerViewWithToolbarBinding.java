/*
 * Base binding type for the endless_recycler_view_with_toolbar layout: it exposes the included
 * list and toolbar bindings as final fields and holds the bindable model that a subclass setter
 * writes. Its static factories either inflate that layout or wrap an already inflated view. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with the layout id.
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

public abstract class EndlessRecyclerViewWithToolbarBinding extends ViewDataBinding {
  @NonNull
  public final cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView;

  @NonNull
  public final cc.dranovik.app.databinding.ViewToolbarBinding toolbar;

  /**
   * Held here so the getter can read it; only the subclass setter writes it and marks the bindings
   * dirty.
   */
  @Bindable
  protected cc.dranovik.app.EndlessRecyclerViewModel mEndlessRecyclerViewModel;

  protected EndlessRecyclerViewWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.app.databinding.EndlessRecyclerViewBinding endlessRecyclerView
      , cc.dranovik.app.databinding.ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessRecyclerView = endlessRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setEndlessRecyclerViewModel(@Nullable cc.dranovik.app.EndlessRecyclerViewModel endlessRecyclerViewModel);

  @Nullable
  public cc.dranovik.app.EndlessRecyclerViewModel getEndlessRecyclerViewModel() {
    return mEndlessRecyclerViewModel;
  }

  @NonNull
  public static EndlessRecyclerViewWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the component set with DataBindingUtil.setDefaultComponent, which may be null, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndlessRecyclerViewWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndlessRecyclerViewWithToolbarBinding>inflateInternal(inflater, R.layout.endless_recycler_view_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static EndlessRecyclerViewWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndlessRecyclerViewWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and its layout params are not resolved
    // against a parent; the caller must add the root view to a tree itself.
    return ViewDataBinding.<EndlessRecyclerViewWithToolbarBinding>inflateInternal(inflater, R.layout.endless_recycler_view_with_toolbar, null, false, component);
  }

  public static EndlessRecyclerViewWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndlessRecyclerViewWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from this same layout.
    return (EndlessRecyclerViewWithToolbarBinding)bind(component, view, R.layout.endless_recycler_view_with_toolbar);
  }
}
