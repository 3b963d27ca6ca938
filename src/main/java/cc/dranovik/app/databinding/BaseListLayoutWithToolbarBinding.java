/*
 * Declares the typed binding for the list-with-toolbar layout: the included list layout and
 * toolbar bindings, a TimeZonePickerViewModel slot, and static factories. The factories either
 * inflate the layout or wrap a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component to its deprecated overload. The concrete subclass
 * sets the fields and implements setViewModel.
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

public abstract class BaseListLayoutWithToolbarBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout from the common module, not a plain view, so it has its
   * own variables and rebinding.
   */
  @NonNull
  public final cc.dranovik.common.databinding.BaseListLayoutBinding endlessRecyclerView;

  @NonNull
  public final cc.dranovik.app.databinding.ViewToolbarBinding toolbar;

  @Bindable
  protected cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePickerViewModel mViewModel;

  protected BaseListLayoutWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , cc.dranovik.common.databinding.BaseListLayoutBinding endlessRecyclerView
      , cc.dranovik.app.databinding.ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessRecyclerView = endlessRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePickerViewModel viewModel);

  @Nullable
  public cc.dranovik.app.ui.exhibitors.requestmeeting.TimeZonePickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseListLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding bound to the
    // new root.
    return ViewDataBinding.<BaseListLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.base_list_layout_with_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseListLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseListLayoutWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // so the caller must attach it.
    return ViewDataBinding.<BaseListLayoutWithToolbarBinding>inflateInternal(inflater, R.layout.base_list_layout_with_toolbar, null, false, component);
  }

  public static BaseListLayoutWithToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseListLayoutWithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one; the view must come from
    // base_list_layout_with_toolbar for the cast to hold.
    return (BaseListLayoutWithToolbarBinding)bind(component, view, R.layout.base_list_layout_with_toolbar);
  }
}
